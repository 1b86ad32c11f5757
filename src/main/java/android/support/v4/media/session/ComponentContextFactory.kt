package android.support.v4.media.session

import androidx.activity.ComponentActivity
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.defaultComponentContext

/** The root component context of an activity: Decompose's defaultComponentContext. */
object ComponentContextFactory {
    fun create(activity: ComponentActivity): ComponentContext = activity.defaultComponentContext()
}
