/*
 * Returns a value that depends only on the integer the object was built with: each invoke runs one
 * branch of a when over that index and returns what the branch yields. Most branches pass a
 * qualified name string and an object to u9.L. Branches 14 and 21 pass a base class, its
 * subclasses and matching u9.L results to q9.c_2. The other branches read a value, create a
 * Container, Holder or Wrapper, return a constant or Unit, or call into j5.f_2. The class holds no
 * state besides index, so an instance can be invoked any number of times in any order.
 */
package app.bootstrap

import android.os.Looper
import app.actions.ActionRequire
import app.actions.External
import app.actions.Internal
import app.actions.Profile
import app.container.Container
import app.renbetec.ui.initialIndex
import app.holder.Holder
import app.login.root.Instruction
import app.login.root.Profiles
import app.login.root.Tools
import app.model2.InternalPageType
import app.model2.PageType
import app.model2.PageTypeWithArgs
import app.model2.FolderPageSerializer
import app.ui.filters.DateDialogConfig
import app.ui.filters.FiltersDialogConfig
import app.ui.filters.SortingDialogConfig
import app.ui.filters.StatusDialogConfig
import app.ui.filters.UserDialogConfig
import app.profile.FocusPropertiesEnterAction
import app.profile.FocusPropertiesExitAction
import app.profile.ProfileConfig
import app.profile.ProfilePage
import app.wrapper.Wrapper
import kz.talvalin.idocs.MainRootActivity
import main.document.DocumentListConfig

/**
 * Returns a value chosen by [index]: mostly serializers of navigation and dialog configs,
 * otherwise freshly created instances, flags or [Unit].
 */
class IndexedProvider(
    val index: Int
) : () -> Any? {

    /**
     * invoke takes no arguments and index is fixed at construction, so a given instance always
     * runs the same branch.
     */
    override operator fun invoke(): Any? {

        // Indices 0 to 28 each have their own branch, and any other value, negative or above 28,
        // falls to else. For example, IndexedProvider(29)() and IndexedProvider(-1)() both return
        // the tabs Profile entry.
        return when (index) {
            0 -> {
                // The value read from MainRootActivity.state is not used, and the branch evaluates
                // to Unit, so a caller gets Unit rather than the state.
                val state = MainRootActivity.state
                Unit
            }

            1 -> {
                true
            }

            2 -> {

                "marker"
            }

            3 -> {
                // This local index shadows the class property inside this branch only. The value
                // of initialIndex is discarded and Unit is returned.
                val index = initialIndex
                Unit
            }

            4 -> {

                // A new Container is created on every invoke, so repeated calls with index 4 never
                // hand back the same instance.
                Container()
            }

            5 -> {

                try {
                    // This is the id of the main looper's thread, returned as a Long. Any
                    // Exception thrown while reading it is caught and the branch yields null
                    // instead, so callers of index 5 must handle a null result.
                    Looper.getMainLooper().thread.id
                } catch (e: Exception) {
                    null
                }

            }

            6 -> {
                // Indices 6, 7 and 8 each pair one login-root config name with the INSTANCE of the
                // matching object. Like every u9.L call in this file, the call passes an empty
                // array as its last argument.
                u9.L(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Instruction",
                    Instruction.INSTANCE,
                    arrayOf()
                )

            }

            7 -> {
                u9.L(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Profiles",
                    Profiles.INSTANCE,
                    arrayOf()
                )

            }

            8 -> {
                u9.L(
                    "kz.talvalin.feature.login.screen.root.component.DefaultLoginRootComponent.Config.Tools",
                    Tools.INSTANCE,
                    arrayOf()
                )
            }

            9 -> Holder()
            // Wrapper is built with null as its only argument.
            10 -> Wrapper(null)
            // Indices 11 and 12 make the identical call. The result of j5.f_2.c() is asked for
            // B6.l_2 by class, the result is cast, and b is called with "firebase". The as cast
            // throws if the lookup returns anything that is not a B6.l_2, null included.
            11 -> {
                (j5.f_2.c().b(B6.l_2::class.java) as B6.l_2).b("firebase")
            }

            12 -> {
                (j5.f_2.c().b(B6.l_2::class.java) as B6.l_2).b("firebase")
            }

            13 -> {
                // Index 13 has no effect and returns Unit.
                Unit
            }

            14 -> {

                // The classes in the first array line up by position with the entries in the
                // second. PageTypeWithArgs goes with FolderPageSerializer and
                // InternalPageType with the Internal entry. Keep both arrays in step when adding a
                // subtype.
                q9.c_2(
                    "kz.talvalin.feature.main.impl.screen.internal.component.InternalNavConfig",
                    PageType::class,
                    arrayOf(PageTypeWithArgs::class, InternalPageType::class),
                    arrayOf(
                        FolderPageSerializer,
                        u9.L(
                            "kz.talvalin.feature.main.impl.screen.internal.component.InternalNavConfig.Internal",
                            InternalPageType.INSTANCE,
                            arrayOf()
                        )
                    ),
                    arrayOf()
                )
            }

            15 -> {
                // This is the same Internal entry that index 14 nests as its second subtype entry,
                // returned here on its own.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.internal.component.InternalNavConfig.Internal",
                    InternalPageType.INSTANCE,
                    arrayOf()
                )

            }

            16 -> {
                // Indices 16 to 20 each pair one page-screen dialog config name with its object
                // (Date, Filters, Sorting, Status, User). These branches pass the object itself
                // rather than an INSTANCE field.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Date",
                    DateDialogConfig,
                    arrayOf()
                )

            }

            17 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Filters",
                    FiltersDialogConfig,
                    arrayOf()
                )

            }

            18 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Sorting",
                    SortingDialogConfig,
                    arrayOf()
                )

            }

            19 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.Status",
                    StatusDialogConfig,
                    arrayOf()
                )

            }

            20 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.page.component.DefaultPageScreenComponent.DialogConfig.User",
                    UserDialogConfig,
                    arrayOf()
                )
            }

            21 -> {

                // As in index 14, classes and entries line up by position.
                // FocusPropertiesExitAction goes with the Instruction name,
                // FocusPropertiesEnterAction with Notification, and ProfilePage with Profile.
                q9.c_2(
                    "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config",
                    ProfileConfig::class,
                    arrayOf(
                        FocusPropertiesExitAction::class,
                        FocusPropertiesEnterAction::class,
                        ProfilePage::class
                    ),
                    arrayOf(
                        u9.L(
                            "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Instruction",
                            FocusPropertiesExitAction,
                            arrayOf()
                        ),
                        u9.L(
                            "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Notification",
                            FocusPropertiesEnterAction,
                            arrayOf()
                        ),
                        u9.L(
                            "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Profile",
                            ProfilePage,
                            arrayOf()
                        )
                    ),
                    arrayOf()
                )
            }

            22 -> {
                // Indices 22 to 24 each return one of the three entries that index 21 passes to
                // q9.c_2, built with the same names and objects.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Instruction",
                    FocusPropertiesExitAction,
                    arrayOf()
                )
            }

            23 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Notification",
                    FocusPropertiesEnterAction,
                    arrayOf()
                )

            }

            24 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.profile.component.DefaultProfileComponent.Config.Profile",
                    ProfilePage,
                    arrayOf()
                )
            }

            25 -> {
                // Index 25 pairs the main-root DocumentList name with DocumentListConfig.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.root.DefaultMainRootComponent.Config.DocumentList",
                    DocumentListConfig,
                    arrayOf()
                )
            }

            26 -> {
                // Indices 26 to 28 and the else branch cover the four main-tabs configs,
                // ActionRequire, External, Internal and Profile, each built from its INSTANCE.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.ActionRequire",
                    ActionRequire.INSTANCE,
                    arrayOf()
                )
            }

            27 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.External",
                    External.INSTANCE,
                    arrayOf()
                )

            }

            28 -> {
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.Internal",
                    Internal.INSTANCE,
                    arrayOf()
                )

            }

            else -> {
                // Any index not matched above reaches this branch, not only 29, so an out-of-range
                // index returns this entry instead of throwing.
                u9.L(
                    "kz.talvalin.feature.main.impl.screen.tabs.component.DefaultMainTabsComponent.Config.Profile",
                    Profile.INSTANCE,
                    arrayOf()
                )
            }
        }

    }
}
