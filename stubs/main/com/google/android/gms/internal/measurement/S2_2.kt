// Adapter for a compiled-form name: S2_2 is play-services-measurement's flags zzoy (22.1.0), its
// fields in the library's order; each reads its flag through the holder zzow's public static
// accessor (CompatHelper, za.ViewModelFactory).
package com.google.android.gms.internal.measurement

object S2_2 {
    @JvmField
    val b = MeasurementFlag { zzow.zzb() }

    @JvmField
    val c = MeasurementFlag { zzow.zzbb() }

    @JvmField
    val i = MeasurementFlag { zzow.zzf() }

    @JvmField
    val k = MeasurementFlag { zzow.zzg() }

    @JvmField
    val m = MeasurementFlag { zzow.zzh() }

    @JvmField
    val x = MeasurementFlag { zzow.zzbc() }

    @JvmField
    val A = MeasurementFlag { zzow.zzt() }

    @JvmField
    val D = MeasurementFlag { zzow.zzv() }

    @JvmField
    val G = MeasurementFlag { zzow.zzaw() }

    @JvmField
    val J = MeasurementFlag { zzow.zzx() }

    @JvmField
    val K = MeasurementFlag { zzow.zzy() }

    @JvmField
    val T = MeasurementFlag { zzow.zzah() }

    @JvmField
    val U = MeasurementFlag { zzow.zzai() }

    @JvmField
    val b0 = MeasurementFlag { zzow.zzao() }
}
