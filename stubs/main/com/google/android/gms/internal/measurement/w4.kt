// Adapter for a compiled-form name: w4 is play-services-measurement's flag holder zzsc (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzsc's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object w4 {
    @JvmField
    val b: zzsc = zzsc()
}
