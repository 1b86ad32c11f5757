package app.container

/** A fresh holder that IndexedProvider's kind 4 creates. */
class Container
