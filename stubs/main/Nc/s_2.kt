// Adapter for a compiled-form name: Nc.s_2 is Retrofit's @Path annotation (WorkflowCommentApi).
package Nc

typealias s_2 = retrofit2.http.Path
