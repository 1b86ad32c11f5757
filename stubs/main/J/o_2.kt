// Adapter: J.o_2 stands for Compose foundation's SelectionAdjustment companion (internal there);
// d, e and f are its None, Word and Paragraph adjustments, read from the real companion by
// reflection.
package J

class o_2 {
    companion object {
        private fun adjustment(getter: String): Any {
            val type = Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustment")
            val companion = type.getField("Companion").get(null)
            return companion.javaClass.getMethod(getter).invoke(companion)
        }

        val d: Any by lazy { adjustment("getNone") }
        val e: Any by lazy { adjustment("getWord") }
        val f: Any by lazy { adjustment("getParagraph") }
    }
}
