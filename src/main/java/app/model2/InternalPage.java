/*
 * Value type with no state: all instances are equal, and hash and text form are derived from
 * PageKind.INTERNAL.
 */
package app.model2;

public final class InternalPage {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InternalPage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is PageKind.INTERNAL's hash shifted by a constant, so it stays the same for
        // every instance, as equals needs.
        return PageKind.INTERNAL.hashCode() - 795837724;
    }

    @Override
    public String toString() {
        return "Page(name=Внутренние, type=" + PageKind.INTERNAL + ')';
    }
}
