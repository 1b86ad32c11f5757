// Adapter for a compiled-form name: Nc.a_2 is Retrofit's @Body annotation (WorkflowCommentApi).
package Nc

typealias a_2 = retrofit2.http.Body
