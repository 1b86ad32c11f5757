package keystore

/** Holds the Moshi instance from which ServiceFactory's last kind takes the CachedKeyStore adapter. */
class KeyStoreCache(val json: Any?)
