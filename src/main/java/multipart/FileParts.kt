package multipart

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/** A file as a form-data part named [name], typed by its file name (octet-stream when unknown). */
fun createFilePart(name: String, fileName: String, file: File): MultipartBody.Part =
    MultipartBody.Part.createFormData(
        name, fileName,
        file.asRequestBody((URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream").toMediaTypeOrNull()),
    )

/** This file as the "file" part of a transaction upload. */
fun File.toFilePart(): MultipartBody.Part = createFilePart("file", name, this)
