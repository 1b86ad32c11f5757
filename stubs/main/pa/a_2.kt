// Stand-in for the PDF library's page fit policy (not served; see PDFView); DispatchLambda kind 3
// sets WIDTH, which is how PDFView lays pages out.
package pa

enum class a_2 { WIDTH, HEIGHT, BOTH }
