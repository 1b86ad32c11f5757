/*
 * ViewModelFactory implements many interfaces at once, and some of its answers depend on the
 * integer type given at construction. As a ViewModelProvider.Factory, it creates view models by
 * reflection through a no-argument constructor, and both overloads that take extras pass through
 * to the Class version. Its other methods return a Boolean, Long or Int chosen by type, give out
 * an executor or a list, shut an executor down, trim long stack traces and remap integer indices
 * step by step. The companion holds a nullable shared instance and two helpers that build k_2 from
 * hex digits or UTF-8 text.
 */
package za

import V6.S1_2
import V6.e0_2
import W0.s_2
import androidx.fragment.app.e
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4
import com.google.android.gms.internal.measurement.h4
import com.google.android.gms.internal.measurement.w4
import com.google.android.gms.internal.measurement.x4_2
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import mc.k_2
import r3.i
import z4.B_2

/**
 * type is fixed at construction, and only b and c branch on it.
 */
class ViewModelFactory(type: Int) : wa.b_2, E5.a_2, T3.a_2, S1_2, ViewModelProvider.Factory, s_2, g3.a_2, i7.b_2, i, z3.a_2, B_2 {
    @JvmField
    val type = type
    /**
     * Each of the three reflective failures is wrapped in a RuntimeException that names the class;
     * an exception thrown inside the constructor itself is not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            return modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    /**
     * The error must be a Throwable or null; any other object fails the cast with
     * ClassCastException before anything reaches N6.l_2.L.
     */
    override fun accept(error: Any?) {
        N6.l_2.L(OnErrorNotImplementedException(error as Throwable?))
    }

    /**
     * Only type 4 gets a cached thread pool, whose thread factory comes from e0_2.e with a
     * numbered name pattern; every other type gets a new empty ArrayList.
     */
    override fun b(): Any {
        when (type) {
            4 -> return Executors.newCachedThreadPool(e0_2.e("grpc-okhttp-%d"))
        }
        return ArrayList<Any>()
    }


    /**
     * h always returns null, and i below ignores both of its arguments.
     */
    override fun h(key: b3.d_2): File? {
        return null
    }


    /**
     * Arrays of up to 1024 frames are returned unchanged. With 3000 frames, indices 0 to 511 and
     * 2488 to 2999 are kept and the 1976 frames between them are dropped.
     */
    override fun g(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        // Keep the first and last 512 frames
        val newStackTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTrace, 0, newStackTrace, 0, 512)
        System.arraycopy(
            stackTrace, (stackTrace.size - 512),
            newStackTrace, 512, 512
        )

        // Both copies together fill all 1024 slots, so requireNoNulls does not throw here.
        return newStackTrace.requireNoNulls()
    }

    override fun i(key: b3.d_2, writer: e) {
    }

    /**
     * The argument must be an ExecutorService, such as the pool that b gives for type 4; shutdown
     * stops new tasks but lets tasks already submitted finish.
     */
    override fun m(executor: Any) {
        (executor as ExecutorService).shutdown()
    }


    /**
     * The extras are ignored, so creation always uses the no-argument constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    /**
     * Each branch first calls get on a b field, then reads a value with a, casts it and unwraps
     * it, so a null value throws NullPointerException. Types 20 and 23 narrow the Long to Int,
     * which cuts off values outside the Int range. Every type outside 17 to 27, including 4, takes
     * the else branch.
     */
    override fun c(): Any {
        when (type) {
            17 -> {
                f4.b.get()
                return (h4.j.a() as Boolean?)!!
            }
            18 -> {
                H3_2.b.get()
                return (J3_2.a.a() as Boolean?)!!
            }
            19 -> {
                d3_2.b.get()
                return (f3_2.b.a() as Boolean?)!!
            }
            20 -> {
                Q2_2.b.get()
                return (S2_2.U.a() as Long?)!!.toInt()
            }
            21 -> {
                Q2_2.b.get()
                return (S2_2.b.a() as Long?)!!
            }
            22 -> {
                Q2_2.b.get()
                return (S2_2.A.a() as Long?)!!
            }
            23 -> {
                Q2_2.b.get()
                return (S2_2.m.a() as Long?)!!.toInt()
            }
            24 -> {
                X2_2.b.get()
                return (Z2_2.a.a() as Boolean?)!!
            }
            25 -> {
                Q2_2.b.get()
                return (S2_2.K.a() as Long?)!!
            }
            26 -> {
                Q2_2.b.get()
                return (S2_2.i.a() as Long?)!!
            }
            27 -> {
                Q2_2.b.get()
                return (S2_2.x.a() as Boolean?)!!
            }
            else -> {
                w4.b.get()
                return (x4_2.a.a() as Boolean?)!!
            }
        }
    }

    override fun f(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Inputs of 3 and below, negatives included, pass through unchanged. Then 4 and 5 map to 3 and
     * 4, 6 to 8 map to 4 to 6, 9 to 14 map to 6 to 11, and anything above 14 maps to 12. So 5 and
     * 6 both give 4, and 8 and 9 both give 6.
     */
    override fun F(index: Int): Int {
        if (index <= 3) {
            return index
        } else if (index <= 5) {
            return index - 1;
        } else if (index <= 8) {
            return index - 2
        } else if (index <= 14) {
            return index - 3
        } else return 12
    }

    /**
     * Inputs of 2 and below pass through unchanged. Then 3 to 5 map to 4 to 6, 6 to 8 map to 8 to
     * 10, 9 to 14 map to 12 to 17, and anything above 14 maps to 15.
     */
    override fun O(index: Int): Int {
        if (index <= 2) {
            return index
        } else if (index <= 5) {
            return index + 1;
        } else if (index <= 8) {
            return index + 2
        } else if (index <= 14) {
            return index + 3
        } else return 15
    }

    companion object {
        /**
         * This is a mutable static slot, and nothing in this class assigns it.
         */
        @JvmField
        var instance: ViewModelFactory? = null

        @JvmStatic
        fun decodeHex(hex: String): k_2 {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = nc.b_2.a(hex[i * 2]) shl 4
                val low = nc.b_2.a(hex[i * 2 + 1])
                result[i] = (high + low).toByte()
            }
            return k_2(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): k_2 {
            val byteString = k_2(text.toByteArray(Charsets.UTF_8))
            byteString.c = text
            return byteString
        }
    }


}
