// Stand-in for a compiled-form class of the PDF library (not served; see PDFView): what
// DispatchLambda kind 3 gives the view as its cache (kind 22); it holds nothing more.
package l6

class q_2(@JvmField val kind: Int)
