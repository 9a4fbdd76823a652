package format

// Weights as the rate tables show them, the number then the unit.
fun formatWeight(weight: String, unit: String): String = if (weight.isBlank()) "" else "$weight $unit"

/** The unit the rate tables show weights in; the backend's rate weights are in tons. */
object WeightSettings {
    fun displayUnit(): String = "ton"
}
