package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches a view model's action in its scope, as ScreenActionAdapter calls it. */
fun launch(viewModelScope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
