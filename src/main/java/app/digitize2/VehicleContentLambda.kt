/*
 * Renders a captured Vehicle as a restartable two-argument composable. All three index branches
 * run the same code: a skip check on the changed flags, then one call with the vehicle, the
 * composer and Vehicle.$stable, so index does not change the output.
 */
package app.digitize2

import androidx.compose.runtime.Composer
import com.brisaza.common.model.Vehicle

class VehicleContentLambda(
    val vehicle: Vehicle,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    fun renderVehicle(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // With changed 2 the mask 0xb gives 2, and if the composer is skipping, the group
                // is skipped; with changed 3 the mask gives 3, so the call below runs even when
                // the composer is skipping.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                com.facebook.imagepipeline.nativecode.b_2.j1(vehicle, composer, Vehicle.`$stable`)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                com.facebook.imagepipeline.nativecode.b_2.j1(vehicle, composer, Vehicle.`$stable`)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                com.facebook.imagepipeline.nativecode.b_2.j1(vehicle, composer, Vehicle.`$stable`)
            }
        }
    }

    /**
     * Each branch forwards to renderVehicle, and p2 must be a Number, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                renderVehicle(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                renderVehicle(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                renderVehicle(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
