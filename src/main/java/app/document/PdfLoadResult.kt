package app.document

/** What DocumentLoader.load gives: LoadSuccess with the written file, or LoadError with why not. */
sealed interface PdfLoadResult
