// Adapter for a compiled-form name: Nc.t_2 is Retrofit's @Query annotation (WorkflowCommentApi).
package Nc

typealias t_2 = retrofit2.http.Query
