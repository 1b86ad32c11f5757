// Adapter: j8.b_2 stands for kotlin-reflect's ReflectKotlinClass (ComposeUtils.readKotlinClass),
// whose constructor is private: the real one is made by reflection from the class and its header.
package j8

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class b_2(klass: Class<*>, header: U6.c0_2) {
    @JvmField
    val real: ReflectKotlinClass = ReflectKotlinClass::class.java
        .getDeclaredConstructor(Class::class.java, KotlinClassHeader::class.java)
        .apply { isAccessible = true }
        .newInstance(klass, header.header)
}
