/*
 * Downloads a URL into outputDir under a file named by the URL's MD5 hex digest, and reuses an
 * existing file instead of fetching again. A cold flow on the IO dispatcher emits one Progress per
 * read chunk, then either the finished file or a single failure. The collector routes each value,
 * in order, to onProcess, onSuccess or onError.
 */
package com.zendetor.api.infrastructure.net.download

import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.core.HexCharUtils
import okhttp3.Request
import okhttp3.OkHttpClient
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object KCHttpV2 {
    /**
     * One client is shared by every download, and it can be replaced within the module.
     */
    internal var okHttpClient = OkHttpClient.Builder().addInterceptor(LocalHostsInterceptor()).build()

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    suspend fun download(
        url: String,
        outputDir: String,
        onError: suspend (exception: Throwable) -> Unit = {},
        onProcess: suspend (currentLength: Long, length: Long, process: Float) -> Unit = { currentLength, length, process -> },
        onSuccess: suspend (file: File) -> Unit = {}
    ) {
        flow<HttpResult<File>> {
            try {
                // 以url的md5值作为文件名
                val md5 = if (url.isNotEmpty()) {
                    val data = url.toByteArray()
                    val digest: ByteArray? = if (data.isNotEmpty()) {
                        try {
                            val reference = MessageDigest.getInstance("MD5")
                            reference.update(data)
                            reference.digest()
                        } catch (ex: NoSuchAlgorithmException) {
                            ex.printStackTrace()
                            null
                        }
                    } else null
                    HexCharUtils.encode(digest)
                } else ""
                val outputFile = File(outputDir, md5)
                // A file at the final name counts as complete and is returned without a request,
                // since partial data only ever sits under the .tmp name.
                if (outputFile.exists()) {
                    emit(HttpResult.success(outputFile))
                } else {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val request: Request = requestBuilder.build()
                    // execute blocks the thread, which is why the flow is moved to Dispatchers.IO.
                    val connection = okHttpClient.newCall(request).execute()
                    connection.use {
                        if (!connection.isSuccessful) {
                            // A non-2xx status becomes an IOException, which is caught below and
                            // emitted as a failure.
                            throw IOException("HTTP ${connection.code}")
                        }
                        val responseBody = connection.body!!
                        // contentLength is -1 when the server sends no length, so process then
                        // comes out negative.
                        val length = responseBody.contentLength()
                        val inputStream = responseBody.source().inputStream()
                        // Writing to a .tmp sibling and renaming only after the loop keeps the
                        // exists check above from taking a half-written download as finished.
                        val out = File(outputDir, "$md5.tmp")
                        if (out.exists()) {
                            out.delete()
                        }
                        val outStream = FileOutputStream(out)
                        outStream.use {
                            val data = ByteArray(8192)
                            val bis = BufferedInputStream(inputStream, 8192)
                            var count: Int
                            var total = 0
                            while (bis.read(data, 0, data.size).also { count = it } != -1) {
                                outStream.write(data, 0, count)
                                outStream.flush()
                                total += count
                                // For example, after reads totalling 24576 of 98304 bytes, this
                                // emits process 0.25.
                                emit(HttpResult.progress(total.toLong(), length, total.toFloat() / length))
                            }
                            bis.close()
                            outStream.close()
                            inputStream.close()
                        }
                        out.renameTo(outputFile)
                    }
                    emit(HttpResult.success(outputFile))
                }
            } catch (exception: Exception) {
                // Any exception, whether from the network or the file system, ends the flow with
                // one failure value.
                emit(HttpResult.failure(exception))
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                // Collection runs in the caller's coroutine context, so the callbacks run there
                // and not on IO.
                when {
                    it.isFailure -> {
                        val exception = it.exceptionOrNull()
                        // Every failure built here carries an exception, so this check never skips
                        // onError.
                        if (exception != null) {
                            onError(exception)
                        }
                    }
                    it.isLoading -> {
                        val result = (it.value as HttpResult.Progress)
                        onProcess(result.currentLength, result.length, result.process)
                    }
                    else -> onSuccess(it.value as File)
                }
            }
    }

}
