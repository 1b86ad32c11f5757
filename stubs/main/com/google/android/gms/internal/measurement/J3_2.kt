// Adapter for a compiled-form name: J3_2 is play-services-measurement's flags zzqp (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzqn's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object J3_2 {
    @JvmField
    val a = MeasurementFlag { zzqn.zzb() }
}
