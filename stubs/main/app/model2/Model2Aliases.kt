// Alias: the first commit names the folder page's serializer app.model2.PageTypeWithArgsSerializer
// and reads it through .instance; it is FolderPageSerializer.
package app.model2

typealias PageTypeWithArgsSerializer = FolderPageSerializer

val FolderPageSerializer.instance: FolderPageSerializer get() = this
