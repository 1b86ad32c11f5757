// Adapter: U6.c0_2 stands for kotlin-reflect's KotlinClassHeader, made with the arguments of the
// version the code was built against (kind, metadata version, data, incompatible data, strings,
// extra string, extra int); the served version's package name and serialized IR stay null.
package U6

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

class c0_2(
    kind: KotlinClassHeader.Kind?,
    metadataVersion: MetadataVersion,
    data: Array<String>?,
    incompatibleData: Array<String>?,
    strings: Array<String>?,
    extraString: String?,
    extraInt: Int,
) {
    @JvmField
    val header = KotlinClassHeader(kind!!, metadataVersion, data, incompatibleData, strings, extraString, extraInt, null, null)
}
