// The name the list page's component (app.ui.filters.DefaultPageScreenComponent) gives its page type.
package app.output

typealias PageListener = pages.PageType
