/*
 * Packs many small, unrelated actions into one no-argument function object. Each ServiceFactory
 * holds a target and an integer kind, and invoke casts the target to the type that kind expects,
 * then either builds a value from it or runs a side effect. A caller must pair every kind with a
 * target of the matching type, because nothing checks the pairing at construction and a wrong
 * pairing fails with a ClassCastException only when invoke runs. Factories can be chained: kind 10
 * takes another ServiceFactory as its target and uses that factory's result as a navigation stack.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bootstrap

import com.arkivanov.decompose.Relay
import com.arkivanov.decompose.router.children.NavEvent
import com.arkivanov.decompose.router.stack.StackNavState
import com.squareup.moshi.internal.Util
import org.koin.android.ext.android.getKoinScope
import retrofit2.Response
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Build
import app.documents.paging.DocumentListParams
import app.documents.paging.InternalFoldersPagingSource
import app.documents.paging.InternalFoldersSourceFactory
import app.ui3.FiltersDialogComponent
import app.login.root.InstructionChild
import app.login.root.LoginConfig
import composite.CompositeProvider
import defaults.DefaultProvider
import settings.EnvironmentPreferences
import app.holder.FocusOwnerHolder
import keystore.KeyStoreCache
import kz.talvalin.feature.ecpsign.entity.CachedKeyStore
import kz.talvalin.idocs.AppIDocs
import preferences.TokenPreferences
import main.document.DocumentPreviewChild
import app.ui.filters.DefaultPageScreenComponent
import app.ui.filters.DismissTransformers
import app.ui.filters.NavigationCallback
import permissions.PermissionRequester
import app.profiles.ProfileComponent
import providers.Provider
import status.SortOrder

/**
 * Kinds 0 to 19 each select one branch, and any other value, including a negative one, falls
 * through to the last branch, which expects a KeyStoreCache target.
 */
class ServiceFactory(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Nothing is cached between calls, so the side-effect kinds (1, 4, 5, 7, 15, 16 and 18) repeat
     * their action each time invoke runs.
     */
    override fun invoke(): Any? {
        // Side-effect branches return Unit, so every branch returns something.
        return when (kind) {
            // Builds a new CompositeProvider whose list holds a fresh DefaultProvider first and
            // then the CompositeProvider already registered in the application's Koin scope.
            0 -> {
                val docs = target as AppIDocs
                val list = listOf(
                    *arrayOf<Provider>(
                        DefaultProvider(),
                        docs.getKoinScope().get<CompositeProvider>(qualifier = null, clazz = CompositeProvider::class)
                    )
                )
                CompositeProvider(list, 1)
            }

            1 -> {
                // On Android 13 (API 33, TIRAMISU) and later, the notification permission is
                // requested along with the two storage permissions, and below that only the
                // storage pair is requested.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
                (target as PermissionRequester).request(permissions)
                Unit
            }

            // Kinds 2, 11, 13 and 19 each open their own preferences file in private mode. Android
            // returns the same SharedPreferences instance for the same name within a process.
            2 -> (target as TokenPreferences).context.getSharedPreferences(
                "login_preferences",
                Context.MODE_PRIVATE
            )
            // Any List target works here, because its elements are never inspected.
            3 -> (target as List<*>).size
            4 -> {
                (target as ProfileComponent).logout()
                Unit
            }
            5 -> {
                (target as InstructionChild).onBack.invoke()
                Unit
            }
            6 -> (target as LoginConfig).quickLoginModel
            // Generic arguments are erased at runtime, so this cast checks only that the target is
            // a Relay.
            7 -> {
                (target as Relay<Any>).accept(NavEvent.Back)
                Unit
            }
            // target!! throws NullPointerException if target is null.
            8 -> listOf(target!!)
            // Pops the top configuration by building a new stack from all but the last item, for
            // example [A, B, C] becomes [A, B]. With an empty list, dropLast(1) returns an empty
            // list instead of throwing.
            9 -> {
                val stack = target as StackNavState<Any>
                StackNavState<Any>(stack.configurations.dropLast(1))
            }

            // Runs the nested factory first, and its result must be a List. For example, a nested
            // kind-8 factory yields a one-item list, which becomes a one-entry stack.
            10 -> {
                val nested = target as ServiceFactory
                StackNavState<Any>(nested.invoke() as List<Any>)
            }

            11 -> (target as Application).getSharedPreferences(
                "quick_login_preferences",
                Context.MODE_PRIVATE
            )
            // A new paging source is built from the factory's repository on each call, with null
            // as the second argument.
            12 -> {
                val sourceFactory = target as InternalFoldersSourceFactory
                InternalFoldersPagingSource(sourceFactory.repository, null)
            }

            13 -> (target as EnvironmentPreferences).context.getSharedPreferences(
                "environment_preferences",
                Context.MODE_PRIVATE
            )
            // Returns the target unchanged, and the cast checks only that it is a Response.
            14 -> target as Response<*>
            15 -> {
                // Resets the filter screen in a fixed order. First the header is replaced by one
                // built from SortOrder.DEFAULT and the store's folderType, with its five other
                // parameters null. Next the list filters are cleared. Only after both updates
                // succeed is the list reloaded and the filter navigation moved.
                val component = target as DefaultPageScreenComponent
                val vm = component.store
                val header = vm.header
                // Reset the list parameters to the default order for the current folder type
                do {
                    // The loop repeats until header.compareAndSet(current, next) returns true, reading
                    // header.value afresh each pass.
                    val current = header.value
                    val order = SortOrder.DEFAULT
                    val next = DocumentListParams(
                        order.orderBy,
                        order.orderType,
                        vm.folderType,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                } while (!header.compareAndSet(current, next))
                do {
                    // The listState holder is read again on each pass, while the header holder was
                    // read once before the first loop.
                    val listState = vm.listState
                    val current = listState.value
                    // The three filter chips are cleared, as the header's filters are; other
                    // FilterState fields keep their values.
                    val next = current.copy(
                        activeStatus = null,
                        activeDate = null,
                        activeUser = null,
                    )
                } while (!listState.compareAndSet(current, next))
                // reload runs only after both compare-and-set loops have succeeded, so it comes
                // after the reset header and cleared chips are stored.
                vm.reload()
                component.filterNavigation.navigate(DismissTransformers.FILTER, NavigationCallback(7))
                Unit
            }

            16 -> {
                (target as FiltersDialogComponent).navigation()
                Unit
            }
            17 -> (target as FocusOwnerHolder).owners().size
            18 -> {
                (target as DocumentPreviewChild).onBack.invoke()
                Unit
            }
            19 -> (target as Context).getSharedPreferences(
                "KalkanSign-Preferences",
                Context.MODE_PRIVATE
            )
            else -> (target as KeyStoreCache).moshi.adapter<Any>(
                CachedKeyStore::class.java,
                Util.NO_ANNOTATIONS,
                null
            )
        }
    }
}
