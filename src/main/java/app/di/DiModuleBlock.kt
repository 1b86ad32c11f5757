@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di

import analytics.AnalyticsTracker
import app.analytics.AnalyticsService
import app.approval.state.ApprovalState
import app.approval.state.WorkflowResolver
import app.appinfo.AppInfoProvider
import app.auth.data.ProfileSessionStorage
import kz.talvalin.idocs.core.network.networkClientModule
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.Notifier
import app.comments.SendCommentAction
import app.config.PreferencesHolder
import app.datastore.KeyValueStore
import app.document.AuthorResolver
import app.document.DocumentFlow
import app.document.DocumentScreen
import app.document.EgovSigner
import app.document.PdfLoader
import app.document.workflow.ResourceBundle
import app.document.workflow.ResourceProvider
import app.document.workflow.WorkflowMapper
import app.document.workflow.WorkflowStore
import app.document2.PreviewDocumentScreen
import app.document2.ReaderState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.documents.repository.DocumentRepository
import app.domain.EnvironmentUseCase
import app.info.PackageInfoProvider
import app.model.Comment
import app.navigation.NavigationController
import app.network.ApiClient
import app.network.ErrorHandler
import app.network.api.DocumentApi
import app.network.api.WorkflowCommentApi
import app.security.SecureStorage
import app.session.UserSessionHolder
import app.settings.SettingsRepository
import app.settings.SettingsUseCase
import app.storage.LocalStorage
import app.ui.util.ParcelAndComposeUtils
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.login.SessionUseCase
import di.DefinitionFactory
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import document.workflow.WorkflowRepository
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import kz.talvalin.idocs.core.network.NetworkModule
import kz.talvalin.idocs.data.api.DocumentListApi
import logging.AppLogger
import navigation.ComponentScreen
import navigation.NavigationHelper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import preferences.AppPreferences
import preferences.QuickLoginPreferences
import preferences.TokenPreferences
import remote.CommentRemoteSource
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import app.documents.model.DocumentItem
import settings.EnvironmentPreferences
import startup.AppStartup

/**
 * Module bodies and binding options of the dependency graph, one block per [id].
 */
class DiModuleBlock(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Each id selects one block; the block casts the argument to the type it expects. Handing a
     * block the wrong kind of argument throws ClassCastException rather than returning null.
     */
    override fun invoke(o: Any?): Any? {
        // Registration blocks return Unit. Key blocks (10, 11, 12) return a value, and the
        // fallback branch may return null.
        when (id) {
            0 -> {
                val spec = o as BeanDefinition<*>
                // Option block: it reassigns a new bindings value so that existing bindings are
                // kept and ComponentScreen is added beside them.
                spec.secondaryTypes = spec.secondaryTypes + ComponentScreen::class
                return Unit
            }
            1 -> {
                val registry = o as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val scopeFactoryEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, NavigationController::class, null, ServiceDefinition(2, 1), singleton), registry,
                )
                // The flag is read once, so every singleton in this block follows the same eager
                // setting.
                val createdAtStart = registry._createdAtStart
                // Only singleton entries are ever queued as eager instances; factory entries in
                // this class never are.
                if (createdAtStart) {
                    registry.eagerInstances.add(scopeFactoryEntry)
                }
                val recorderEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AnalyticsTracker::class, null, BaseDefinitions(0), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(recorderEntry)
                }
                val trackerEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AnalyticsService::class, null, ServiceDefinition(2, 2), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(trackerEntry)
                }
                return Unit
            }
            2 -> {
                val registry = o as Module
                // DiModuleBlock(3) is the option block passed to applyOptions for the AppConfig
                // entry, and its body appends CacheFactory::class to a spec's bindings.
                val configOptions = DiModuleBlock(3)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val configEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, UserSessionHolder::class, null, ServiceDefinition(2, 17), singleton), registry,
                )
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(configEntry)
                }
                // Options are applied after the entry is created and, when eager, already queued.
                // This is the same order every option block in this class follows.
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, configEntry), configOptions)
                // DiModuleBlock(4) appends CacheSource::class. It pairs with the CacheStorage entry
                // in the same way DiModuleBlock(3) pairs with AppConfig.
                val cacheOptions = DiModuleBlock(4)
                val cacheEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SettingsRepository::class, null, ServiceDefinition(2, 18), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(cacheEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, cacheEntry), cacheOptions)
                // From here on, entries are registered as FactoryEntry with Kind.Factory
                // and never go to eagerInstances. CommentsCache is the one exception, because it
                // is built as a singleton.
                val factory = Kind.Factory
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DeeplinkApi::class, null, BaseDefinitions(1), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DocumentRouteApi::class, null, BaseDefinitions(2), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WorkflowCommentApi::class, null, BaseDefinitions(3), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DocumentApi::class, null, BaseDefinitions(4), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ApiClient::class, null, BaseDefinitions(5), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WorkflowRepository::class, null, ServiceDefinition(2, 8), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WorkflowMapper::class, null, ServiceDefinition(2, 9), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WorkflowStore::class, null, ServiceDefinition(2, 10), factory)))
                // This entry is created through createSingle with the singleton kind, unlike the
                // factory registrations on either side of it, so it alone in this run can be
                // queued eagerly.
                val commentsCacheEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, DocumentFlow::class, null, ServiceDefinition(2, 19), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(commentsCacheEntry)
                }
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ErrorHandler::class, null, ServiceDefinition(2, 11), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, CommentRemoteSource::class, null, ServiceDefinition(2, 12), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ResourceProvider::class, null, ServiceDefinition(2, 13), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ResourceBundle::class, null, ServiceDefinition(2, 14), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, EgovSigner::class, null, ServiceDefinition(2, 15), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, Notifier::class, null, ServiceDefinition(2, 16), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LoadCommentsAction::class, null, ServiceDefinition(2, 3), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DownloadFileAction::class, null, ServiceDefinition(2, 4), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ChangeCommentAction::class, null, ServiceDefinition(2, 5), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DeleteCommentAction::class, null, ServiceDefinition(2, 6), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SendCommentAction::class, null, ServiceDefinition(2, 7), factory)))
                return Unit
            }
            3 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + UserSessionHolder::class
                return Unit
            }
            4 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SettingsRepository::class
                return Unit
            }
            // Network and login block: it has one singleton, HttpClientFactory, and all the other
            // entries are factories.
            5 -> {
                val registry = o as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val httpClientEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, QuickLoginPreferences::class, null, BaseDefinitions(7), singleton), registry,
                )
                // The flag is read directly here because HttpClientFactory is the only singleton
                // in this block.
                if (registry._createdAtStart) {
                    registry.eagerInstances.add(httpClientEntry)
                }
                val factory = Kind.Factory
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LoginNetworkApi::class, null, BaseDefinitions(8), factory)))
                // The options are built before the entry they configure. DiModuleBlock(6) appends
                // LoginSource::class to the LoginDataSource spec's bindings.
                val loginSourceOptions = DiModuleBlock(6)
                val loginDataSourceEntry = FactoryInstanceFactory(
                    BeanDefinition(root, PreviewDocumentScreen::class, null, ServiceDefinition(2, 20), factory),
                )
                // Registration comes first so that the DefinitionHandle built next refers to an
                // entry the registry already holds.
                registry.indexPrimaryType(loginDataSourceEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, loginDataSourceEntry), loginSourceOptions)
                // DiModuleBlock(7) appends SessionSource::class, and it pairs with the
                // SessionUseCase entry.
                val sessionSourceOptions = DiModuleBlock(7)
                val sessionUseCaseEntry = FactoryInstanceFactory(
                    BeanDefinition(root, SessionUseCase::class, null, ServiceDefinition(2, 21), factory),
                )
                registry.indexPrimaryType(sessionUseCaseEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, sessionUseCaseEntry), sessionSourceOptions)
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LoginRepository::class, null, ServiceDefinition(2, 22), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SelectProfileUseCase::class, null, ServiceDefinition(2, 23), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LoginUseCase::class, null, ServiceDefinition(2, 24), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ProfilesUseCase::class, null, ServiceDefinition(2, 25), factory)))
                return Unit
            }
            6 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + DocumentScreen::class
                return Unit
            }
            7 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SessionUseCase::class
                return Unit
            }
            8 -> {
                val registry = o as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val appPreferencesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppPreferences::class, null, BaseDefinitions(9), singleton), registry,
                )
                // All three preference singletons share this flag, so either all of them are eager
                // or none are.
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(appPreferencesEntry)
                }
                val holderEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, TokenPreferences::class, null, BaseDefinitions(10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(holderEntry)
                }
                val sourceEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, EnvironmentPreferences::class, null, BaseDefinitions(11), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(sourceEntry)
                }
                return Unit
            }
            9 -> {
                // Has no effect beyond the cast, so it throws for any argument that is not a
                // String, null included.
                o as String
                return Unit
            }
            10 -> {
                // Key block: it maps a DocumentItem to its id and does no null check of its
                // own.
                val item = o as DocumentItem
                return item.id
            }
            11 -> {
                // Key block: it maps a Comment to its id.
                val comment = o as Comment
                return comment.id
            }
            12 -> {
                // Returns the value unchanged. It throws when the argument is null or is not an
                // Int.
                return o as Int
            }
            13 -> {
                val registry = o as Module
                val factory = Kind.Factory
                val root = ScopeRegistry.rootScopeQualifier
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AppInfoProvider::class, null, ServiceDefinition(2, 26), factory)))
                // DiModuleBlock(14), (15) and (16) append ApiKeyStore, ThemeStorage and TokenStore
                // to the bindings of the ApiKeyProvider, ThemeProvider and TokenProvider
                // singletons respectively.
                val apiKeyOptions = DiModuleBlock(14)
                val singleton = Kind.Singleton
                val apiKeyEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, PackageInfoProvider::class, null, ServiceDefinition(2, 27), singleton), registry,
                )
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(apiKeyEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, apiKeyEntry), apiKeyOptions)
                val themeOptions = DiModuleBlock(15)
                val themeEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, LocalStorage::class, null, ServiceDefinition(2, 28), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(themeEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, themeEntry), themeOptions)
                val tokenOptions = DiModuleBlock(16)
                val tokenEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SecureStorage::class, null, ServiceDefinition(2, 29), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(tokenEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, tokenEntry), tokenOptions)
                // Each module is appended to the registry's included modules in the order listed,
                // after this block's own definitions.
                val includedModules = registry.includedModules
                // Every call passes a single-element array, so each module is added by itself.
                includedModules.addAll(arrayOf(coreModule))
                includedModules.addAll(arrayOf(PreferencesHolder.preferences))
                includedModules.addAll(arrayOf(commonModule))
                includedModules.addAll(arrayOf(baseModule))
                includedModules.addAll(arrayOf(settingsModule))
                includedModules.addAll(arrayOf(AppModule))
                includedModules.addAll(arrayOf(NetworkModule.instance))
                includedModules.addAll(arrayOf(featureModule))
                includedModules.addAll(arrayOf(localeModule))
                includedModules.addAll(arrayOf(networkClientModule))
                return Unit
            }
            14 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + PackageInfoProvider::class
                return Unit
            }
            15 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + LocalStorage::class
                return Unit
            }
            16 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SecureStorage::class
                return Unit
            }
            17 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + NavigationHelper::class
                return Unit
            }
            18 -> {
                val registry = o as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                // CoreDefinitions(2, 7) is used here although this is the first entry in the
                // block. The numbers are not registration order.
                val configProviderEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SettingsUseCase::class, null, CoreDefinitions(2, 7), singleton), registry,
                )
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(configProviderEntry)
                }
                val factory = Kind.Factory
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, PdfLoader::class, null, CoreDefinitions(2, 1), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ProfileSessionStorage::class, null, CoreDefinitions(2, 2), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, KeyValueStore::class, null, CoreDefinitions(2, 3), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WorkflowResolver::class, null, CoreDefinitions(2, 4), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, EnvironmentUseCase::class, null, CoreDefinitions(2, 5), factory)))
                // DiModuleBlock(19) appends BootstrapListener::class to the Bootstrapper
                // singleton's bindings.
                val bootstrapOptions = DiModuleBlock(19)
                val bootstrapperEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppStartup::class, null, CoreDefinitions(2, 6), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(bootstrapperEntry)
                }
                // The Bootstrapper's options are applied last in this block, after every factory
                // above has been registered.
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, bootstrapperEntry), bootstrapOptions)
                return Unit
            }
            19 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AppStartup::class
                return Unit
            }
            20 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SettingsUseCase::class
                return Unit
            }
            // Has no effect beyond the cast, so it throws for any argument that is not a String,
            // null included.
            21 -> {
                o as String
                return Unit
            }
            22 -> {
                val registry = o as Module
                // DiModuleBlock(23) appends SessionStore to the SessionManager entry, and
                // DiModuleBlock(24) appends FeatureToggleHolder to the FeatureToggles entry.
                val sessionOptions = DiModuleBlock(23)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val sessionEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppLogger::class, null, CoreDefinitions(2, 9), singleton), registry,
                )
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(sessionEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, sessionEntry), sessionOptions)
                val togglesOptions = DiModuleBlock(24)
                val togglesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, RemoteConfigServiceImpl::class, null, CoreDefinitions(2, 10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(togglesEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, togglesEntry), togglesOptions)
                return Unit
            }
            23 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AppLogger::class
                return Unit
            }
            24 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + RemoteConfigService::class
                return Unit
            }
            25 -> {
                val registry = o as Module
                // DiModuleBlock(26) appends SettingsRepository::class to the LocaleStore
                // singleton's bindings.
                val localeOptions = DiModuleBlock(26)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootScopeQualifier
                val localeEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, ReaderState::class, null, CoreDefinitions(2, 14), singleton), registry,
                )
                val createdAtStart = registry._createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(localeEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, localeEntry), localeOptions)
                // FormatterService gets no option block, so its bindings stay as the spec sets
                // them.
                val formatterEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, FirebaseRemoteConfig::class, null, CoreDefinitions(2, 15), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(formatterEntry)
                }
                val factory = Kind.Factory
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DocumentRepository::class, null, BaseDefinitions(19), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DocumentListApi::class, null, BaseDefinitions(20), factory)))
                // DiModuleBlock(27) appends DocumentPagingConfig::class to the DocumentPagingSource
                // factory's bindings.
                val pagingOptions = DiModuleBlock(27)
                val pagingSourceEntry = FactoryInstanceFactory(
                    BeanDefinition(root, AuthorResolver::class, null, CoreDefinitions(2, 11), factory),
                )
                // Registration comes before applyOptions, as it does for the other factory entries
                // that take options.
                registry.indexPrimaryType(pagingSourceEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, pagingSourceEntry), pagingOptions)
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, NavigationHelper::class, null, CoreDefinitions(2, 12), factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ApprovalState::class, null, CoreDefinitions(2, 13), factory)))
                return Unit
            }
            26 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AuthorResolver::class
                return Unit
            }
            27 -> {
                val spec = o as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AuthorResolver::class
                return Unit
            }
            28 -> {
                // Has no effect beyond the cast, so it throws for any argument that is not a
                // String, null included.
                o as String
                return Unit
            }
            else -> {
                // Every id not listed above ends here, negative ones included, so the argument
                // must be a Bean or the cast throws.
                val element = o as Any
                // Returns null when the Bean is not an HttpClientFactory.
                return element as? QuickLoginPreferences
            }
        }
    }
}
