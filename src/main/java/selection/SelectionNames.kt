// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package selection

typealias SelectableItem = app.documents.model.DocumentItem
val SelectableItem.key: String get() = id
