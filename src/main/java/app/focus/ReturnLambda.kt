/*
 * Returns a fixed value chosen by kind: false for kind 0 and Unit for every other kind.
 */
package app.focus

/**
 * Вспомогательный лямбда-класс, возвращающий предопределённые значения.
 */
class ReturnLambda(private val kind: Int) : () -> Any {
    companion object {
        val FALSE_RESULT: ReturnLambda = ReturnLambda(0)
        val UNIT_RESULT: ReturnLambda = ReturnLambda(1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> false
        else -> Unit
    }
}
