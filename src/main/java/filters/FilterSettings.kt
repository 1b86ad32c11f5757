package filters

/**
 * The list page's filter settings that DispatchingFunctionAdapter kind 21 resets; written from that
 * caller, no file of the first commit holds it. [copy] is the data-class copy in its compiled form:
 * each set bit of mask keeps that field of value, each clear bit takes the argument.
 */
data class FilterSettings(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?) {
    companion object {
        fun copy(value: FilterSettings, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, mask: Int) =
            FilterSettings(
                if (mask and 1 != 0) value.a else a, if (mask and 2 != 0) value.b else b,
                if (mask and 4 != 0) value.c else c, if (mask and 8 != 0) value.d else d,
                if (mask and 16 != 0) value.e else e, if (mask and 32 != 0) value.f else f,
                if (mask and 64 != 0) value.g else g,
            )
    }
}
