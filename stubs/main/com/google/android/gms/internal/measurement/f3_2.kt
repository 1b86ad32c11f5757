// Adapter for a compiled-form name: f3_2 is play-services-measurement's flags zzpl (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzpj's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object f3_2 {
    @JvmField
    val b = MeasurementFlag { zzpj.zzb() }
}
