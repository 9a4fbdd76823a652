/*
 * Deletes a digitized shipment by id through the gateway and returns the gateway's result.
 */
package app.di.gateway

internal suspend fun TransactionRepository.DeleteShipmentCoroutine(shipmentId : Int) = gateway.deleteDigitizedShipment(shipmentId)
