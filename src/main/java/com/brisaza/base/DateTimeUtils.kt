package com.brisaza.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The server's date-time strings ("yyyy-MM-dd'T'HH:mm:ss") as epoch time and as shown text. */
object DateTimeUtils {
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private fun parse(value: String?): Date? =
        value?.let { runCatching { SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(it) }.getOrNull() }

    /** Epoch milliseconds of [value]; 0 when it is missing or not a server date-time. */
    @JvmStatic
    fun convertToEpoochTime(value: String?): Long = parse(value)?.time ?: 0L

    private fun format(value: String?, pattern: String): String =
        parse(value)?.let { SimpleDateFormat(pattern, Locale.US).format(it) } ?: ""

    /** e.g. "05 Mar 2024". */
    @JvmStatic
    fun formatDate(value: String?): String = format(value, "dd MMM yyyy")

    /** e.g. "02:05 PM". */
    @JvmStatic
    fun formatTime(value: String?): String = format(value, "hh:mm aaa")

    /** e.g. "05 Mar 2024 - 02:05 PM". */
    @JvmStatic
    fun formatDateAndTime(value: String?): String = format(value, "dd MMM yyyy - hh:mm aaa")
}
