package reflection

/**
 * Adapter helper: reads and writes a library object's private field and calls its private method,
 * for the adapters of DispatchingFunctionAdapter's library kinds whose real member is private.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.privateField(name: String): T = field(javaClass, name).get(this) as T

fun Any.setPrivateField(name: String, value: Any?) = field(javaClass, name).set(this, value)

fun Any.callPrivate(name: String, vararg args: Any?): Any? =
    generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
        .first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }
        .invoke(this, *args)

fun field(owner: Class<*>, name: String): java.lang.reflect.Field =
    generateSequence(owner) { it.superclass }.firstNotNullOf { type ->
        type.declaredFields.firstOrNull { it.name == name }
    }.apply { isAccessible = true }
