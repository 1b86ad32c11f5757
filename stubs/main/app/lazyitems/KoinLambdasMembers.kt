// Adapter for a compiled-form member that KoinLambdas calls: ComposeUtils.spanOf(scope) is a grid
// span scope's maxLineSpan as GridItemSpan packs it (GridItemSpan(maxLineSpan)).
package app.lazyitems

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.emails.ComposeUtils

fun ComposeUtils.Companion.spanOf(scope: LazyGridItemSpanScope): Long = scope.maxLineSpan.toLong()
