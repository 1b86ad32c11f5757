// Adapter for a compiled-form name: mc.h_2 is okio's Buffer (its V, writeUtf8, is in
// app/bootstrap/CompatHelperMembers.kt, where its caller is).
package mc

typealias h_2 = okio.Buffer
