// Adapter for a compiled-form name: x4_2 is play-services-measurement's flags zzsd (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzsc's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object x4_2 {
    @JvmField
    val a = MeasurementFlag { zzsc.zza() }
}
