package Ua;

/**
 * Written from its one implementer, app.config.EmptyUaListener, which declares nothing (so this
 * declares no abstract member); no other file of the first commit names it.
 */
public interface b_2 {
}
