// Alias: the first commit names the action handler app.ui3.FocusResetTarget; it is app.ui3.ActionHandler.
package app.ui3

typealias FocusResetTarget = ActionHandler
