// Adapter for a compiled-form name: Nc.k_2 is Retrofit's @Headers annotation (WorkflowCommentApi).
package Nc

typealias k_2 = retrofit2.http.Headers
