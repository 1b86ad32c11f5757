/*
 * Wraps a value and a callback as a no-argument function; on invoke it uses kind to pick how both
 * are cast and what part of the value the callback gets. The casts are unchecked, so a kind paired
 * with the wrong types fails only when invoked. Any kind above 7, or a negative one, goes to the
 * DocumentStatusItem callback. The secondary constructor takes the callback first and forwards to
 * the primary one.
 */
package app.renbetec.ui

import app.model.Comment
import app.documents.model.FolderItem
import app.documents.model.DocumentStatusItem
import app.model.StageEvent
import java.io.IOException
import java.util.Collections
import kz.talrolor.api.PdfFile
import kz.talvalin.documentPreview.SimpleProfileUiData
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

internal class ActionCallback<T>(
    private val value: T,
    private val kind: Int,
    private val callback: Any?
): () -> Any? {

    constructor(callback: Function<*>, value: T, kind: Int) : this(value, kind, callback)

    override fun invoke(): Any? {
        return when(kind) {
            0 -> (callback as (PdfFile) -> Unit).invoke(value as PdfFile)
            1 -> (callback as (SimpleProfileUiData) -> Unit).invoke(value as SimpleProfileUiData)
            // Passes only the comment's id, not the comment itself.
            2 -> (callback as (String) -> Unit).invoke((value as Comment).id)
            3 -> (callback as (StageEvent) -> Unit).invoke(value as StageEvent)
            4 ->{
                // Читает кадры HTTP/2 до конца потока, затем закрывает соединение
                val connection = value as Http2Connection
                val reader = callback as Http2Reader
                var connectionErrorCode = ErrorCode.INTERNAL_ERROR
                var streamErrorCode = ErrorCode.INTERNAL_ERROR
                var errorException: IOException? = null
                try {
                    // The first frame is read with the flag set to true, and a false result there
                    // aborts with an IOException.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                    // Reached only when the reader reports no more frames: the connection closes
                    // with NO_ERROR and its streams with CANCEL, while an IOException sets
                    // PROTOCOL_ERROR for both and passes the exception to close.
                    connectionErrorCode = ErrorCode.NO_ERROR
                    streamErrorCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    errorException = e
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on success and on IOException, closing the connection before the
                    // reader.
                    connection.close(connectionErrorCode, streamErrorCode, errorException)
                    reader.closeQuietly()
                }
                Unit
            }
            5 -> T8.d_2.s(
                M8.j_2(S8.l_2.e, h8.f_2(this, 0)),
                T8.H_2.c,
                (value as h8.h_2).I(),
                Collections.emptyList<Any>(),
                false
            )
            6 -> {
                val result = c9.f_2()
                // Collects the result of b_4 with the callback for each element of u() into the
                // collection from c9.f_2(), then returns that collection.
                for (type in (value as h8.t_2).u() as Collection<e8.t_2>) {
                    result.add(type.b_4(callback as T8.X_2))
                }
                result
            }
            7 -> {
                // The two-argument callback gets the folder's name and its id.
                val folderItem = value as FolderItem
                (callback as Function2<String, Any?, Unit>).invoke(folderItem.name, folderItem.id)
            }
            else -> (callback as (DocumentStatusItem) -> Unit).invoke(value as DocumentStatusItem)
        }
    }

}
