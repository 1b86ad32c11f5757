/*
 * Page that wraps a search-tabs component; equality, hashing and text form all come from that
 * component alone.
 */
package app.model2;

import app.search.SearchTabsComponent;

public final class FolderPage extends Page {
    public final SearchTabsComponent component;

    public FolderPage(SearchTabsComponent component) {
        this.component = component;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderPage)) return false;
        FolderPage that = (FolderPage) o;
        // Two pages are equal only when their components are equal; component must be non-null,
        // because equals and hashCode call it directly.
        return component.equals(that.component);
    }

    @Override
    public int hashCode() {
        return component.hashCode();
    }

    @Override
    public String toString() {
        return "Folder(component=" + component + ')';
    }
}
