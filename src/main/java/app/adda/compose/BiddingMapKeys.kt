package app.adda.compose

// The place-bid result handlers count bids per shipment id in AddaViewModel.cache
// with Int keys; the map stores them under the id's text (as observeBidResult does), so both read one count.

internal fun HashMap<String, Any?>.containsKey(key: Int) = containsKey(key.toString())

internal operator fun HashMap<String, Any?>.get(key: Int): Int? = (get(key.toString()) as? Number)?.toInt()

internal operator fun HashMap<String, Any?>.set(key: Int, count: Int) { put(key.toString(), count) }

internal fun HashMap<String, Any?>.put(key: Int, count: Int) = put(key.toString(), count)
