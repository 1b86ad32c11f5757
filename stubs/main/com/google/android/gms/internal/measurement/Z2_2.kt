// Adapter for a compiled-form name: Z2_2 is play-services-measurement's flags zzpf (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzpd's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object Z2_2 {
    @JvmField
    val a = MeasurementFlag { zzpd.zzb() }
}
