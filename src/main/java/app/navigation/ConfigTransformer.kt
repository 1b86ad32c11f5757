package app.navigation

import app.ui.filters.DialogConfig

/** A slot navigation's transformer that activates [config] (the kind tells the callers apart). */
class ConfigTransformer(val config: DialogConfig, val kind: Int) : (DialogConfig?) -> DialogConfig? {
    override fun invoke(current: DialogConfig?): DialogConfig? = config
}
