package app.ledger.ui

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

// A Content-Type value as OkHttp's MediaType, or null when it is no media type.
fun parseMediaTypeOrNull(value: String): MediaType? = value.toMediaTypeOrNull()
