package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

// The modules that DiModuleBlock's module bodies fill and DiModuleBlock(13) includes (as
// PreferencesHolder and SettingsHolder hold blocks 18 and 13): analytics (1), documents, comments
// and preview (2), network and login (5), preferences (8), session and remote config (22),
// document lists (25).
val coreModule: Module = module { DiModuleBlock(1).invoke(this) }
val commonModule: Module = module { DiModuleBlock(2).invoke(this) }
val featureModule: Module = module { DiModuleBlock(5).invoke(this) }
val baseModule: Module = module { DiModuleBlock(8).invoke(this) }
val settingsModule: Module = module { DiModuleBlock(22).invoke(this) }
val localeModule: Module = module { DiModuleBlock(25).invoke(this) }
