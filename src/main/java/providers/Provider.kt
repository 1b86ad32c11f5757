package providers

/** One source that ServiceFactory kind 0 joins into a [composite.CompositeProvider]; it declares no member. */
interface Provider
