// Adapter for a compiled-form name: Nc.o_2 is Retrofit's @POST annotation (WorkflowCommentApi).
package Nc

typealias o_2 = retrofit2.http.POST
