@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di

import adapters.PagingAdapter
import analytics.AnalyticsRecorder
import analytics.AnalyticsTracker
import apikey.ApiKeyProvider
import apikey.ApiKeyStore
import approval.ApprovalRepository
import approval.ApprovalSource
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.SessionUseCase
import authapi.LoginSource
import authapi.SessionSource
import base.BaseDefinitions
import base.baseModule
import bootstrap.BootstrapListener
import bootstrap.Bootstrapper
import bootstrap.bootstrapModule
import caches.CacheStorage
import caching.CacheFactory
import caching.CacheSource
import app.comments.ChangeCommentAction
import comments.CommentNotifier
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.SendCommentAction
import config.AppConfig
import config.ConfigProvider
import context.Bean
import core.CoreDefinitions
import core.commonModule
import core.coreModule
import definition.ComponentDefinitionSpec
import definition.DefinitionHandle
import definition.DefinitionKind
import discussion.CommentsApi
import discussion.CommentsCache
import discussion.CommentsMapper
import discussion.CommentsRepository
import docs.DocumentApi
import docs.DocumentRepository
import documents.DocumentLoader
import documents.DocumentMapper
import documents.DocumentParser
import documents.DocumentSigner
import dsl.DefinitionFactory
import errors.ErrorReporter
import features.FeatureToggleHolder
import features.FeatureToggles
import formatting.FormatterService
import handling.ErrorHandler
import app.info.PackageInfoProvider
import instance.FactoryEntry
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import locale.LocaleStore
import locale.localeModule
import login.LoginDataSource
import app.model.Comment
import navigation.NavigationHelper
import network.HttpClientFactory
import paging.DocumentPagingConfig
import paging.DocumentPagingMapper
import paging.DocumentPagingSource
import prefs.SettingsRepository
import prefs.SettingsStore
import preferences.AppPreferences
import preferences.PreferencesHolder
import preferences.PreferencesSource
import profile.profileModule
import registry.ComponentRegistry
import remote.networkModule
import scope.TypeRegistryHolder
import scopes.ScopeFactory
import screens.ComponentScreen
import selection.SelectableItem
import session.SessionManager
import session.SessionStore
import settings.settingsModule
import storage.storageModule
import steps.ApprovalMapper
import app.approval.state.StepResolver
import app.approval.state.WorkflowResolver
import tasks.TaskRepository
import theme.ThemeProvider
import theme.ThemeStorage
import token.TokenProvider
import token.TokenStore
import app.ui.util.ParcelAndComposeUtils
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import document.workflow.WorkflowRepository
import app.analytics.AnalyticsService
import app.appinfo.AppInfoProvider
import app.comments.Notifier
import app.datastore.KeyValueStore
import app.network.ApiClient
import definition.bindings
import org.koin.core.annotation.KoinInternalApi
import registry.createdAtStart
import registry.register
import scope.rootQualifier
import selection.key

/** The names the module bodies give this class and [ServiceDefinition]. */
typealias ModuleBlocks = DiModuleBlock
typealias DefinitionBlocks = ServiceDefinition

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
                val spec = o as ComponentDefinitionSpec
                // Option block: it reassigns a new bindings value so that existing bindings are
                // kept and ComponentScreen is added beside them.
                spec.bindings = spec.bindings + ComponentScreen::class
                return Unit
            }
            1 -> {
                val registry = o as ComponentRegistry
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val scopeFactoryEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, ScopeFactory::class, null, DefinitionBlocks(2, 1), singleton), registry,
                )
                // The flag is read once, so every singleton in this block follows the same eager
                // setting.
                val createdAtStart = registry.createdAtStart
                // Only singleton entries are ever queued as eager instances; factory entries in
                // this class never are.
                if (createdAtStart) {
                    registry.eagerInstances.add(scopeFactoryEntry)
                }
                val recorderEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AnalyticsRecorder::class, null, BaseDefinitions(0), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(recorderEntry)
                }
                val trackerEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AnalyticsService::class, null, DefinitionBlocks(2, 2), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(trackerEntry)
                }
                return Unit
            }
            2 -> {
                val registry = o as ComponentRegistry
                // ModuleBlocks(3) is the option block passed to applyOptions for the AppConfig
                // entry, and its body appends CacheFactory::class to a spec's bindings.
                val configOptions = ModuleBlocks(3)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val configEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AppConfig::class, null, DefinitionBlocks(2, 17), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(configEntry)
                }
                // Options are applied after the entry is created and, when eager, already queued.
                // This is the same order every option block in this class follows.
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, configEntry), configOptions)
                // ModuleBlocks(4) appends CacheSource::class. It pairs with the CacheStorage entry
                // in the same way ModuleBlocks(3) pairs with AppConfig.
                val cacheOptions = ModuleBlocks(4)
                val cacheEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, CacheStorage::class, null, DefinitionBlocks(2, 18), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(cacheEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, cacheEntry), cacheOptions)
                // From here on, entries are registered as FactoryEntry with DefinitionKind.Factory
                // and never go to eagerInstances. CommentsCache is the one exception, because it
                // is built as a singleton.
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DeeplinkApi::class, null, BaseDefinitions(1), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentRouteApi::class, null, BaseDefinitions(2), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApprovalRepository::class, null, BaseDefinitions(3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApprovalSource::class, null, BaseDefinitions(4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApiClient::class, null, BaseDefinitions(5), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentLoader::class, null, DefinitionBlocks(2, 8), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ErrorReporter::class, null, DefinitionBlocks(2, 9), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentSigner::class, null, DefinitionBlocks(2, 10), factory)))
                // This entry is created through createSingle with the singleton kind, unlike the
                // factory registrations on either side of it, so it alone in this run can be
                // queued eagerly.
                val commentsCacheEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, CommentsCache::class, null, DefinitionBlocks(2, 19), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(commentsCacheEntry)
                }
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ErrorHandler::class, null, DefinitionBlocks(2, 11), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, TaskRepository::class, null, DefinitionBlocks(2, 12), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentMapper::class, null, DefinitionBlocks(2, 13), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentParser::class, null, DefinitionBlocks(2, 14), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, CommentsRepository::class, null, DefinitionBlocks(2, 15), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, Notifier::class, null, DefinitionBlocks(2, 16), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoadCommentsAction::class, null, DefinitionBlocks(2, 3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DownloadFileAction::class, null, DefinitionBlocks(2, 4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ChangeCommentAction::class, null, DefinitionBlocks(2, 5), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DeleteCommentAction::class, null, DefinitionBlocks(2, 6), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, CommentNotifier::class, null, DefinitionBlocks(2, 7), factory)))
                return Unit
            }
            3 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + CacheFactory::class
                return Unit
            }
            4 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + CacheSource::class
                return Unit
            }
            // Network and login block: it has one singleton, HttpClientFactory, and all the other
            // entries are factories.
            5 -> {
                val registry = o as ComponentRegistry
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val httpClientEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, HttpClientFactory::class, null, BaseDefinitions(7), singleton), registry,
                )
                // The flag is read directly here because HttpClientFactory is the only singleton
                // in this block.
                if (registry.createdAtStart) {
                    registry.eagerInstances.add(httpClientEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoginNetworkApi::class, null, BaseDefinitions(8), factory)))
                // The options are built before the entry they configure. ModuleBlocks(6) appends
                // LoginSource::class to the LoginDataSource spec's bindings.
                val loginSourceOptions = ModuleBlocks(6)
                val loginDataSourceEntry = FactoryEntry(
                    ComponentDefinitionSpec(root, LoginDataSource::class, null, DefinitionBlocks(2, 20), factory),
                )
                // Registration comes first so that the DefinitionHandle built next refers to an
                // entry the registry already holds.
                registry.register(loginDataSourceEntry)
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, loginDataSourceEntry), loginSourceOptions)
                // ModuleBlocks(7) appends SessionSource::class, and it pairs with the
                // SessionUseCase entry.
                val sessionSourceOptions = ModuleBlocks(7)
                val sessionUseCaseEntry = FactoryEntry(
                    ComponentDefinitionSpec(root, SessionUseCase::class, null, DefinitionBlocks(2, 21), factory),
                )
                registry.register(sessionUseCaseEntry)
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, sessionUseCaseEntry), sessionSourceOptions)
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoginRepository::class, null, DefinitionBlocks(2, 22), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, SelectProfileUseCase::class, null, DefinitionBlocks(2, 23), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoginUseCase::class, null, DefinitionBlocks(2, 24), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ProfilesUseCase::class, null, DefinitionBlocks(2, 25), factory)))
                return Unit
            }
            6 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + LoginSource::class
                return Unit
            }
            7 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SessionSource::class
                return Unit
            }
            8 -> {
                val registry = o as ComponentRegistry
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val appPreferencesEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AppPreferences::class, null, BaseDefinitions(9), singleton), registry,
                )
                // All three preference singletons share this flag, so either all of them are eager
                // or none are.
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(appPreferencesEntry)
                }
                val holderEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, PreferencesHolder::class, null, BaseDefinitions(10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(holderEntry)
                }
                val sourceEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, PreferencesSource::class, null, BaseDefinitions(11), singleton), registry,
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
                // Key block: it maps a SelectableItem to its key and does no null check of its
                // own.
                val item = o as SelectableItem
                return item.key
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
                val registry = o as ComponentRegistry
                val factory = DefinitionKind.Factory
                val root = TypeRegistryHolder.rootQualifier
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, AppInfoProvider::class, null, DefinitionBlocks(2, 26), factory)))
                // ModuleBlocks(14), (15) and (16) append ApiKeyStore, ThemeStorage and TokenStore
                // to the bindings of the ApiKeyProvider, ThemeProvider and TokenProvider
                // singletons respectively.
                val apiKeyOptions = ModuleBlocks(14)
                val singleton = DefinitionKind.Singleton
                val apiKeyEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, ApiKeyProvider::class, null, DefinitionBlocks(2, 27), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(apiKeyEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, apiKeyEntry), apiKeyOptions)
                val themeOptions = ModuleBlocks(15)
                val themeEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, ThemeProvider::class, null, DefinitionBlocks(2, 28), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(themeEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, themeEntry), themeOptions)
                val tokenOptions = ModuleBlocks(16)
                val tokenEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, TokenProvider::class, null, DefinitionBlocks(2, 29), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(tokenEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, tokenEntry), tokenOptions)
                // Each module is appended to the registry's included modules in the order listed,
                // after this block's own definitions.
                val includedModules = registry.includedModules
                // Every call passes a single-element array, so each module is added by itself.
                includedModules.addAll(arrayOf(coreModule))
                includedModules.addAll(arrayOf(bootstrapModule))
                includedModules.addAll(arrayOf(commonModule))
                includedModules.addAll(arrayOf(baseModule))
                includedModules.addAll(arrayOf(settingsModule))
                includedModules.addAll(arrayOf(profileModule))
                includedModules.addAll(arrayOf(networkModule))
                includedModules.addAll(arrayOf(featureModule))
                includedModules.addAll(arrayOf(localeModule))
                includedModules.addAll(arrayOf(storageModule))
                return Unit
            }
            14 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + ApiKeyStore::class
                return Unit
            }
            15 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + ThemeStorage::class
                return Unit
            }
            16 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + TokenStore::class
                return Unit
            }
            17 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + NavigationHelper::class
                return Unit
            }
            18 -> {
                val registry = o as ComponentRegistry
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                // CoreDefinitions(2, 7) is used here although this is the first entry in the
                // block. The numbers are not registration order.
                val configProviderEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, ConfigProvider::class, null, CoreDefinitions(2, 7), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(configProviderEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, CommentsApi::class, null, CoreDefinitions(2, 1), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApprovalMapper::class, null, CoreDefinitions(2, 2), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, KeyValueStore::class, null, CoreDefinitions(2, 3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowResolver::class, null, CoreDefinitions(2, 4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, CommentsMapper::class, null, CoreDefinitions(2, 5), factory)))
                // ModuleBlocks(19) appends BootstrapListener::class to the Bootstrapper
                // singleton's bindings.
                val bootstrapOptions = ModuleBlocks(19)
                val bootstrapperEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, Bootstrapper::class, null, CoreDefinitions(2, 6), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(bootstrapperEntry)
                }
                // The Bootstrapper's options are applied last in this block, after every factory
                // above has been registered.
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, bootstrapperEntry), bootstrapOptions)
                return Unit
            }
            19 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + BootstrapListener::class
                return Unit
            }
            20 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SettingsStore::class
                return Unit
            }
            // Has no effect beyond the cast, so it throws for any argument that is not a String,
            // null included.
            21 -> {
                o as String
                return Unit
            }
            22 -> {
                val registry = o as ComponentRegistry
                // ModuleBlocks(23) appends SessionStore to the SessionManager entry, and
                // ModuleBlocks(24) appends FeatureToggleHolder to the FeatureToggles entry.
                val sessionOptions = ModuleBlocks(23)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val sessionEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, SessionManager::class, null, CoreDefinitions(2, 9), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(sessionEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, sessionEntry), sessionOptions)
                val togglesOptions = ModuleBlocks(24)
                val togglesEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, FeatureToggles::class, null, CoreDefinitions(2, 10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(togglesEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, togglesEntry), togglesOptions)
                return Unit
            }
            23 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SessionStore::class
                return Unit
            }
            24 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + FeatureToggleHolder::class
                return Unit
            }
            25 -> {
                val registry = o as ComponentRegistry
                // ModuleBlocks(26) appends SettingsRepository::class to the LocaleStore
                // singleton's bindings.
                val localeOptions = ModuleBlocks(26)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val localeEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, LocaleStore::class, null, CoreDefinitions(2, 14), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(localeEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, localeEntry), localeOptions)
                // FormatterService gets no option block, so its bindings stay as the spec sets
                // them.
                val formatterEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, FormatterService::class, null, CoreDefinitions(2, 15), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(formatterEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentRepository::class, null, BaseDefinitions(19), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentApi::class, null, BaseDefinitions(20), factory)))
                // ModuleBlocks(27) appends DocumentPagingConfig::class to the DocumentPagingSource
                // factory's bindings.
                val pagingOptions = ModuleBlocks(27)
                val pagingSourceEntry = FactoryEntry(
                    ComponentDefinitionSpec(root, DocumentPagingSource::class, null, CoreDefinitions(2, 11), factory),
                )
                // Registration comes before applyOptions, as it does for the other factory entries
                // that take options.
                registry.register(pagingSourceEntry)
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, pagingSourceEntry), pagingOptions)
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentPagingMapper::class, null, CoreDefinitions(2, 12), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, PagingAdapter::class, null, CoreDefinitions(2, 13), factory)))
                return Unit
            }
            26 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SettingsRepository::class
                return Unit
            }
            27 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + DocumentPagingConfig::class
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
                val element = o as Bean
                // Returns null when the Bean is not an HttpClientFactory.
                return element as? HttpClientFactory
            }
        }
    }
}
