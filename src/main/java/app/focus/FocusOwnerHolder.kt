package app.focus

/** The focus-owner holder (stubs' app.holder) under the name ScreenLambda2 gives it. */
typealias FocusOwnerHolder = app.holder.FocusOwnerHolder
