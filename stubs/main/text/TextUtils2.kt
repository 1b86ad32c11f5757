// Adapter for a compiled-form call: text.TextUtils2.withPrefix(value, prefix) is the string
// concatenation prefix + value as R8 outlined it (KoinLambdas' lazy item keys).
package text

object TextUtils2 {
    @JvmStatic
    fun withPrefix(value: Int, prefix: String): String = prefix + value
}
