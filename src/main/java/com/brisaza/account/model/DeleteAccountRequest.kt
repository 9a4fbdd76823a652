/*
 * Holds the client secret; @Keep keeps it intact through code shrinking.
 */
package com.brisaza.account.model

import androidx.annotation.Keep

@Keep
data class DeleteAccountRequest(val clientSecret: String)
