package app.bootstrap

/** DispatchLambda as ScreenLambda2 names it for its one-argument kind 14 (a layout's bounds). */
typealias SingleDispatchLambda = DispatchLambda
