package app.ui2

import com.brisaza.common.model.map.MapUiData
import com.brisaza.core.model.ShipmentLocationsResponseDto

class MapDataEmitter(val dto: ShipmentLocationsResponseDto, val onLocationSelected: Function1<MapUiData, Unit>, val variant: Int) :
    Function0<Unit> {
    override fun invoke(): Unit  {
        // Each call builds a fresh MapUiData from the dto's latitude, longitude, city name and
        // address.
        onLocationSelected.invoke(
            MapUiData(
                dto.latitude,
                dto.longitude,
                dto.cityName,
                dto.address
            )
        )
    }
}
