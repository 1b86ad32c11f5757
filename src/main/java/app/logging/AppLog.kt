package app.logging

/** The app's log under the name the preview's coroutines use. */
typealias AppLog = app.log.LogHolder
