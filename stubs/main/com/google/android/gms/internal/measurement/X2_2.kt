// Adapter for a compiled-form name: X2_2 is play-services-measurement's flag holder zzpd (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzpd's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object X2_2 {
    @JvmField
    val b: zzpd = zzpd()
}
