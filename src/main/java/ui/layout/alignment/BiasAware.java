/*
 * Element type that carries a float bias and places itself in a coroutine context under the
 * AlignmentCompanion key, so a context holds at most one such element.
 */
package ui.layout.alignment;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public interface BiasAware
        extends Element {
    float getBias();

    @Override
    default Key getKey() {
        return AlignmentCompanion.Companion;
    }
}
