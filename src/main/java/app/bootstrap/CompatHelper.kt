/*
 * Groups several small, unrelated behaviours behind one class. The kind field selects the value
 * that c() reads; the companion holds static helpers. For each kind, c() calls get() on one object
 * and then returns a typed value read from a second object. The helpers are a piecewise-linear
 * lookup, buffer and source builders, and an editor routine that deletes text around a collapsed
 * caret, widened to whole spans. The other overrides clear a list, wrap a SHA-256 digest, group a
 * digit string with dashes, collapse repeated blocks in a stack trace and write a byte buffer to a
 * file.
 */
package app.bootstrap

import S1.w_2
import W0.I_2
import W0.K_2
import android.text.Editable
import android.text.Selection
import android.util.Log
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.f4
import com.google.android.gms.internal.measurement.h4
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.tasks.Task
import i3.v_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import mc.y_2
import okio.source
import z4.B_2

/**
 * kind is read only by c(); every other member ignores it.
 */
class CompatHelper(
    val kind: Int,
) : d_2, E5.a_2, b3.e, K_2, z3.a_2, i3.q_2, i7.d_2, b3.j_2, E4.a_2, z3.c_2, B_2 {
    /**
     * Expects a MutableList; any other type throws ClassCastException at the cast.
     */
    override fun a(list: Any) {
        (list as MutableList<Any?>).clear()
    }
    /**
     * Each call wraps a new SHA-256 MessageDigest. A missing algorithm is rethrown as an unchecked
     * RuntimeException, so callers need not declare it.
     */
    override fun b(): Any? =
        try {
            g3.f_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    /**
     * For each kind, get() on the first object runs before a() on the second, and the result is
     * cast to that kind's type. Kinds 20 and 25 narrow a Long to Int, and 27 may return null. Any
     * kind not listed, including every kind below 18, falls to the else branch.
     */
    override fun c(): Any? {
        return when (kind) {
            18 -> {
                f4.b.get()
                h4.a.a() as Boolean
            }
            19 -> {
                f4.b.get()
                h4.b.a() as Boolean
            }
            20 -> {
                Q2_2.b.get()
                (S2_2.T.a() as Long).toInt()
            }
            21 -> {
                u3_2.b.get()
                w3_2.c.a() as Boolean
            }
            22 -> {
                Q2_2.b.get()
                S2_2.b0.a() as Long
            }
            23 -> {
                Q2_2.b.get()
                S2_2.D.a() as Long
            }
            24 -> {
                Q2_2.b.get()
                S2_2.k.a() as Long
            }
            25 -> {
                Z3_2.b.get()
                (b4_2.d.a() as Long).toInt()
            }
            26 -> {
                Q2_2.b.get()
                S2_2.J.a() as Long
            }
            27 -> {
                Q2_2.b.get()
                S2_2.G.a() as String?
            }
            28 -> {
                Q2_2.b.get()
                S2_2.c.a() as Boolean
            }
            else -> {
                r4_2.b.get()
                t4_2.a.a() as Boolean
            }
        }
    }
    /**
     * Accepts every value unconditionally.
     */
    override fun d(value: Any?) = true
    /**
     * Does nothing; keyBytes, value and the digest are left untouched.
     */
    override fun e(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}
    companion object {
        /**
         * Maps the absolute value through a piecewise-linear table and then restores the sign.
         * keys must be sorted ascending for binarySearch, and interpolation[i] is the output at
         * keys[i]. Example: keys [1,3], interpolation [10,30], value -2 is not found, so the
         * insertion point is 1 and lower is 0. The fraction is (2-1)/(3-1) = 0.5, and the result
         * is -(20*0.5+10) = -20.
         */
        @JvmStatic
        fun interpolate(
            value: Float,
            keys: FloatArray,
            interpolation: FloatArray,
        ): Float {
            val absolute = abs(value)
            val signum = sign(value)
            val index = keys.binarySearch(absolute)
            return if (index >= 0) {
                signum * interpolation[index]
            } else {
                val insertionPoint = -(index + 1)
                val lower = insertionPoint - 1
                // Past the last key, the result extrapolates along the line through the origin and
                // the last point, using the signed value. With keys [1,3], interpolation [10,30]
                // and value 6, this gives 30/3*6 = 60. A last key of 0 gives 0.
                if (lower >= keys.size - 1) {
                    val lastKey = keys[keys.size - 1]
                    if (lastKey != 0f) interpolation[keys.size - 1] / lastKey * value else 0f
                } else {
                    val startKey: Float
                    val endKey: Float
                    val startValue: Float
                    val endValue: Float
                    // Below the first key, the segment starts at (0, 0). With keys [1,3],
                    // interpolation [10,30] and value 0.5, the fraction is 0.5 and the result is
                    // 5.
                    if (lower == -1) {
                        startKey = 0f
                        endKey = keys[0]
                        startValue = 0f
                        endValue = interpolation[0]
                    } else {
                        startKey = keys[lower]
                        endKey = keys[insertionPoint]
                        startValue = interpolation[lower]
                        endValue = interpolation[insertionPoint]
                    }
                    // Equal keys give a fraction of 0 instead of dividing by zero, and the clamp
                    // keeps the fraction within 0..1.
                    val fraction = if (startKey == endKey) 0f else (absolute - startKey) / (endKey - startKey)
                    signum * ((endValue - startValue) * max(0f, min(1f, fraction)) + startValue)
                }
            }
        }
        /**
         * Clamps the requested size to 4096..1048576, so 100 becomes 4096 and 5000000 becomes
         * 1048576.
         */
        @JvmStatic
        fun newBuffer(numPixels: Int): W6.s_2 = W6.s_2(mc.h_2(), min(1048576, max(4096, numPixels)))
        /**
         * The whole string is written as UTF-8 into a new buffer before the buffer is passed on
         * with the flag.
         */
        @JvmStatic
        fun stringToSource(string: String, allowUnsafeStringSource: Boolean): y_2 =
            nc.c_2.d(mc.h_2().apply { writeUtf8(string) }, allowUnsafeStringSource)
        @JvmStatic
        fun fileToSource(file: File): y_2 = file.source()
        /**
         * Deletes text around a collapsed caret, widened to cover every w_2 span the range
         * touches. It returns false without editing if editable is null, a count is negative, the
         * selection is missing or not collapsed, code-point counting fails, or no span is found.
         * In symmetric mode it counts start code points back and length code points forward;
         * otherwise it counts chars and clamps to the text.
         */
        @JvmStatic
        fun deleteSpansAround(
            editText: U1.b_2,
            editable: Editable?,
            start: Int,
            length: Int,
            symmetric: Boolean,
        ): Boolean {
            if (editable == null || start < 0 || length < 0) return false
            val st = Selection.getSelectionStart(editable)
            val en = Selection.getSelectionEnd(editable)
            // Only a caret qualifies; a selected range (start != end) returns false.
            if (st == -1 || en == -1 || st != en) return false
            var deleteStart: Int
            var deleteEnd: Int
            if (symmetric) {
                // Counts code points backwards, keeping surrogate pairs together
                deleteStart = st
                var count = Math.max(start, 0)
                val len = editable.length
                if (deleteStart >= 0 && len >= deleteStart && count >= 0) {
                    var pendingSurrogate = false
                    while (count != 0) {
                        // Stepping past the start clamps to 0, unless a low surrogate is still
                        // waiting for its high half, which marks failure with -1.
                        if (--deleteStart < 0) {
                            deleteStart = if (pendingSurrogate) -1 else 0
                            break
                        }
                        val ch = editable[deleteStart]
                        if (pendingSurrogate) {
                            // A pending low surrogate must be directly preceded by a high
                            // surrogate, or the walk fails.
                            if (!Character.isHighSurrogate(ch)) {
                                deleteStart = -1
                                break
                            }
                            count--
                            pendingSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            count--
                        } else if (Character.isHighSurrogate(ch)) {
                            deleteStart = -1
                            break
                        } else {
                            pendingSurrogate = true
                        }
                    }
                } else {
                    deleteStart = -1
                }
                // Counts code points forwards, keeping surrogate pairs together
                deleteEnd = en
                var countAfter = Math.max(length, 0)
                val lenAfter = editable.length
                if (deleteEnd >= 0 && lenAfter >= deleteEnd && countAfter >= 0) {
                    var pendingSurrogate = false
                    while (countAfter != 0) {
                        // Running past the end clamps to the length, unless a high surrogate is
                        // still waiting for its low half.
                        if (deleteEnd >= lenAfter) {
                            deleteEnd = if (pendingSurrogate) -1 else lenAfter
                            break
                        }
                        val ch = editable[deleteEnd]
                        if (pendingSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                deleteEnd = -1
                                break
                            }
                            countAfter--
                            deleteEnd++
                            pendingSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            countAfter--
                            deleteEnd++
                        } else if (Character.isLowSurrogate(ch)) {
                            deleteEnd = -1
                            break
                        } else {
                            deleteEnd++
                            pendingSurrogate = true
                        }
                    }
                } else {
                    deleteEnd = -1
                }
                if (deleteStart == -1 || deleteEnd == -1) return false
            } else {
                // Counts UTF-16 chars, not code points, and clamps to the text; a caret at 2 with
                // start 5 gives deleteStart 0.
                deleteStart = Math.max(st - start, 0)
                deleteEnd = Math.min(en + length, editable.length)
            }
            // Each w_2 span overlapping the range widens it to that span's own bounds, so a span
            // is removed whole rather than cut. With no such span, nothing is deleted.
            val spans = editable.getSpans(deleteStart, deleteEnd, w_2::class.java)
            return if (!spans.isNullOrEmpty()) {
                spans.forEach { span ->
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    deleteStart = Math.min(spanStart, deleteStart)
                    deleteEnd = Math.max(spanEnd, deleteEnd)
                }
                // Bounds are clamped to the text again before deleting.
                val finalStart = Math.max(deleteStart, 0)
                val finalEnd = Math.min(deleteEnd, editable.length)
                // The deletion is bracketed by beginBatchEdit and endBatchEdit on editText.
                editText.beginBatchEdit()
                editable.delete(finalStart, finalEnd)
                editText.endBatchEdit()
                true
            } else false
        }
    }
    /**
     * Inserts a dash after every third char except after the twelfth, so "123456789012" becomes
     * "123-456-789-012". The result is wrapped with fixed arguments.
     */
    override fun f(text: Q0.f_2): I_2 {
        val digits = text.text
        val string = buildString { for (i in digits.indices) { append(digits[i]); if (i % 3 == 2 && i != 11) append("-")} }
        return I_2(Q0.f_2(6, string, null), za.c_2(7))
    }
    /**
     * Shortens a stack trace by collapsing repeated blocks of frames. lastPosition maps each frame
     * to the index where it last started a step. When a frame recurs at distance dist and the dist
     * frames from that index match those starting at readIndex, the block is a repeat. The result
     * is copied into an array of exactly writeIndex entries.
     */
    override fun g(frames: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastPosition = HashMap<StackTraceElement, Int>()
        val buffer = arrayOfNulls<StackTraceElement>(frames.size)
        var writeIndex = 0
        var runs = 1
        var readIndex = 0
        while (readIndex < frames.size) {
            val frame = frames[readIndex]
            val position = readIndex
            var found: Int? = null
            lastPosition[frame]?.let { first ->
                val dist = readIndex - first
                // The candidate block must fit within frames. The loop stops at the first
                // mismatch, so found is set only if all dist frames match.
                if (readIndex + dist <= frames.size) {
                    for (k in 0 until dist) {
                        if (frames[first + k] != frames[readIndex + k]) break
                        if (k == dist - 1) found = first
                    }
                }
            }
            if (found == null) {
                buffer[writeIndex++] = frames[readIndex]
                runs = 1
            } else {
                val kept = readIndex - found!!
                // Repeats are copied while runs is below 10, which keeps the first block plus nine
                // copies; later copies are skipped but still consumed. Any non-repeating frame
                // resets runs to 1.
                if (runs < 10) {
                    System.arraycopy(frames, readIndex, buffer, writeIndex, kept)
                    writeIndex += kept
                    ++runs
                }
                // Jumps past the matched block; together with readIndex++ below, this lands on the
                // frame after it. Only the block's first frame gets its lastPosition updated.
                readIndex += kept - 1
            }
            lastPosition[frame] = position
            readIndex++
        }
        val result = arrayOfNulls<StackTraceElement>(writeIndex)
        System.arraycopy(buffer, 0, result, 0, writeIndex)
        @Suppress("UNCHECKED_CAST")
        return if (writeIndex < frames.size) result as Array<StackTraceElement> else frames
    }
    /**
     * Follows a chain of fields from data down to a byte buffer and writes a read-only view of it
     * to file. An IOException is logged at warning level when that level is loggable and is
     * reported as false; other exceptions propagate.
     */
    override fun h(data: Any?, file: File, opts: b3.g): Boolean {
        val gifBytes = ((data as e3.w_2<*>).get() as p3.c_2).a.a.a.d
        return try {
            y3.a_2.b(gifBytes.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            false
        }
    }
    /**
     * Always returns 1, whatever opts holds.
     */
    override fun j(opts: b3.g) = 1
    /**
     * Wraps the loader that registry provides for turning i3.f_2 into InputStream.
     */
    override fun k0(registry: v_2) = j3.b_2(registry.a(i3.f_2::class.java, InputStream::class.java))
    /**
     * Always returns null and ignores the task.
     */
    override fun q(task: Task<*>?): Any? = null
}
