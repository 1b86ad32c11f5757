// Adapter for a compiled-form name: t4_2 is play-services-measurement's flags zzrz (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzrx's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object t4_2 {
    @JvmField
    val a = MeasurementFlag { zzrx.zzb() }
}
