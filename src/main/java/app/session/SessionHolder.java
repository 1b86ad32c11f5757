package app.session;

import core.ResultHolder;

/** Синглтон с общим статическим значением. */
public final class SessionHolder {
    public static final SessionHolder instance = new SessionHolder();
    /**
     * Static and mutable, shared by all callers; null until assigned.
     */
    public static ResultHolder session;
}
