package Ua;

/**
 * A listener whose one implementer, app.config.EmptyListener, declares nothing (so this declares
 * no abstract member).
 */
public interface Listener {
}
