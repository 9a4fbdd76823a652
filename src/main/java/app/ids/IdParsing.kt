package app.ids

/** A navigation argument's id as a number, or null when it is blank or not a number. */
fun String.parseId(): Int? = toIntOrNull()

/** The first of a list argument's ids as a number, or null when there is none. */
fun Array<String>.parseId(): Int? = firstOrNull()?.toIntOrNull()
