// Adapter for a compiled-form type: T.a0_2 is Compose Material 3's ColorScheme; its colours are read
// by their compiled names in declaration order, as packed values (a primary, f secondary, j tertiary,
// p surface, w error, B outlineVariant). Java code calls a0_2.j(scheme), this file's class.
@file:JvmName("a0_2")

package T

import androidx.compose.material3.ColorScheme

typealias a0_2 = ColorScheme

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.B: Long get() = outlineVariant.value.toLong()

fun j(scheme: ColorScheme): Long = scheme.j
