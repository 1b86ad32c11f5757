// Adapter for a compiled-form name: h4 is play-services-measurement's flags zzrn (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzrl's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object h4 {
    @JvmField
    val a = MeasurementFlag { zzrl.zzb() }

    @JvmField
    val b = MeasurementFlag { zzrl.zzc() }

    @JvmField
    val j = MeasurementFlag { zzrl.zzk() }
}
