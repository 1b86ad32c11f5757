package app.references

import android.content.Context
import app.instructions.InstructionsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound two-argument function reference; kind selects the function, and 0 (the only one called)
 * is InstructionsViewModel.onInstructionClick.
 */
class TwoArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(context: Any?, link: Any?): Any? {
        (receiver as InstructionsViewModel).onInstructionClick(context as Context, link as String)
        return Unit
    }
}
