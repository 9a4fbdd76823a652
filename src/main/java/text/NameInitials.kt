package text

// The initials of a name's first two words, upper-cased ("ali khan" gives "AK").
fun nameInitials(name: String?): String =
    name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
