/*
 * Holds a version as a list of integers. The first three are exposed as major, minor and patch (-1
 * when absent) and the rest as extra components. Versions are compared, hashed and printed from
 * those parts.
 */
package app.version

abstract class BinaryVersion(
    vararg val numbers: Int,
) {

    val major: Int = numbers.getOrElse(0) { -1 }

    val minor: Int = numbers.getOrElse(1) { -1 }

    val patch: Int = numbers.getOrElse(2) { -1 }

    /**
     * The 1024 limit is checked only when more than three numbers are given.
     */
    val extraComponents: List<Int> = if (numbers.size > 3) {
        require(numbers.size <= 1024) { "BinaryVersion with length more than 1024 are not supported. Provided length " + numbers.size + "." }
        numbers.drop(3)
    } else {
        emptyList<Int>()
    }

    /**
     * Compares major, then minor, then patch, ignoring extra components. For example, 1.4.0
     * isAtLeast(1, 3, 9) is true because minor 4 beats 3.
     */
    fun isAtLeast(
        major: Int,
        minor: Int,
        patch: Int,
    ): Boolean = when {
        this.major > major -> true
        this.major < major -> false
        this.minor > minor -> true
        this.minor < minor -> false
        else -> this.patch >= patch
    }

    /**
     * Different subclasses never compare equal, even with the same numbers, because the runtime
     * classes must match.
     */
    final override fun equals(other: Any?): Boolean =
        other != null &&
            javaClass == other.javaClass &&
            major == (other as BinaryVersion).major &&
            minor == other.minor &&
            patch == other.patch &&
            extraComponents == other.extraComponents

    final override fun hashCode(): Int {
        // For example, major 1 and minor 2 give 1 + (31 * 1 + 2) = 34 before patch is mixed in.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    override fun toString(): String {
        // Components up to the first unset (-1) entry
        val components: List<Int> =
            numbers.takeWhile(fun(n: Int): Boolean {
                return -1 != n
            })
                .toList<Int>()
        // For example, numbers 1, -1, 3 print as "1", and an empty list or a leading -1 prints
        // "unknown".
        return if (components.isEmpty()) "unknown" else components.joinToString(".")
    }
}
