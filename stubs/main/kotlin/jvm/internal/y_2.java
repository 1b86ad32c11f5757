// Adapter for a compiled-form name: kotlin.jvm.internal.y_2 is Kotlin's Reflection, a its factory
// and b its getOrCreateKotlinClass (KoinLambdas' X::class.java -> KClass). Java, because Kotlin
// sources may not declare the kotlin package.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class y_2 {
    public static final Factory a = new Factory();

    public static final class Factory {
        public KClass<?> b(Class<?> type) {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
