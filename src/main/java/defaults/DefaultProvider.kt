package defaults

import providers.Provider

/** The app's own provider, first in ServiceFactory kind 0's list. */
class DefaultProvider : Provider
