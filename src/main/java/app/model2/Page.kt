package app.model2

/** A child page of the Internal tab's folder stack. */
abstract class Page
