// Adapter for a compiled-form type: B.C_2 is Compose foundation's PagerScope (a pager page's receiver).
package B

import androidx.compose.foundation.pager.PagerScope

typealias C_2 = PagerScope
