/*
 * Subclasses o_2 and switches behaviour on a kind fixed by the constructor that was used. Kind 0
 * takes each value's weight from MemoryCacheEntry.size and passes the old entry's bitmap, extras
 * and size to the holder in b. Kind 1 answers lookups by string key from the Y_2 store and keeps
 * the base behaviour for b and g.
 */
package app.memory

import A.I_2
import android.text.TextUtils
import coil.memory.MemoryCache.Key
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.M0_2
import com.google.android.gms.internal.measurement.v_2
import e4.r_2
import p.o_2
import z4.Y_2
import java.util.LinkedHashMap

class MapCache : o_2<Any, Any> {

    val kind: Int

    val source: Any

    /**
     * The Y_2 form always passes 20 to the base constructor and sets kind 1.
     */
    constructor(store: Y_2) : super(20) {
        kind = 1
        source = store
    }

    /**
     * The H1_2 form sets kind 0 and passes the caller's maxSize to the base constructor.
     */
    constructor(maxSize: Int, holder: H1_2) : super(maxSize) {
        kind = 0
        source = holder
    }

    public override fun a(key: Any): Any? = when (kind) {
        0 -> super.a(key)
        else -> {
            // In kind 1 a key that is not a String throws a ClassCastException.
            key as String
            r_2.e(key)
            val store = source as Y_2
            store.o1()
            r_2.e(key)
            // An empty key gives null, and so does a missing entry or one whose q() returns 0.
            if (TextUtils.isEmpty(key)) {
                null
            } else {
                val entry = store.h[key] as M0_2?
                if (entry == null || entry.q() == 0) {
                    null
                } else {
                    // x1 is called when store.h holds a non-null entry for the key, and J1 is
                    // called otherwise. Both calls come before the snapshot read.
                    if (store.h.containsKey(key) && store.h[key] != null) {
                        store.x1(key, store.h[key] as M0_2)
                    } else {
                        store.J1(key)
                    }
                    // Copy the cache entries under its lock before reading
                    val cache = store.j
                    // The entries are copied while holding cache.c's monitor, and the lookup then
                    // runs on that copy after the lock is released.
                    val snapshot = synchronized(cache.c) {
                        val copy = LinkedHashMap<Any?, Any?>(cache.b.a.entries.size)
                        for ((entryKey, entryValue) in cache.b.a.entries) {
                            copy[entryKey] = entryValue
                        }
                        copy
                    }
                    // Gives null when the key is absent from the snapshot.
                    snapshot[key] as v_2?
                }
            }
        }
    }

    public override fun b(key: Any, oldValue: Any, newValue: Any?) {
        when (kind) {
            0 -> {
                key as Key
                oldValue as MemoryCacheEntry
                ((source as H1_2).b as I_2).g(
                    key,
                    oldValue.bitmap,
                    oldValue.extras,
                    oldValue.size
                )
            }

            else -> super.b(key, oldValue, newValue)
        }
    }

    /**
     * Kind 0 uses the entry's own size field, while kind 1 defers to the base class.
     */
    public override fun g(key: Any, value: Any): Int = when (kind) {
        0 -> (value as MemoryCacheEntry).size
        else -> super.g(key, value)
    }
}
