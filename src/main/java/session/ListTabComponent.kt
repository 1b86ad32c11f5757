package session

import app.model2.ComponentHolder
import com.arkivanov.decompose.ComponentContext
import pages.PageType

/**
 * The component of the ActionRequire and External tabs: their lists, paged like the Internal
 * tab's. The ActionRequire tab (PageType.INBOX) has three pager tabs of required-actions lists; the
 * External tab is COMPLETED_DOCUMENTS, the last of the external page types (ordinals 3..5), whose
 * statuses FilterStatusLoader loads; its list does not send its page type.
 */
class ListTabComponent(
    componentContext: ComponentContext,
    pageType: PageType,
) : ComponentHolder(componentContext, pageType)
