package util

import multipart.createFilePart
import okhttp3.MultipartBody
import java.io.File

/** This file as the form-data part [name] (the "file" part when none is named). */
fun File.toMultipartPart(name: String = "file"): MultipartBody.Part = createFilePart(name, this.name, this)
