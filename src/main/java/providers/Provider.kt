package providers

/** One source that ServiceFactory kind 0 joins into a [composite.CompositeProvider]; the first commit calls no member of it. */
interface Provider
