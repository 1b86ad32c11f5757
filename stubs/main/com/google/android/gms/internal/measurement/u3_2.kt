// Adapter for a compiled-form name: u3_2 is play-services-measurement's flag holder zzqa (22.1.0);
// its b, the holder's private static instance, is a holder of its own (zzqa's public constructor),
// whose get() gives the flags (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object u3_2 {
    @JvmField
    val b: zzqa = zzqa()
}
