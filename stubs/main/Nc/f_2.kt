// Adapter for a compiled-form name: Nc.f_2 is Retrofit's @GET annotation (WorkflowCommentApi).
package Nc

typealias f_2 = retrofit2.http.GET
