// Adapter for a compiled-form name: H3_2 is play-services-measurement's flag holder zzqn (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzqn's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object H3_2 {
    @JvmField
    val b: zzqn = zzqn()
}
