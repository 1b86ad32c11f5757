// The name the paged document list (app.search.SearchPagerContent, kind 2) gives a document row's item.
package kb

typealias n_2 = app.documents.model.DocumentItem
