// Adapter for ComposeUtils.startMouseSelection's observer: A6.d_2 stands for Compose foundation's
// text-field mouse selection observer (TextFieldSelectionManager's mouseSelectionObserver, of an
// internal interface), b for its manager. Their members are internal or private, so each hands on
// to the real one by reflection: h() enabled, j() the value, d the text field state (d() its
// layout result), j the focus requester (a requests focus), m the drag's start position, r the
// previous raw drag offset, f enterSelectionMode; H is the observer's updateMouseSelection.
package A6

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import reflection.callPrivate
import reflection.privateField
import reflection.setPrivateField

class d_2(@JvmField val real: Any) {
    @JvmField
    val b = Manager(real.privateField<Any>("this\$0"))

    fun H(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: Any) {
        real.callPrivate("updateMouseSelection", value, packed(position), isStartOfSelection, adjustment)
    }

    class Manager(@JvmField val real: Any) {
        fun h(): Boolean = real.callPrivate("getEnabled") as Boolean

        fun j(): TextFieldValue = real.callPrivate("getValue\$foundation_release") as TextFieldValue

        val d: TextState? get() = real.callPrivate("getState\$foundation_release")?.let(::TextState)

        val j: Focus? get() = (real.callPrivate("getFocusRequester") as FocusRequester?)?.let(::Focus)

        var m: Offset
            get() = unpacked(real.privateField<Long>("dragBeginPosition"))
            set(value) = real.setPrivateField("dragBeginPosition", packed(value))

        var r: Int
            get() = real.privateField("previousRawDragOffset")
            set(value) = real.setPrivateField("previousRawDragOffset", value)

        fun f(showFloatingToolbar: Boolean) {
            real.callPrivate("enterSelectionMode\$foundation_release", showFloatingToolbar)
        }
    }

    class TextState(@JvmField val real: Any) {
        fun d(): Any? = real.callPrivate("getLayoutResult")
    }

    /** The served Compose requests focus without a direction. */
    class Focus(@JvmField val real: FocusRequester) {
        fun a(direction: FocusDirection) = real.requestFocus()
    }
}

/** An Offset as the Long that the library's compiled members take (x in the high bits). */
fun packed(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

fun unpacked(value: Long): Offset = Offset(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))

/** Calls the library member whose compiled name starts with prefix (value-class members carry a suffix). */
fun Any.callMangled(prefix: String, vararg args: Any?): Any? =
    generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
        .first { it.name.startsWith(prefix) && it.parameterCount == args.size }
        .apply { isAccessible = true }
        .invoke(this, *args)
