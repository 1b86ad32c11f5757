// Adapter for a compiled-form name: Q2_2 is play-services-measurement's flag holder zzow (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzow's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object Q2_2 {
    @JvmField
    val b: zzow = zzow()
}
