package core;

/**
 * The value that app.session.SessionHolder shares statically. No code reads a member of it, so it
 * has none.
 */
public final class ResultHolder {
}
