package androidx.appcompat.widget

/**
 * Adapter: an unidentified library object whose flag c
 * LifecycleStateObserver's last type keeps true while its owner is started. Nothing creates one.
 */
class t_2 {
    @JvmField
    var c: Boolean = false
}
