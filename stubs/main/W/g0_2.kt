// Alias for a compiled-form type: W.g0_2 is Compose runtime's ScopeUpdateScope (what
// Composer.s(), endRestartGroup, hands back); its d is in W/RestartGroup.kt.
package W

typealias g0_2 = androidx.compose.runtime.ScopeUpdateScope
