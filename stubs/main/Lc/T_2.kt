// Adapter for a compiled-form name: Lc.T_2 is Retrofit's Response (WorkflowCommentApi).
package Lc

typealias T_2<T> = retrofit2.Response<T>
