/*
 * Koin module for the network layer, with one factory for the OkHttpClient and six named Retrofit
 * factories, each bound to its own base URL. Because these are factories, every injection builds a
 * new client or Retrofit instead of reusing one. Consumers choose a Retrofit by its qualifier
 * name.
 */
package kz.talvalin.idocs.core.network

import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkClientModule = module {
    factory {
        NetworkClientProvider.provideBaseOkHttpClient(get(), get(), get(), get(), get())
    }

    factory(named("login_retrofit")) {
        NetworkClientProvider.provideLoginRetrofit(get(), get(), get())
    }

    factory(named("general_retrofit")) {
        NetworkClientProvider.provideGeneralRetrofit(get(), get(), get())
    }

    factory(named("notification_refactor_retrofit")) {
        NetworkClientProvider.provideRefactorNotificationRetrofit(get(), get(), get())
    }

    factory(named("folders_refactor_retrofit")) {
        NetworkClientProvider.provideRefactorFoldersRetrofit(get(), get(), get())
    }

    factory(named("egov_retrofit")) {
        NetworkClientProvider.provideEgovRetrofit(get(), get(), get())
    }

    factory(named("old_document_preview_retrofit")) {
        NetworkClientProvider.provideOldDocumentPreviewRetrofit(get(), get(), get())
    }
}
