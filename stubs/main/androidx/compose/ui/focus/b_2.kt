// Stand-in for an unidentified Compose focus object (FocusCallback kind 1's receiver): a focus
// target f and the action c that runs while f is Inactive. Nothing creates one yet.
package androidx.compose.ui.focus

class b_2(@JvmField val f: FocusTargetModifierNode, @JvmField val c: () -> Unit)
