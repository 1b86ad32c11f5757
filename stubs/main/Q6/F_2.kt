// Adapter for compiled-form names of Moshi (NetworkModule): F_2 is Moshi, built by F_2(builder) from
// a C_2 builder, whose a is its factory list and b the offset at which the next factory goes in
// ahead of those added later; a_2(6) is the Kotlin reflection adapter factory.
package Q6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

typealias F_2 = Moshi

class C_2(flags: Int) {
    @JvmField val a: MutableList<JsonAdapter.Factory> = ArrayList()
    @JvmField var b: Int = 0
}

fun F_2(builder: C_2): Moshi = Moshi.Builder().apply { builder.a.forEach { addLast(it) } }.build()

class a_2(val kind: Int) : JsonAdapter.Factory by KotlinJsonAdapterFactory()
