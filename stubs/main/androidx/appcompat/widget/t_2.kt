package androidx.appcompat.widget

/**
 * Adapter: an unidentified library object (not in the first commit) whose flag c
 * LifecycleStateObserver's last type keeps true while its owner is started. Nothing creates one yet.
 */
class t_2 {
    @JvmField
    var c: Boolean = false
}
