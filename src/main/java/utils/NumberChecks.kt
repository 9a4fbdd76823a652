package utils

/** True when no number was given or it is zero. */
fun isNullOrZeroFloat(value: Float?): Boolean = value == null || value == 0f
