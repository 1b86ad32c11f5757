// Alias: app.route.FocusDirection is Compose UI's FocusDirection.
package app.route

typealias FocusDirection = androidx.compose.ui.focus.FocusDirection
