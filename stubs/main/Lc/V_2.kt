// Adapter for a compiled-form name: Lc.V_2 is Retrofit (WorkflowCommentApi).
package Lc

typealias V_2 = retrofit2.Retrofit
