/*
 * A no-op callback: kind is ignored, so both shared companion instances behave the same.
 */
package app.ledger.createtransaction

class UnitLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function0<kotlin.Unit> {
  override fun invoke() {
  }

  public companion object {
    public val primaryInstance: UnitLambda = UnitLambda(0)

    public val secondaryInstance: UnitLambda = UnitLambda(1)
  }
}
