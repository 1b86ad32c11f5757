/*
 * Bundles several unrelated callbacks in one class: observer forwarding in d, onSuccess and
 * onError, node output in c and h, name lookups over two tables in b, e and f, a settings handler
 * in l, marker file creation and name building. Each constructor sets kind and stores two
 * references in target and captured, and each method casts them to the types it needs. A method
 * therefore only works on an instance built by the constructor that stored those types, and only
 * d, onError and onSuccess read kind.
 */
package app.crashlytics

import B5.d_2
import E4.f_2
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import e7.o_2
import io.reactivex.exceptions.CompositeException
import java.io.File
import java.io.IOException
import java.nio.charset.CharsetEncoder
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import org.jsoup.SerializationException
import p.e
import p7.i
import u5.c_2
import type.model.n_2
import w5.j_2
import x8.H_2
import x8.I_2
import x8.J_2
import x8.K_2

/**
 * Shared implementation behind several callbacks; [kind] selects which one a given instance acts as.
 */
class MultiTypeDelegate : o_2<Any?>, e7.b_2, sc.a_2, f_2<D5.c_2?, Void>, z8.f_2 {

    /**
     * Fixed at 3, 5, 6, 7, 8 or 11 by the typed constructors and chosen by the caller in the two
     * generic ones.
     */
    val kind: Int
    val target: Any?
    var captured: Any?

    constructor(kind: Int, captured: Any?, target: Any?, unused: Boolean) {
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    constructor(target: Any?, kind: Int, captured: Any?) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    constructor(strings: K_2, qualifiedNames: J_2) {
        kind = 11
        target = strings
        captured = qualifiedNames
    }

    constructor() {
        kind = 5
        target = AtomicReference<Any?>()
        captured = e(0)
    }

    constructor(context: Context) {
        kind = 6
        target = context
        captured = null
    }

    constructor(owner: K0.b_2, captured: HashMap<*, *>, unusedMap: HashMap<*, *>) {
        kind = 7
        target = owner
        this.captured = captured
    }

    /**
     * controller goes to captured and executor to target, the layout l reads back; the String is
     * not stored.
     */
    constructor(controller: j_2, executor: ExecutorService, unused: String?) {
        kind = 8
        captured = controller
        target = executor
    }

    constructor(builder: StringBuilder, settings: qc.f_2) {
        kind = 3
        target = builder
        captured = settings
        // A new encoder for the settings' charset is put into settings.d as the delegate is built,
        // before any c or h call writes with those settings.
        val encoder: CharsetEncoder = settings.b.newEncoder()
        settings.d.set(encoder)
    }

    override fun a() {
        (target as e7.b_2).a()
    }

    override fun b(index: Int): String {
        return (target as K_2).b.get(index) as String
    }

    override fun c(node: qc.o_2, depth: Int) {
        try {
            node.s(target as StringBuilder, depth, captured as qc.f_2)
        } catch (exception: IOException) {
            throw SerializationException(exception)
        }
    }

    /**
     * Kind 0 hands the disposable to j7.a_2.d together with target, kind 1 forwards it to target,
     * and every other kind forwards it to the observer in captured.
     */
    override fun d(disposable: g7.b_2) {
        when (kind) {
            0 -> j7.a_2.d(target as i, disposable)
            1 -> (target as e7.b_2).d(disposable)
            else -> (captured as o_2<*>).d(disposable)
        }
    }

    override fun e(index: Int): Boolean {
        return resolveNameParts(index).third
    }

    /**
     * Example: a chain Inner (class) to Outer (class) to app (package) to com (package) to -1
     * gives "com/app/Outer.Inner"; with no package links the result is just "Outer.Inner".
     */
    override fun f(index: Int): String {
        val parts = resolveNameParts(index)
        val packageSegments = parts.first
        val className = parts.second.joinToString(".")
        return if (!packageSegments.isEmpty()) packageSegments.joinToString("/") + "/" + className else className
    }

    fun createMarkerFile() {
        val markerName = target as String
        try {
            val fileStore = captured as d_2
            // An existing file makes createNewFile return false without an error, so a repeated
            // call leaves the marker as it is.
            File(fileStore.c as File, markerName).createNewFile()
        } catch (exception: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, exception)
        }
    }

    override fun h(node: qc.o_2, depth: Int) {
        if (node.p() != "#text") {
            try {
                node.t(target as StringBuilder, depth, captured as qc.f_2)
            } catch (exception: IOException) {
                throw SerializationException(exception)
            }
        }
    }

    /** Walks the qualified name chain up to its root and splits it into package segments, class segments and a local flag. */
    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        // Segments go in at the front because the walk runs from the given entry toward the root,
        // so both lists end up root first.
        val packageSegments = LinkedList<String>()
        val classSegments = LinkedList<String>()
        var isLocal = false
        var current = index
        while (current != -1) {
            val qualifiedName = (captured as J_2).b.get(current) as I_2
            val shortName = (target as K_2).b.get(qualifiedName.d) as String
            val nameKind: H_2 = qualifiedName.e_2
            val ordinal = nameKind.ordinal
            // Ordinal 0 adds a class segment, 1 a package segment, and 2 a class segment plus the
            // local flag; any other ordinal adds nothing, but the walk still follows c to the
            // parent.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        classSegments.addFirst(shortName)
                        isLocal = true
                    }
                } else {
                    packageSegments.addFirst(shortName)
                }
            } else {
                classSegments.addFirst(shortName)
            }
            current = qualifiedName.c
        }
        return Triple(packageSegments, classSegments, isLocal)
    }

    fun buildName(name: C8.f_2, suffix: String): c_2 {
        val fullName = name.b() + suffix
        return c_2(this, n_2(fullName))
    }

    override fun l(settings: D5.c_2?): E4.p_2<Void> {
        val result: E4.p_2<Void>
        // A null settings value is logged and answered through J2.c_2.u(null) without reading the
        // controller or the executor.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            result = J2.c_2.u(null)
        } else {
            val controller = captured as j_2
            result = J2.c_2.M(
                Arrays.asList<Task<*>>(
                    w5.n_2.b(controller.e),
                    controller.e.m.J(target as ExecutorService, null),
                ),
            )
        }
        return result
    }

    override fun onError(error: Throwable) {
        when (kind) {
            0 -> (captured as o_2<*>).onError(error)
            1 -> {
                val downstream = target as e7.b_2
                // Kind 1 casts captured to n7.b_2; if that fails, the failure goes to oc.b_2.Q and
                // the downstream gets the original error and the failure together in one
                // CompositeException.
                try {
                    (captured as n7.b_2).javaClass
                } catch (failure: Throwable) {
                    oc.b_2.Q(failure)
                    downstream.onError(CompositeException(error, failure))
                    return
                }
                // When the cast succeeds, the original error is not passed on; the downstream gets
                // a() instead.
                downstream.a()
            }
            else -> (captured as o_2<*>).onError(error)
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> (captured as o_2<Any?>).onSuccess(value)
            else -> {
                val downstream = captured as o_2<Any?>
                try {
                    ((target as r7.a_2).c as i7.b_2).accept(value)
                } catch (failure: Throwable) {
                    // If the action on target's c field throws, the failure goes to oc.b_2.Q and
                    // to downstream.onError, and onSuccess is skipped, so the downstream gets one
                    // terminal call.
                    oc.b_2.Q(failure)
                    downstream.onError(failure)
                    return
                }
                downstream.onSuccess(value)
            }
        }
    }
}
