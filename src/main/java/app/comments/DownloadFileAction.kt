/*
 * Fetches a file's bodies from the comment service, decodes them from Base64 and writes them into
 * the public Downloads directory under the file's name. The target path is checked to stay inside
 * that directory before anything is written, and a payload item with no body fails the whole
 * download. Service exceptions, API errors and write failures are logged and reported as failure.
 */
package app.comments

import remote.CommentRemoteSource
import app.log.LogHolder
import android.os.Environment
import android.util.Base64
import app.model.MessageFileUiData
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess

internal class DownloadFileAction(
    private val api: CommentRemoteSource
) {
    suspend fun downloadFile(fileData: MessageFileUiData): DownloadFileResult {
        return when (val response = api.service.getFileBodies(fileData.id)) {
            is ApiSuccess -> {
                val responseData = response.data

                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val fileName = fileData.name
                val baseDir = path.canonicalFile
                val file = File(baseDir, fileName).canonicalFile

                // Canonical paths resolve "..", so a name such as "../x" lands outside Downloads
                // and fails; an empty name resolves to the directory itself and fails too.
                if (file == baseDir || !file.toPath().startsWith(baseDir.toPath())) return DownloadFileFailure()

                val fileBodies = responseData.payload.mapNotNull { it.fileBody }

                // mapNotNull drops null bodies, so a size mismatch means at least one payload item
                // had no body.
                if (fileBodies.size != responseData.payload.size) return DownloadFileFailure()

                for (fileBody in fileBodies) {
                    val bytes = Base64.decode(fileBody, Base64.DEFAULT)
                    val inputStream = ByteArrayInputStream(bytes)

                    val absolutePath = file.path

                    try {
                        // FileOutputStream without append truncates the file, so each body
                        // rewrites the same path and the last body written is what remains.
                        FileOutputStream(absolutePath).use { outStream ->
                            val buff = ByteArray(8192)
                            var bytesRead: Int

                            // Copies in 8192-byte chunks until read returns -1, which marks the
                            // end of the decoded bytes.
                            while (inputStream.read(buff).also { bytesRead = it } != -1) {
                                outStream.write(buff, 0, bytesRead)
                            }
                            outStream.flush()
                        }
                    } catch (ex: Exception) {
                        LogHolder.error("saveFile $ex")
                        return DownloadFileFailure()
                    } finally {
                        inputStream.close()
                    }
                }

                return DownloadFileSuccess()
            }
            is ApiException -> {
                val ex = response.exception
                LogHolder.error("Comment download file exception. Exception: $ex")
                DownloadFileFailure()
            }
            is ApiError -> {
                val code = response.code
                val message = response.message
                LogHolder.error("Comment download file error. Code: $code Message $message ")
                DownloadFileFailure()
            }
            else -> DownloadFileFailure()
        }
    }
}
