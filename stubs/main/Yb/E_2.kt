// Adapter for a compiled-form name: Yb.E_2 is OkHttp's ResponseBody (WorkflowCommentApi).
package Yb

typealias E_2 = okhttp3.ResponseBody
