package app.holder

/** A fresh holder that IndexedProvider's kind 9 creates. */
class Holder
