package app.common

import app.ui.filters.DefaultPageScreenComponent

/** An action of the page screen handed to its filters dialog; kind 15 resets the filters and closes the dialog. */
class ComponentAction(val component: DefaultPageScreenComponent, val kind: Int) : () -> Unit {
    override fun invoke() {
        component.store.resetFilters()
        component.filterNavigation.navigate({ null }, { _, _ -> })
    }
}
