// Adapter for a compiled-form type: T.u3_2 is Compose Material 3's Typography; its styles are read
// by their compiled names in declaration order (b displayMedium, g titleLarge, h titleMedium,
// i titleSmall, k bodyMedium, l bodySmall, m labelLarge, n labelMedium).
package T

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias u3_2 = Typography

val Typography.b: TextStyle get() = displayMedium
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
