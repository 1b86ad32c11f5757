// Adapter for a compiled-form name: r4_2 is play-services-measurement's flag holder zzrx (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzrx's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object r4_2 {
    @JvmField
    val b: zzrx = zzrx()
}
