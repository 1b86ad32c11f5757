/*
 * Holds the bodies of a Koin dependency graph in one function object, where the id given at
 * construction picks which body runs when it is invoked. Module bodies (ids 1, 2, 5, 8, 13, 18, 22
 * and 25) take a Module and register entries in the root scope. Singletons go through
 * DefinitionFactory.createSingle and join eagerInstances when the module's createdAtStart flag is
 * set. Factories are wrapped in FactoryInstanceFactory and registered directly. Option bodies take
 * a BeanDefinition and append one class to its secondaryTypes; module bodies create them as fresh
 * DiModuleBlock instances and pass them to ParcelAndComposeUtils.applyOptions together with the
 * entry they belong to. The remaining ids only cast their argument and return Unit, an id used as
 * a key, or a QuickLoginPreferences or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di

import analytics.AnalyticsTracker
import auth.login.LoginUseCase
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import app.comments.ChangeCommentAction
import app.comments.DeleteCommentAction
import app.comments.DownloadFileAction
import app.comments.LoadCommentsAction
import app.comments.SendCommentAction
import app.info.PackageInfoProvider
import kz.talvalin.feature.login.data.LoginNetworkApi
import kz.talvalin.feature.login.data.LoginRepository
import app.model.Comment
import navigation.NavigationHelper
import preferences.AppPreferences
import app.approval.state.WorkflowResolver
import app.ui.util.ParcelAndComposeUtils
import document.workflow.DeeplinkApi
import document.workflow.DocumentRouteApi
import document.workflow.WorkflowRepository
import app.analytics.AnalyticsService
import app.appinfo.AppInfoProvider
import app.comments.CommentActions
import app.datastore.KeyValueStore
import app.network.ApiClient
import org.koin.core.annotation.KoinInternalApi
import registry.createdAtStart
import registry.register
import scope.rootQualifier
import app.approval.state.ApprovalState
import app.network.api.WorkflowCommentApi
import app.network.api.DocumentApi
import auth.login.SessionUseCase
import app.document.DocumentScreen
import startup.AppStartup
import app.config.PreferencesHolder
import app.settings.SettingsRepository
import app.session.UserSessionHolder
import app.settings.SettingsUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import app.document.PdfLoader
import app.document.DocumentFlow
import app.domain.EnvironmentUseCase
import app.document.EgovSigner
import kz.talvalin.idocs.data.api.DocumentListApi
import app.documents.repository.DocumentRepository
import app.document.workflow.ResourceProvider
import app.document.workflow.ResourceBundle
import app.document.workflow.WorkflowStore
import di.DefinitionFactory
import app.document.workflow.WorkflowMapper
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.network.ErrorHandler
import org.koin.core.instance.FactoryInstanceFactory
import app.document2.ReaderState
import app.document2.PreviewDocumentScreen
import preferences.QuickLoginPreferences
import app.document.AuthorResolver
import preferences.TokenPreferences
import settings.EnvironmentPreferences
import org.koin.core.module.Module
import kz.talvalin.idocs.core.network.NetworkModule
import org.koin.core.registry.ScopeRegistry
import app.navigation.NavigationController
import navigation.ComponentScreen
import app.documents.model.DocumentItem
import logging.AppLogger
import kz.talvalin.idocs.core.network.networkClientModule
import app.auth.data.ProfileSessionStorage
import remote.CommentRemoteSource
import app.storage.LocalStorage
import app.security.SecureStorage

/**
 * Module bodies and binding options of the dependency graph, one block per [id].
 */
class DiModuleBlock(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on id alone, so the caller must pass the argument type that id casts to, or the
     * cast throws. Every branch ends in its own return, so the value always comes from the branch
     * taken.
     */
    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                val spec = argument as BeanDefinition<*>
                // Option block: it reassigns a new secondaryTypes value so that existing secondary
                // types are kept and ComponentScreen is added beside them.
                spec.secondaryTypes = spec.secondaryTypes + ComponentScreen::class
                // Option blocks return Unit; their only effect is the new list assigned to the
                // spec they were given.
                return Unit
            }
            1 -> {
                // Navigation and analytics block: it registers three singletons and no factories,
                // so every entry here passes through the same eager check.
                val registry = argument as Module
                val singleton = Kind.Singleton
                // The kind and the root qualifier are read once and reused for each BeanDefinition
                // in the block, so every entry lands in the root scope with a null named qualifier
                // and is looked up by its class alone.
                val root = ScopeRegistry.rootQualifier
                // The ServiceDefinition value sits in the definition position of the
                // BeanDefinition, so it is what builds the NavigationController; the second number
                // differs per entry (1 here, 2 for AnalyticsService), and entries must be matched
                // to their number by value.
                val navigationControllerEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, NavigationController::class, null, ServiceDefinition(2, 1), singleton), registry,
                )
                // The flag is read once and reused for all three singletons, so either all of them
                // are eager or none are.
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    // An entry in eagerInstances is created when the container starts rather than
                    // on its first lookup; if this add is skipped, the singleton is built lazily
                    // instead.
                    registry.eagerInstances.add(navigationControllerEntry)
                }
                // AnalyticsTracker takes BaseDefinitions(0) rather than a ServiceDefinition, but
                // its kind is still Singleton, so the same createdAtStart rule applies to it.
                val analyticsTrackerEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AnalyticsTracker::class, null, BaseDefinitions(0), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(analyticsTrackerEntry)
                }
                val analyticsServiceEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AnalyticsService::class, null, ServiceDefinition(2, 2), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(analyticsServiceEntry)
                }
                // The Module is changed in place, so the Unit result carries nothing.
                return Unit
            }
            2 -> {
                val registry = argument as Module
                // DiModuleBlock(3) is the option block passed to applyOptions for the
                // UserSessionHolder entry, and its body appends UserSessionHolder::class to a spec's
                // secondaryTypes.
                val sessionHolderOptions = DiModuleBlock(3)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                // The singleton must exist before its options are applied, because the
                // KoinDefinition passed to applyOptions wraps the entry returned here.
                val sessionHolderEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, UserSessionHolder::class, null, ServiceDefinition(2, 17), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(sessionHolderEntry)
                }
                // The KoinDefinition pairs the module with this one entry, so the options reach
                // only the UserSessionHolder spec; SettingsRepository below gets a wrapper of its
                // own.
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, sessionHolderEntry), sessionHolderOptions)
                // DiModuleBlock(4) appends SettingsRepository::class. It pairs with the
                // SettingsRepository entry in the same way DiModuleBlock(3) pairs with
                // UserSessionHolder.
                val settingsRepositoryOptions = DiModuleBlock(4)
                // SettingsRepository follows the same order as UserSessionHolder: build the
                // options, create the singleton, run the eager check, then apply the options.
                val settingsRepositoryEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SettingsRepository::class, null, ServiceDefinition(2, 18), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(settingsRepositoryEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, settingsRepositoryEntry), settingsRepositoryOptions)
                // From here on, entries are registered as FactoryInstanceFactory with Kind.Factory
                // and never go to eagerInstances. DocumentFlow is the one exception, because it
                // is built as a singleton.
                val factory = Kind.Factory
                // A factory yields a new instance on each lookup. The createdAtStart value read
                // above therefore decides eagerness only for the singletons in this block.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DeeplinkApi::class, null, BaseDefinitions(1), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DocumentRouteApi::class, null, BaseDefinitions(2), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, WorkflowCommentApi::class, null, BaseDefinitions(3), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DocumentApi::class, null, BaseDefinitions(4), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ApiClient::class, null, BaseDefinitions(5), factory)))
                // ServiceDefinition numbers do not follow registration order: 8 to 10 here, 19 for
                // DocumentFlow, 11 to 16 next, then 3 to 7 for the comment actions.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, WorkflowRepository::class, null, ServiceDefinition(2, 8), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, WorkflowMapper::class, null, ServiceDefinition(2, 9), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, WorkflowStore::class, null, ServiceDefinition(2, 10), factory)))
                // DocumentFlow sits between the workflow factories and ErrorHandler, yet it
                // follows the singleton path and reuses the createdAtStart value read at the start
                // of the block.
                val documentFlowEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, DocumentFlow::class, null, ServiceDefinition(2, 19), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(documentFlowEntry)
                }
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ErrorHandler::class, null, ServiceDefinition(2, 11), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, CommentRemoteSource::class, null, ServiceDefinition(2, 12), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ResourceProvider::class, null, ServiceDefinition(2, 13), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ResourceBundle::class, null, ServiceDefinition(2, 14), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, EgovSigner::class, null, ServiceDefinition(2, 15), factory)))
                // CommentActions and the five comment action classes below are separate entries,
                // each registered on its own with its own ServiceDefinition number.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, CommentActions::class, null, ServiceDefinition(2, 16), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, LoadCommentsAction::class, null, ServiceDefinition(2, 3), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DownloadFileAction::class, null, ServiceDefinition(2, 4), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ChangeCommentAction::class, null, ServiceDefinition(2, 5), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DeleteCommentAction::class, null, ServiceDefinition(2, 6), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, SendCommentAction::class, null, ServiceDefinition(2, 7), factory)))
                return Unit
            }
            3 -> {
                val spec = argument as BeanDefinition<*>
                // Example: a spec whose secondaryTypes are [A] ends up with [A,
                // UserSessionHolder]; the plus builds a new list and does not drop duplicates, so
                // a second run on the same spec gives [A, UserSessionHolder, UserSessionHolder].
                spec.secondaryTypes = spec.secondaryTypes + UserSessionHolder::class
                return Unit
            }
            4 -> {
                val spec = argument as BeanDefinition<*>
                // Same append as block 3, but with SettingsRepository; a spec holding an empty
                // list ends with [SettingsRepository].
                spec.secondaryTypes = spec.secondaryTypes + SettingsRepository::class
                return Unit
            }
            // Network and login block: it has one singleton, QuickLoginPreferences, and all the
            // other entries are factories.
            5 -> {
                val registry = argument as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                val quickLoginPreferencesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, QuickLoginPreferences::class, null, BaseDefinitions(7), singleton), registry,
                )
                // The flag is read directly here because QuickLoginPreferences is the only
                // singleton in this block.
                if (registry.createdAtStart) {
                    registry.eagerInstances.add(quickLoginPreferencesEntry)
                }
                val factory = Kind.Factory
                // LoginNetworkApi takes BaseDefinitions(8), right after QuickLoginPreferences' 7.
                // BaseDefinitions numbers are spread across blocks: 0 to 5 in blocks 1 and 2, 9 to
                // 11 in block 8, and 19 and 20 in block 25.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, LoginNetworkApi::class, null, BaseDefinitions(8), factory)))
                // The options are built before the entry they configure. DiModuleBlock(6) appends
                // DocumentScreen::class to the PreviewDocumentScreen spec's secondaryTypes.
                val previewScreenOptions = DiModuleBlock(6)
                // The entry is kept in a local instead of being built inline, because the same
                // object is needed twice: once for register and once inside the KoinDefinition.
                val previewScreenEntry = FactoryInstanceFactory(
                    BeanDefinition(root, PreviewDocumentScreen::class, null, ServiceDefinition(2, 20), factory),
                )
                // Registration comes first so that the KoinDefinition built next refers to an
                // entry the registry already holds.
                registry.register(previewScreenEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, previewScreenEntry), previewScreenOptions)
                // DiModuleBlock(7) appends SessionUseCase::class, and it pairs with the
                // SessionUseCase entry.
                val sessionUseCaseOptions = DiModuleBlock(7)
                // SessionUseCase repeats the preview screen's three steps: build the entry,
                // register it, then apply block 7 to it.
                val sessionUseCaseEntry = FactoryInstanceFactory(
                    BeanDefinition(root, SessionUseCase::class, null, ServiceDefinition(2, 21), factory),
                )
                registry.register(sessionUseCaseEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, sessionUseCaseEntry), sessionUseCaseOptions)
                // The remaining login entries take ServiceDefinition 22 to 25 and get no option
                // block, so their secondaryTypes stay as the BeanDefinition sets them.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, LoginRepository::class, null, ServiceDefinition(2, 22), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, SelectProfileUseCase::class, null, ServiceDefinition(2, 23), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, LoginUseCase::class, null, ServiceDefinition(2, 24), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ProfilesUseCase::class, null, ServiceDefinition(2, 25), factory)))
                return Unit
            }
            6 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + DocumentScreen::class
                return Unit
            }
            7 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SessionUseCase::class
                return Unit
            }
            8 -> {
                // Preferences block: three singletons backed by BaseDefinitions 9, 10 and 11, with
                // no factories and no option blocks.
                val registry = argument as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                val appPreferencesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppPreferences::class, null, BaseDefinitions(9), singleton), registry,
                )
                // As in block 1, a single read of the flag decides eagerness for all three
                // preferences entries together.
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(appPreferencesEntry)
                }
                val tokenPreferencesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, TokenPreferences::class, null, BaseDefinitions(10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(tokenPreferencesEntry)
                }
                val environmentPreferencesEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, EnvironmentPreferences::class, null, BaseDefinitions(11), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(environmentPreferencesEntry)
                }
                return Unit
            }
            9 -> {
                // The cast is the block's only effect: a String argument gives Unit, while any
                // other value, null included, throws.
                argument as String
                return Unit
            }
            10 -> {
                // Key block: it maps a DocumentItem to its id and does no null check of its
                // own.
                val item = argument as DocumentItem
                return item.id
            }
            11 -> {
                val comment = argument as Comment
                // Same keying as block 10, but for comments; two comments with equal ids produce
                // equal keys.
                return comment.id
            }
            12 -> {
                // The value is its own key, so 7 maps to 7; a null or non-Int argument makes the
                // cast throw.
                return argument as Int
            }
            13 -> {
                // Root block: it registers one factory and three storage singletons, then adds ten
                // other modules to includedModules.
                val registry = argument as Module
                val factory = Kind.Factory
                val root = ScopeRegistry.rootQualifier
                // AppInfoProvider is a factory and is registered before the flag below is read, so
                // it never becomes eager.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, AppInfoProvider::class, null, ServiceDefinition(2, 26), factory)))
                // DiModuleBlock(14), (15) and (16) append PackageInfoProvider, LocalStorage and
                // SecureStorage to the secondaryTypes of the PackageInfoProvider, LocalStorage and
                // SecureStorage singletons respectively.
                val packageInfoOptions = DiModuleBlock(14)
                val singleton = Kind.Singleton
                // The three storage singletons use ServiceDefinition 27, 28 and 29, and each is
                // followed by its own option block.
                val packageInfoEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, PackageInfoProvider::class, null, ServiceDefinition(2, 27), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(packageInfoEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, packageInfoEntry), packageInfoOptions)
                val localStorageOptions = DiModuleBlock(15)
                val localStorageEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, LocalStorage::class, null, ServiceDefinition(2, 28), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(localStorageEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, localStorageEntry), localStorageOptions)
                val secureStorageOptions = DiModuleBlock(16)
                val secureStorageEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SecureStorage::class, null, ServiceDefinition(2, 29), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(secureStorageEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, secureStorageEntry), secureStorageOptions)
                // Each addAll wraps a single module in an array, so each call adds exactly one
                // element and the list grows by ten, in the order written.
                val includedModules = registry.includedModules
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
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + PackageInfoProvider::class
                return Unit
            }
            15 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + LocalStorage::class
                return Unit
            }
            16 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + SecureStorage::class
                return Unit
            }
            17 -> {
                val spec = argument as BeanDefinition<*>
                // Appends NavigationHelper to whatever spec it receives; a spec holding [X] ends
                // with [X, NavigationHelper].
                spec.secondaryTypes = spec.secondaryTypes + NavigationHelper::class
                return Unit
            }
            18 -> {
                // Core block: SettingsUseCase comes first as a singleton with CoreDefinitions(2,
                // 7), then five factories with 1 to 5, then the AppStartup singleton with 6.
                val registry = argument as Module
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                // SettingsUseCase is created and checked for eagerness here without an option
                // block, so its secondaryTypes stay as the spec sets them.
                val settingsUseCaseEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, SettingsUseCase::class, null, CoreDefinitions(2, 7), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(settingsUseCaseEntry)
                }
                val factory = Kind.Factory
                // Here the CoreDefinitions numbers 1 to 5 follow registration order, unlike the
                // ServiceDefinition numbers in block 2.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, PdfLoader::class, null, CoreDefinitions(2, 1), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ProfileSessionStorage::class, null, CoreDefinitions(2, 2), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, KeyValueStore::class, null, CoreDefinitions(2, 3), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, WorkflowResolver::class, null, CoreDefinitions(2, 4), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, EnvironmentUseCase::class, null, CoreDefinitions(2, 5), factory)))
                // DiModuleBlock(19) appends AppStartup::class to the AppStartup
                // singleton's secondaryTypes.
                val appStartupOptions = DiModuleBlock(19)
                // AppStartup reuses the createdAtStart value read for SettingsUseCase, so the two
                // singletons in this block are either both eager or both lazy.
                val appStartupEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppStartup::class, null, CoreDefinitions(2, 6), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(appStartupEntry)
                }
                // The AppStartup's options are applied last in this block, after every factory
                // above has been registered.
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, appStartupEntry), appStartupOptions)
                return Unit
            }
            19 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AppStartup::class
                return Unit
            }
            20 -> {
                val spec = argument as BeanDefinition<*>
                // Appends SettingsUseCase; a spec holding an empty list ends with
                // [SettingsUseCase].
                spec.secondaryTypes = spec.secondaryTypes + SettingsUseCase::class
                return Unit
            }
            21 -> {
                // Like block 9, this only casts: a String argument gives Unit, and any other
                // value, null included, throws.
                argument as String
                return Unit
            }
            22 -> {
                // Logging and remote-config block: two singletons, CoreDefinitions 9 and 10, and
                // each gets its option block right after the eager check.
                val registry = argument as Module
                // DiModuleBlock(23) appends AppLogger to the AppLogger entry, and
                // DiModuleBlock(24) appends RemoteConfigService to the RemoteConfigServiceImpl entry.
                val appLoggerOptions = DiModuleBlock(23)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                val appLoggerEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, AppLogger::class, null, CoreDefinitions(2, 9), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(appLoggerEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, appLoggerEntry), appLoggerOptions)
                val remoteConfigOptions = DiModuleBlock(24)
                // The entry is registered under the implementation class. Block 24 adds the
                // RemoteConfigService interface to its secondaryTypes, and Koin also matches those
                // types on lookup.
                val remoteConfigEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, RemoteConfigServiceImpl::class, null, CoreDefinitions(2, 10), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(remoteConfigEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, remoteConfigEntry), remoteConfigOptions)
                return Unit
            }
            23 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + AppLogger::class
                return Unit
            }
            24 -> {
                val spec = argument as BeanDefinition<*>
                spec.secondaryTypes = spec.secondaryTypes + RemoteConfigService::class
                return Unit
            }
            25 -> {
                // Reader block: two singletons, then four factories, with an option block for
                // ReaderState and one for AuthorResolver.
                val registry = argument as Module
                // DiModuleBlock(26) appends AuthorResolver::class to the ReaderState
                // singleton's secondaryTypes.
                val readerStateOptions = DiModuleBlock(26)
                val singleton = Kind.Singleton
                val root = ScopeRegistry.rootQualifier
                // ReaderState uses CoreDefinitions(2, 14) and FirebaseRemoteConfig uses 15, while
                // the factories in this block use 11 to 13 and BaseDefinitions 19 and 20.
                val readerStateEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, ReaderState::class, null, CoreDefinitions(2, 14), singleton), registry,
                )
                val createdAtStart = registry.createdAtStart
                if (createdAtStart) {
                    registry.eagerInstances.add(readerStateEntry)
                }
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, readerStateEntry), readerStateOptions)
                // FirebaseRemoteConfig gets no option block, so its secondaryTypes stay as the spec
                // sets them.
                val firebaseRemoteConfigEntry = DefinitionFactory.createSingle(
                    BeanDefinition(root, FirebaseRemoteConfig::class, null, CoreDefinitions(2, 15), singleton), registry,
                )
                if (createdAtStart) {
                    registry.eagerInstances.add(firebaseRemoteConfigEntry)
                }
                val factory = Kind.Factory
                // DocumentRepository and DocumentListApi are plain factories with no options,
                // registered before the AuthorResolver entry.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DocumentRepository::class, null, BaseDefinitions(19), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, DocumentListApi::class, null, BaseDefinitions(20), factory)))
                // DiModuleBlock(27) appends AuthorResolver::class to the AuthorResolver
                // factory's secondaryTypes.
                val authorResolverOptions = DiModuleBlock(27)
                val authorResolverEntry = FactoryInstanceFactory(
                    BeanDefinition(root, AuthorResolver::class, null, CoreDefinitions(2, 11), factory),
                )
                registry.register(authorResolverEntry)
                ParcelAndComposeUtils.applyOptions(KoinDefinition(registry, authorResolverEntry), authorResolverOptions)
                // NavigationHelper and ApprovalState are registered last and get no option block.
                registry.register(FactoryInstanceFactory(BeanDefinition(root, NavigationHelper::class, null, CoreDefinitions(2, 12), factory)))
                registry.register(FactoryInstanceFactory(BeanDefinition(root, ApprovalState::class, null, CoreDefinitions(2, 13), factory)))
                return Unit
            }
            26 -> {
                val spec = argument as BeanDefinition<*>
                // This block is applied to the ReaderState entry, so after it runs, that entry's
                // secondaryTypes end with AuthorResolver rather than ReaderState.
                spec.secondaryTypes = spec.secondaryTypes + AuthorResolver::class
                return Unit
            }
            27 -> {
                val spec = argument as BeanDefinition<*>
                // Same append as block 26, but applied to the AuthorResolver factory; a spec
                // holding an empty list ends with [AuthorResolver].
                spec.secondaryTypes = spec.secondaryTypes + AuthorResolver::class
                return Unit
            }
            28 -> {
                // As with blocks 9 and 21, the only effect is the cast: a String gives Unit, and
                // any other argument throws.
                argument as String
                return Unit
            }
            else -> {
                // Every id not listed above ends here, negative ones included, so the argument
                // must not be null or the cast throws.
                val element = argument as Any
                // Returns null when the element is not a QuickLoginPreferences.
                return element as? QuickLoginPreferences
            }
        }
    }
}
