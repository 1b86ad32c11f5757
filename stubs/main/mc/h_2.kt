// Adapter for a compiled-form name: mc.h_2 is okio's Buffer.
package mc

typealias h_2 = okio.Buffer
