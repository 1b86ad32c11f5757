/*
 * A single function object with two behaviours, fixed in index by whichever constructor built it.
 * One reports the outcome of a permission request as a short toast. The other opens a PDF file in
 * PdfReaderActivity. invoke casts its argument to the type the mode expects, so callers must pass
 * a matching argument.
 */
package app.document2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.root.MainComponent
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.PdfReaderActivity

class DocumentActionHandler : (Any?) -> Any {

    val index: Int

    val context: Context

    /**
     * The component argument only selects mode 1 and is not stored.
     */
    constructor(component: MainComponent, context: Context) {
        index = 1
        this.context = context
    }

    constructor(context: Context) {
        index = 0
        this.context = context
    }

    override fun invoke(argument: Any?): Any {
        when (index) {
            0 -> {
                val permissionsMap: Map<*, *> = argument as Map<*, *>
                // Folds every permission result with AND, so one denial makes the whole request
                // count as refused. reduce throws on an empty map, and each value must be a
                // Boolean.
                val allGranted: Boolean = permissionsMap.values
                    .reduce { acc, granted ->
                        acc as Boolean && granted as Boolean
                    } as Boolean
                if (allGranted) {
                    Toast.makeText(context, "Разрешение получены", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(context, "Нет разрешения на скачивание", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                val file: PdfFile = argument as PdfFile
                // The reader activity receives the file's path and name bundled in one ARGS value
                // under the extra key "ARGS".
                val args: PdfReaderActivity.ARGS =
                    PdfReaderActivity.ARGS(file.path, file.name)
                val intent: Intent = Intent(context, PdfReaderActivity::class.java)
                intent.putExtra("ARGS", args)
                context.startActivity(intent)
            }
        }
        // Always returns Unit, so neither mode gives callers a result.
        return Unit
    }
}
