// Adapter for a compiled-form lambda class: F.V0_2(tabPosition, 4) is the factory of Compose
// Material 3's TabRowDefaults.tabIndicatorOffset (a composed modifier that places the indicator under
// the given tab); it hands on to that modifier. Only kind 4 is called.
package F

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class V0_2(private val tabPosition: TabPosition, private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.tabIndicatorOffset(tabPosition)
}
