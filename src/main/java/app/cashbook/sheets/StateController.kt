package app.cashbook.sheets

/** A holder of two on/off flags that [SetFlagsLambda] sets together. */
interface StateController {
    fun setFlags(first: Boolean, second: Boolean)
}
