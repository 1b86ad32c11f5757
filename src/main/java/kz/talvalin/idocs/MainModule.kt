package kz.talvalin.idocs

import app.documents.repository.DocumentRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.AppLogger
import org.koin.dsl.module
import remoteconfig.RemoteConfigService
import remoteconfig.RemoteConfigServiceImpl

/** What MainRootActivity resolves beyond the login feature's holders. */
val mainModule = module {
    single<RemoteConfigService> { RemoteConfigServiceImpl(FirebaseRemoteConfig.getInstance()) }
    single { AppLogger() }
    factory { DocumentRepository(get()) }
}
