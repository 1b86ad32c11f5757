// Adapter for a compiled-form call: v2_2.n(hash, composer, hash, setter) is the write in Compose's
// inline Updater.set for a layout node's compound key hash; it hands on to the Composer.
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class v2_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, (Function2<Object, Object, Unit>) block);
    }
}
