// Adapter for a compiled-form name: f4 is play-services-measurement's flag holder zzrl (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzrl's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object f4 {
    @JvmField
    val b: zzrl = zzrl()
}
