// Alias: the first commit names the main tabs component app.actions.FocusTraversalOrderNode; it is
// main.tabs.DefaultMainTabsComponent.
package app.actions

typealias FocusTraversalOrderNode = main.tabs.DefaultMainTabsComponent
