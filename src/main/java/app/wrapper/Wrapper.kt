package app.wrapper

/** Wraps one value; IndexedProvider's kind 10 creates it empty. */
class Wrapper(val value: Any?)
