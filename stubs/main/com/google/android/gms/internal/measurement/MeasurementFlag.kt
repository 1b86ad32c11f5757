// Adapter: a play-services-measurement phenotype flag as R8 inlined it into the merged classes
// (app.bootstrap.CompatHelper, za.ViewModelFactory): a() reads its value. The flag fields are
// private to the library, so each adapter's flag reads it through the holder's public static
// accessor.
package com.google.android.gms.internal.measurement

fun interface MeasurementFlag {
    fun a(): Any?
}
