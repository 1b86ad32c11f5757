// Adapter for a compiled-form call: Mc.a_2.c(moshi) is Retrofit's Moshi converter factory
// (NetworkModule).
package Mc

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

object a_2 {
    @JvmStatic
    fun c(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)
}
