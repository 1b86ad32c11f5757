package app.model

/** A comment file as the preview's file click hands it on (ScreenContentBuilder kind 3): its id. */
typealias FileEntry = String
