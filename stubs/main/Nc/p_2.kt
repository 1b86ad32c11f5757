// Adapter for a compiled-form name: Nc.p_2 is Retrofit's @PUT annotation (WorkflowCommentApi).
package Nc

typealias p_2 = retrofit2.http.PUT
