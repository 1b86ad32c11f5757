// Adapter for a compiled-form name: Yb.w_2 is OkHttp's client (WorkflowCommentApi).
package Yb

typealias w_2 = okhttp3.OkHttpClient
