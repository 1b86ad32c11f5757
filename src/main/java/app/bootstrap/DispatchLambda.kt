/*
 * Packs many small callbacks into one function type. Each branch casts captured and argument to
 * what it needs and returns either a result or Unit. The branches cover startup of the dependency
 * container, lazy-list content, building a configured PDF view, navigation events and their saved
 * state, back-press enablement, layout bounds and tab titles. Both fields are fixed at
 * construction; any state a call changes lives in the captured object. The file-level suppressions
 * let the code reach members that the libraries keep internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.bootstrap

import F0.X_2
import H0.W_2
import I2.g
import I9.z0_2
import V2.f
import W.E_2
import android.content.Context
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.net.Uri
import android.os.HandlerThread
import android.util.Log
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.widget.OverScroller
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.config.PreferencesHolder
import app.config.SettingsHolder
import app.di.AppModule
import app.di.commonModule
import app.di.coreModule
import app.di.featureModule
import app.di.localeModule
import app.search.SearchTabsComponent
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.Relay
import com.arkivanov.decompose.backhandler.DefaultChildBackHandler
import com.arkivanov.decompose.router.children.NavEvent
import com.arkivanov.decompose.router.slot.SlotNavState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavState
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.essenty.backhandler.DefaultBackDispatcher
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.k_2
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.PdfiumCore
import j9.h0_2
import java.util.Properties
import kz.talrolor.impl.PdfReaderActivity
import kz.talvalin.idocs.AppIDocs
import kz.talvalin.idocs.core.network.NetworkModule
import main.document.DefaultMainRootComponent
import main.document.DocumentPreview
import main.document.StackChangeHandler
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.PropertyRegistry
import org.koin.core.registry.ScopeRegistry
import org.koin.core.registry.saveProperties
import org.koin.core.scope.Scope
import Hc.b
import Ic.a
import Ya.p
import Ya.r
import xc.a
import xc.b
import xc.e

/**
 * One function object whose behaviour is picked by kind. captured holds the value each branch
 * casts to its own type, and argument is what it is called with. Any kind outside 0..16 goes to the else
 * branch.
 */
class DispatchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Casts to generic types such as Relay<Any> and SlotNavState<Any?> are not checked at run
     * time, so a wrong type parameter fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 sets up the dependency container. argument is the application being built and
                // captured is the Android application used as the Context.
                val koinApplication = argument as xc.a_2
                val androidContext = captured as AppIDocs
                val koin = koinApplication.a
                val logger = koin.e as Ya.a_2
                // Each message is built only when the logger accepts that level.
                if (logger.r(Cc.a_2.INFO)) {
                    logger.p("[init] declare Android Context")
                }
                // The context module must be loaded before the Context lookup below, which
                // resolves Context back out of the container.
                val contextDeclaration = q8.e(androidContext, 21)
                val contextModule = Dc.a_2(false)
                contextDeclaration.invoke(contextModule)
                koin.b(listOf(contextModule), true, false)
                val properties = Properties()
                val context = ((koin.b as Hc.a_2).b as Ic.a_2).a(null, Context::class) as Context
                // Property loading never stops startup. Errors from listing assets, opening the
                // file or parsing it are logged and swallowed, and the module list below still
                // loads; a missing file is only logged at info level.
                try {
                    val assets = context.assets
                    val hasFile = assets?.list("")?.contains("koin.properties") ?: false
                    if (hasFile) {
                        try {
                            context.assets.open("koin.properties").use { properties.load(it) }
                            (koin.propertyRegistry as PropertyRegistry).saveProperties(properties)
                            if (logger.r(Cc.a_2.INFO)) {
                                logger.p("[Android-Properties] loaded ${properties.size} properties from assets/koin.properties")
                            }
                        } catch (e: Exception) {
                            val message = "[Android-Properties] error for binding properties : $e"
                            if (logger.r(Cc.a_2.ERROR)) logger.error(message)
                        }
                    } else {
                        if (logger.r(Cc.a_2.INFO)) {
                            logger.p("[Android-Properties] no assets/koin.properties file to load")
                        }
                    }
                } catch (e: Exception) {
                    val message = "[Android-Properties] error while loading properties from assets/koin.properties : $e"
                    if (logger.r(Cc.a_2.ERROR)) logger.error(message)
                }
                // Modules are added in this fixed order, after any properties have been saved.
                koinApplication.modules(SettingsHolder.settings)
                koinApplication.modules(AppModule)
                koinApplication.modules(coreModule)
                koinApplication.modules(NetworkModule.instance)
                koinApplication.modules(PreferencesHolder.preferences)
                koinApplication.modules(commonModule)
                koinApplication.modules(featureModule)
                koinApplication.modules(localeModule)
                Unit
            }

            // The Boolean is checked by the cast but otherwise ignored; the branch only calls g()
            // on the captured owner.
            1 -> {
                argument as Boolean
                val owner = captured as I2.e
                owner.g()
                Unit
            }

            // Adds two items to the lazy list: first the captured content wrapped as a composable,
            // then a fixed item. Both have a null key and content type.
            2 -> {
                val scope = argument as LazyListScope
                val content = captured as ComposableLambdaImpl
                val itemContent = z0_2(content, 0)
                scope.item(null, null, ComposableLambdaImpl(-941162315, true, itemContent) as @Composable LazyItemScope.() -> Unit)
                scope.item(null, null, I9.e.b as @Composable LazyItemScope.() -> Unit)
                Unit
            }

            // Builds a PDF view for the given Context, assigning its zoom limits and flags one
            // field at a time, then opens the path taken from the captured activity arguments. The
            // view itself is returned.
            3 -> {
                val context = argument as Context
                val pdfView = ja.f_2(context, null)
                pdfView.a = 1.0f
                pdfView.b = 1.75f
                pdfView.c = 3.0f
                pdfView.i = 0.0f
                pdfView.j = 0.0f
                pdfView.k = 1.0f
                pdfView.l = true
                pdfView.J = 1
                pdfView.q = j8.c_2(5, false)
                pdfView.s = pa.a_2.WIDTH
                pdfView.t = false
                pdfView.u = 0
                pdfView.v = true
                pdfView.w = true
                pdfView.x = true
                pdfView.y = false
                pdfView.z = true
                pdfView.B = true
                pdfView.C = PaintFlagsDrawFilter(0, 3)
                pdfView.D = 0
                pdfView.E = false
                pdfView.F = true
                pdfView.G = ArrayList(10)
                pdfView.H = false
                pdfView.n = HandlerThread("PDF renderer")
                // Gesture, animation and rendering helpers are wired only outside edit mode. The
                // animation manager is built first because the drag and pinch handler holds it.
                // That handler then serves as the touch listener and as the listener of both
                // gesture detectors.
                if (!pdfView.isInEditMode) {
                    pdfView.d = l6.q_2(22)
                    val animationManager = ja.c_2()
                    animationManager.a = false
                    animationManager.b = false
                    animationManager.c = pdfView
                    animationManager.e = OverScroller(pdfView.context)
                    pdfView.e = animationManager
                    val dragPinchManager = ja.e()
                    dragPinchManager.e = false
                    dragPinchManager.f = false
                    dragPinchManager.g = false
                    dragPinchManager.a = pdfView
                    dragPinchManager.b = animationManager
                    dragPinchManager.c = GestureDetector(pdfView.context, dragPinchManager)
                    dragPinchManager.d = ScaleGestureDetector(pdfView.context, dragPinchManager)
                    pdfView.setOnTouchListener(dragPinchManager)
                    pdfView.f = dragPinchManager
                    pdfView.p = ja.h_2(pdfView)
                    pdfView.r = Paint()
                    Paint().setStyle(Paint.Style.STROKE)
                    val pdfiumCore = PdfiumCore()
                    // The rendering core is given the display density before it is stored on the
                    // view.
                    pdfiumCore.a = context.resources.displayMetrics.densityDpi
                    Log.d("com.shockwave.pdfium.PdfiumCore", "Starting PdfiumAndroid 1.9.0")
                    pdfView.A = pdfiumCore
                    pdfView.setWillNotDraw(false)
                }
                val uri = Uri.parse((captured as PdfReaderActivity.ARGS).path)
                val documentSource = j8.c_2(6, false)
                documentSource.b = uri
                val configurator = W_2(pdfView, documentSource)
                configurator.b = 8
                // Turns off long-press on the GestureDetector created for the drag and pinch
                // handler, before configurator.b() runs.
                pdfView.f.c.setIsLongpressEnabled(false)
                configurator.a = true
                configurator.b()
                pdfView
            }

            // The argument is checked by the cast but otherwise ignored; a transparent colour is
            // applied through the captured object.
            4 -> {
                argument as E_2
                val transform = captured as F3.a_2
                F3.a_2.b(
                    transform,
                    Color.Transparent, false
                )
                Ia.e(0)
            }

            // Only checks both casts and returns captured itself; a wrong type throws.
            5 -> {
                argument as Child.Created<*, *>
                captured as M2.f_2
            }

            // Wraps the event in a one-element node list and navigates the captured owner's
            // navigation with it.
            6 -> {
                val event = argument as Sa.d_2
                val initialNodes = listOf(Pa.h_2(event))
                val navigation = (captured as Pa.n_2).f
                val transformer = Pa.c_2(0, initialNodes)
                navigation.navigate(transformer, Cb.a_2(17))
                Unit
            }

            // Forwards the argument to the relay as a NavEvent.Event; a null argument throws at
            // the cast to Any.
            7 -> {
                val owner = captured as Relay<Any>
                owner.accept(NavEvent.Event(argument as Any))
                Unit
            }

            8 -> {
                // Kinds 8 and 9 are a pair. One turns a SlotNavState into a k_2 through the saver,
                // and the other wraps the saver's result back into a SlotNavState.
                val child = argument as SlotNavState<Any?>
                val saver = captured as R2.b_2
                saver.invoke(child.configuration) as k_2
            }

            // The value the saver returns becomes the configuration of the new SlotNavState.
            9 -> {
                val container = argument as k_2
                val saver = captured as R2.b_2
                SlotNavState(saver.invoke(container))
            }

            10 -> {
                val index = argument as Int
                val owner = captured as S2.a_2
                // An out-of-range index, or a null entry, gives owner.active instead of throwing.
                owner.backStack.getOrNull(index) as Child.Created<*, *>? ?: owner.active
            }

            // Stack counterpart of kind 8: the whole configurations list goes to the saver, and
            // its result is cast to k_2.
            11 -> {
                val child = argument as StackNavState<Any?>
                val saver = captured as R2.b_2
                saver.invoke(child.configurations) as k_2
            }

            // Like kind 1, but calls f() on a V2.e owner.
            12 -> {
                argument as Boolean
                val owner = captured as V2.e
                owner.f()
                Unit
            }

            // isEnabled is set before the listener runs, so the listener sees the new value; a
            // null listener is skipped.
            13 -> {
                val enabled = argument as Boolean
                val callback: OnBackPressedCallback = captured as OnBackPressedCallback
                callback.isEnabled = enabled
                val listener = callback.enabledChangedCallback
                if (listener != null) {
                    (listener as () -> Any?).invoke()
                }
                Unit
            }

            // The bounds computed from the coordinates replace whatever the captured object held
            // in b.
            14 -> {
                val coordinates = argument as F0.r_2
                val bounds = X_2.e(coordinates)
                (captured as j0.g).b = bounds
                Unit
            }

            // Returns the page name of the tab at index in the current value. Unlike kind 10, an
            // out-of-range index throws.
            15 -> {
                val index = argument as Int
                val owner = captured as SearchTabsComponent
                owner.tabs().value.tabs[index].page.name
            }

            // Identical to kind 15.
            16 -> {
                val index = argument as Int
                val owner = captured as SearchTabsComponent
                owner.tabs().value.tabs[index].page.name
            }

            else -> {
                // The argument is a document id; a DocumentPreview for it is pushed onto the
                // captured root's navigation stack.
                val id = argument as String
                val navigation = (captured as DefaultMainRootComponent).navigation as StackNavigation<Any>
                val config = DocumentPreview(id)
                navigation.navigate(B0.B_2(config, 17), StackChangeHandler(1))
                Unit
            }
        }
    }
}
