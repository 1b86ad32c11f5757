// Adapter for a compiled-form name: w3_2 is play-services-measurement's flags zzqc (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzqa's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object w3_2 {
    @JvmField
    val c = MeasurementFlag { zzqa.zzc() }
}
