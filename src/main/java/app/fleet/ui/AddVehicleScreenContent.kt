package app.fleet.ui

import com.brisaza.fleet.view.AddVehicleFragment

class AddVehicleScreenContent(
    private val fragment: AddVehicleFragment,
    private val changed: Int,
    private val mode: Int,
) : (n0.n_2, Int) -> Unit {
    fun renderContent(composer: n0.n_2) {
        // The lowest bit is forced on before n0.t_2.n; the flags passed to invoke are ignored.
        val updatedFlags = n0.t_2.n(changed or 1)
        // Mode 0 renders registration, 1 renders type, and any other mode renders variant.
        when (mode) {
            0 -> fragment.renderRegistrationNumberField(composer, updatedFlags)
            1 -> fragment.renderVehicleTypeField(composer, updatedFlags)
            else -> fragment.renderVehicleVariantField(composer, updatedFlags)
        }
    }

    override fun invoke(composer: n0.n_2, flags: Int) = renderContent(composer)
}
