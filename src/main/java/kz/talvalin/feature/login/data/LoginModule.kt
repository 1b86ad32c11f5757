package kz.talvalin.feature.login.data

import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** The login feature's data and use cases, on networkApiModule's LoginNetworkApi. */
val loginModule = module {
    factory { LoginRepository(get(), Dispatchers.IO) }
}
