@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di

import app.approval.state.ApprovalState
import analytics.AnalyticsTracker
import app.network.api.WorkflowCommentApi
import app.network.api.DocumentApi
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import auth.SessionUseCase
import app.document.DocumentScreen
import bootstrap.BootstrapListener
import bootstrap.Bootstrapper
import bootstrap.bootstrapModule
import app.settings.SettingsRepository
import app.session.UserSessionHolder
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.SendCommentAction
import app.settings.SettingsUseCase
import context.Bean
import definition.ComponentDefinitionSpec
import definition.DefinitionHandle
import definition.DefinitionKind
import app.document.PdfLoader
import app.document.DocumentFlow
import app.domain.EnvironmentUseCase
import app.document.EgovSigner
import kz.talvalin.idocs.data.api.DocumentListApi
import app.documents.repository.DocumentRepository
import app.document.workflow.ResourceProvider
import app.document.workflow.ResourceBundle
import app.document.workflow.WorkflowStore
import dsl.DefinitionFactory
import app.document.workflow.WorkflowMapper
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.network.ErrorHandler
import app.info.PackageInfoProvider
import instance.FactoryEntry
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import app.document2.ReaderState
import app.document2.PreviewDocumentScreen
import app.model.Comment
import navigation.NavigationHelper
import preferences.QuickLoginPreferences
import app.document.AuthorResolver
import preferences.AppPreferences
import preferences.TokenPreferences
import settings.EnvironmentPreferences
import registry.ComponentRegistry
import kz.talvalin.idocs.core.network.NetworkModule
import scope.TypeRegistryHolder
import app.navigation.NavigationController
import navigation.ComponentScreen
import app.documents.model.DocumentItem
import logging.AppLogger
import kz.talvalin.idocs.core.network.networkClientModule
import app.auth.data.ProfileSessionStorage
import app.approval.state.StepResolver
import app.approval.state.WorkflowResolver
import remote.CommentRemoteSource
import app.storage.LocalStorage
import app.security.SecureStorage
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
                val navigationControllerEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, NavigationController::class, null, DefinitionBlocks(2, 1), singleton), registry,
                )
                // The flag is read once, so every singleton in this block follows the same eager
                // setting.
                val createdAtStart = registry.createdAtStart
                // Only singleton entries are ever queued as eager instances; factory entries in
                // this class never are.
                if (createdAtStart) {
                    registry.eagerInstances.add(navigationControllerEntry)
                }
                val recorderEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AnalyticsTracker::class, null, BaseDefinitions(0), singleton), registry,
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
                // ModuleBlocks(3) is the option block passed to applyOptions for the UserSessionHolder
                // entry, and its body appends UserSessionHolder::class to a spec's bindings.
                val sessionHolderOptions = ModuleBlocks(3)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val sessionHolderEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, UserSessionHolder::class, null, DefinitionBlocks(2, 17), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(sessionHolderEntry)
                }
                // Options are applied after the entry is created and, when eager, already queued.
                // This is the same order every option block in this class follows.
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, sessionHolderEntry), sessionHolderOptions)
                // ModuleBlocks(4) appends SettingsRepository::class. It pairs with the SettingsRepository entry
                // in the same way ModuleBlocks(3) pairs with UserSessionHolder.
                val settingsRepositoryOptions = ModuleBlocks(4)
                val settingsRepositoryEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, SettingsRepository::class, null, DefinitionBlocks(2, 18), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(settingsRepositoryEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, settingsRepositoryEntry), settingsRepositoryOptions)
                // From here on, entries are registered as FactoryEntry with DefinitionKind.Factory
                // and never go to eagerInstances. DocumentFlow is the one exception, because it
                // is built as a singleton.
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DeeplinkApi::class, null, BaseDefinitions(1), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentRouteApi::class, null, BaseDefinitions(2), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowCommentApi::class, null, BaseDefinitions(3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentApi::class, null, BaseDefinitions(4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApiClient::class, null, BaseDefinitions(5), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowRepository::class, null, DefinitionBlocks(2, 8), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowMapper::class, null, DefinitionBlocks(2, 9), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowStore::class, null, DefinitionBlocks(2, 10), factory)))
                // This entry is created through createSingle with the singleton kind, unlike the
                // factory registrations on either side of it, so it alone in this run can be
                // queued eagerly.
                val documentFlowEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, DocumentFlow::class, null, DefinitionBlocks(2, 19), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(documentFlowEntry)
                }
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ErrorHandler::class, null, DefinitionBlocks(2, 11), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, CommentRemoteSource::class, null, DefinitionBlocks(2, 12), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ResourceProvider::class, null, DefinitionBlocks(2, 13), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ResourceBundle::class, null, DefinitionBlocks(2, 14), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, EgovSigner::class, null, DefinitionBlocks(2, 15), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, Notifier::class, null, DefinitionBlocks(2, 16), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoadCommentsAction::class, null, DefinitionBlocks(2, 3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DownloadFileAction::class, null, DefinitionBlocks(2, 4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ChangeCommentAction::class, null, DefinitionBlocks(2, 5), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DeleteCommentAction::class, null, DefinitionBlocks(2, 6), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, SendCommentAction::class, null, DefinitionBlocks(2, 7), factory)))
                return Unit
            }
            3 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + UserSessionHolder::class
                return Unit
            }
            4 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SettingsRepository::class
                return Unit
            }
            // Network and login block: it has one singleton, QuickLoginPreferences, and all the other
            // entries are factories.
            5 -> {
                val registry = o as ComponentRegistry
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val quickLoginPreferencesEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, QuickLoginPreferences::class, null, BaseDefinitions(7), singleton), registry,
                )
                // The flag is read directly here because QuickLoginPreferences is the only singleton
                // in this block.
                if (registry.createdAtStart) {
                    registry.eagerInstances.add(quickLoginPreferencesEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, LoginNetworkApi::class, null, BaseDefinitions(8), factory)))
                // The options are built before the entry they configure. ModuleBlocks(6) appends
                // DocumentScreen::class to the PreviewDocumentScreen spec's bindings.
                val documentScreenOptions = ModuleBlocks(6)
                val previewDocumentScreenEntry = FactoryEntry(
                    ComponentDefinitionSpec(root, PreviewDocumentScreen::class, null, DefinitionBlocks(2, 20), factory),
                )
                // Registration comes first so that the DefinitionHandle built next refers to an
                // entry the registry already holds.
                registry.register(previewDocumentScreenEntry)
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, previewDocumentScreenEntry), documentScreenOptions)
                // ModuleBlocks(7) appends SessionUseCase::class, and it pairs with the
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
                spec.bindings = spec.bindings + DocumentScreen::class
                return Unit
            }
            7 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SessionUseCase::class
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
                val tokenPreferencesEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, TokenPreferences::class, null, BaseDefinitions(10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(tokenPreferencesEntry)
                }
                val environmentPreferencesEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, EnvironmentPreferences::class, null, BaseDefinitions(11), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(environmentPreferencesEntry)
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
                val registry = o as ComponentRegistry
                val factory = DefinitionKind.Factory
                val root = TypeRegistryHolder.rootQualifier
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, AppInfoProvider::class, null, DefinitionBlocks(2, 26), factory)))
                // ModuleBlocks(14), (15) and (16) append each of the PackageInfoProvider, LocalStorage
                // and SecureStorage singletons' own class to its bindings.
                val packageInfoOptions = ModuleBlocks(14)
                val singleton = DefinitionKind.Singleton
                val packageInfoEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, PackageInfoProvider::class, null, DefinitionBlocks(2, 27), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(packageInfoEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, packageInfoEntry), packageInfoOptions)
                val localStorageOptions = ModuleBlocks(15)
                val localStorageEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, LocalStorage::class, null, DefinitionBlocks(2, 28), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(localStorageEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, localStorageEntry), localStorageOptions)
                val secureStorageOptions = ModuleBlocks(16)
                val secureStorageEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, SecureStorage::class, null, DefinitionBlocks(2, 29), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(secureStorageEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, secureStorageEntry), secureStorageOptions)
                // Each module is appended to the registry's included modules in the order listed,
                // after this block's own definitions.
                val includedModules = registry.includedModules
                // Every call passes a single-element array, so each module is added by itself.
                includedModules.addAll(arrayOf(coreModule))
                includedModules.addAll(arrayOf(bootstrapModule))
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
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + PackageInfoProvider::class
                return Unit
            }
            15 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + LocalStorage::class
                return Unit
            }
            16 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + SecureStorage::class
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
                val settingsUseCaseEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, SettingsUseCase::class, null, CoreDefinitions(2, 7), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(settingsUseCaseEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, PdfLoader::class, null, CoreDefinitions(2, 1), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ProfileSessionStorage::class, null, CoreDefinitions(2, 2), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, KeyValueStore::class, null, CoreDefinitions(2, 3), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, WorkflowResolver::class, null, CoreDefinitions(2, 4), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, EnvironmentUseCase::class, null, CoreDefinitions(2, 5), factory)))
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
                spec.bindings = spec.bindings + SettingsUseCase::class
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
                // ModuleBlocks(23) appends AppLogger to the AppLogger entry, and
                // ModuleBlocks(24) appends RemoteConfigService to the RemoteConfigServiceImpl entry.
                val loggerOptions = ModuleBlocks(23)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val loggerEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, AppLogger::class, null, CoreDefinitions(2, 9), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(loggerEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, loggerEntry), loggerOptions)
                val remoteConfigOptions = ModuleBlocks(24)
                val remoteConfigEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, RemoteConfigServiceImpl::class, null, CoreDefinitions(2, 10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(remoteConfigEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, remoteConfigEntry), remoteConfigOptions)
                return Unit
            }
            23 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + AppLogger::class
                return Unit
            }
            24 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + RemoteConfigService::class
                return Unit
            }
            25 -> {
                val registry = o as ComponentRegistry
                // ModuleBlocks(26) appends AuthorResolver::class to the ReaderState
                // singleton's bindings.
                val readerStateOptions = ModuleBlocks(26)
                val singleton = DefinitionKind.Singleton
                val root = TypeRegistryHolder.rootQualifier
                val readerStateEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, ReaderState::class, null, CoreDefinitions(2, 14), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(readerStateEntry)
                }
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, readerStateEntry), readerStateOptions)
                // FirebaseRemoteConfig gets no option block, so its bindings stay as the spec sets
                // them.
                val firebaseRemoteConfigEntry = DefinitionFactory.createSingle(
                    ComponentDefinitionSpec(root, FirebaseRemoteConfig::class, null, CoreDefinitions(2, 15), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(firebaseRemoteConfigEntry)
                }
                val factory = DefinitionKind.Factory
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentRepository::class, null, BaseDefinitions(19), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, DocumentListApi::class, null, BaseDefinitions(20), factory)))
                // ModuleBlocks(27) appends AuthorResolver::class to the AuthorResolver
                // factory's bindings.
                val authorResolverOptions = ModuleBlocks(27)
                val authorResolverEntry = FactoryEntry(
                    ComponentDefinitionSpec(root, AuthorResolver::class, null, CoreDefinitions(2, 11), factory),
                )
                // Registration comes before applyOptions, as it does for the other factory entries
                // that take options.
                registry.register(authorResolverEntry)
                ParcelAndComposeUtils.applyOptions(DefinitionHandle(registry, authorResolverEntry), authorResolverOptions)
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, NavigationHelper::class, null, CoreDefinitions(2, 12), factory)))
                registry.register(FactoryEntry(ComponentDefinitionSpec(root, ApprovalState::class, null, CoreDefinitions(2, 13), factory)))
                return Unit
            }
            26 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + AuthorResolver::class
                return Unit
            }
            27 -> {
                val spec = o as ComponentDefinitionSpec
                spec.bindings = spec.bindings + AuthorResolver::class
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
                // Returns null when the Bean is not a QuickLoginPreferences.
                return element as? QuickLoginPreferences
            }
        }
    }
}
