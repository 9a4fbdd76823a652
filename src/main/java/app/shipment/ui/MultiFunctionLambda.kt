/*
 * Provides nineteen shared instances of one Function1 class, each bound to a fixed variant in the
 * companion object. invoke casts its argument to the type the variant expects. It then returns the
 * argument, returns a Boolean from the sheet-state check, or runs the shipment consumer and
 * returns Unit.
 */
package app.shipment.ui

import androidx.compose.material.ModalBottomSheetValue
import com.brisaza.common.model.ShipmentModel

/**
 * One lambda class shared by several call sites; [variant] selects the behaviour:
 * 0 and 1 pass a string through, 2-5 and 7-9 reject the half-expanded sheet state,
 * 11-16 accept a shipment and do nothing, every other variant returns null.
 */
class MultiFunctionLambda(private val variant: Int) : Function1<Any?, Any?> {

    /**
     * Hidden and Expanded give true, and only HalfExpanded gives false.
     */
    fun isNotHalfExpanded(state: ModalBottomSheetValue): Boolean {
        return state != ModalBottomSheetValue.HalfExpanded
    }

    fun consumeShipment(model: ShipmentModel) {
    }

    /**
     * A variant that casts throws when given the wrong type. Because every cast target is
     * non-null, a null argument also throws for those variants.
     */
    override operator fun invoke(value: Any?): Any? {
        when(variant) {
            0 -> {
                // The cast returns the same object, so the result is the input itself; a null
                // input throws instead of passing through.
                return value as String
            }

            1 -> {
                return value as String
            }

            2 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            3 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            4 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            5 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            7 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            8 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            9 -> {
                return isNotHalfExpanded(value as ModalBottomSheetValue)
            }

            11 -> {
                consumeShipment(value as ShipmentModel)
                // Returning Unit keeps the result non-null, so a caller that checks for null can
                // tell these variants apart from 6, 10, 17 and 18.
                return Unit
            }

            12 -> {
                consumeShipment(value as ShipmentModel)
                return Unit
            }

            13 -> {
                consumeShipment(value as ShipmentModel)
                return Unit
            }

            14 -> {
                consumeShipment(value as ShipmentModel)
                return Unit
            }

            15 -> {
                consumeShipment(value as ShipmentModel)
                return Unit
            }

            16 -> {
                consumeShipment(value as ShipmentModel)
                return Unit
            }

            else -> {
                // This branch handles 6, 10, 17, 18 and any other number without reading value, so
                // a null or wrong-typed argument does not throw here.
                return null
            }
        }
    }

    companion object {
        @JvmField val vehicleRegistrationTransform = MultiFunctionLambda(0)
        @JvmField val driverNameTransform = MultiFunctionLambda(1)
        @JvmField val notHalfExpanded2 = MultiFunctionLambda(2)
        @JvmField val notHalfExpanded3 = MultiFunctionLambda(3)
        @JvmField val notHalfExpanded4 = MultiFunctionLambda(4)
        @JvmField val notHalfExpanded5 = MultiFunctionLambda(5)
        @JvmField val noResult6 = MultiFunctionLambda(6)
        @JvmField val notHalfExpanded7 = MultiFunctionLambda(7)
        @JvmField val notHalfExpanded8 = MultiFunctionLambda(8)
        @JvmField val notHalfExpanded9 = MultiFunctionLambda(9)
        @JvmField val noResult10 = MultiFunctionLambda(10)
        @JvmField val ignoreShipment11 = MultiFunctionLambda(11)
        @JvmField val ignoreShipment12 = MultiFunctionLambda(12)
        @JvmField val ignoreShipment13 = MultiFunctionLambda(13)
        @JvmField val ignoreShipment14 = MultiFunctionLambda(14)
        @JvmField val ignoreShipment15 = MultiFunctionLambda(15)
        @JvmField val ignoreShipment16 = MultiFunctionLambda(16)
        @JvmField val noResult17 = MultiFunctionLambda(17)
        @JvmField val noResult18 = MultiFunctionLambda(18)
    }
}
