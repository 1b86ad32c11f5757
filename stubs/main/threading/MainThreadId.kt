package threading

/** Adapter: DispatchingFunctionAdapter kind 11's name for Decompose's private mainThreadId (CheckMainThread.kt). */
object MainThreadId {
    @Suppress("UNCHECKED_CAST")
    val reference: Lazy<Long?>
        get() = reflection.field(Class.forName("com.arkivanov.decompose.mainthread.CheckMainThreadKt"), "mainThreadId\$delegate")
            .get(null) as Lazy<Long?>
}
