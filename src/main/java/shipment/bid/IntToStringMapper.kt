/*
 * Turns an Int into its decimal string, so it can be used as a function reference such as a
 * joinToString transform.
 */
package shipment.bid

object IntToStringMapper {
    operator fun invoke(i: Int): String = i.toString()
}
