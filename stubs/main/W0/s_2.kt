// Adapter for a compiled-form type: W0.s_2 is Compose's OffsetMapping as za.ViewModelFactory
// implements it: O is originalToTransformed, F transformedToOriginal.
package W0

import androidx.compose.ui.text.input.OffsetMapping

interface s_2 : OffsetMapping {
    fun F(index: Int): Int

    fun O(index: Int): Int

    override fun originalToTransformed(offset: Int): Int = O(offset)

    override fun transformedToOriginal(offset: Int): Int = F(offset)
}
