package kz.talvalin.idocs

import app.document.workflow.WorkflowMapper
import app.documents.repository.DocumentRepository
import document.workflow.WorkflowRepository
import kotlinx.coroutines.Dispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.AppLogger
import org.koin.dsl.module
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl

/** What MainRootActivity resolves beyond the login feature's holders (the lists' and the preview's repositories). */
val mainModule = module {
    single<RemoteConfigService> { RemoteConfigServiceImpl(FirebaseRemoteConfig.getInstance()) }
    single { AppLogger() }
    factory { DocumentRepository(get()) }
    factory { WorkflowRepository(get(), Dispatchers.IO) }
    factory { WorkflowMapper(get()) }
}
