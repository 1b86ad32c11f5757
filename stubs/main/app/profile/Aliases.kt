// Names under which the first commit calls project classes and members: ProfileModel is
// SimpleProfileUiData (name its full name, description its position).
package app.profile

typealias ProfileModel = kz.talvalin.documentPreview.SimpleProfileUiData

val ProfileModel.name: String? get() = fullName

val ProfileModel.description: String get() = position
