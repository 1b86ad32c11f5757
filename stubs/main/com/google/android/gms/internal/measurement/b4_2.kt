// Adapter for a compiled-form name: b4_2 is play-services-measurement's flags zzrh (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzrf's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object b4_2 {
    @JvmField
    val d = MeasurementFlag { zzrf.zzc() }
}
