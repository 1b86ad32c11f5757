// Adapter for a compiled-form name: Nc.b_2 is Retrofit's @DELETE annotation (WorkflowCommentApi).
package Nc

typealias b_2 = retrofit2.http.DELETE
