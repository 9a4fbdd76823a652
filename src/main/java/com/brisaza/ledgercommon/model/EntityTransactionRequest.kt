/*
 * Immutable pairing of one entity id with its entity type id.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class EntityTransactionRequest(val entityId: Int, val entityTypeId: Int)
