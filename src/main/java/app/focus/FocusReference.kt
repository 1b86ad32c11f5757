package app.focus

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FocusCallback in the compiled form of a bound function reference (arity, receiver, owner, name,
 * signature, flags, then kind): a KFunction, as its callers cast it; invoking it runs FocusCallback's
 * kind on the receiver.
 */
class FocusReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = FocusCallback(kind, boundReceiver).invoke()
}
