package keystore

import com.squareup.moshi.Moshi

/** Holds the Moshi instance from which ServiceFactory's last kind takes the CachedKeyStore adapter. */
class KeyStoreCache(val moshi: Moshi)
