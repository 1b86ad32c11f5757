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
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (receiver as InstructionsViewModel).onInstructionClick(p1 as Context, p2 as String)
        return Unit
    }
}
