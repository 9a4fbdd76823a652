package shared

import app.evsavan.DateUtils
import java.util.Date

// A date as the ledger requests take it (ISO, UTC), as PaymentHistoryFragment calls it.
fun Date.toIsoUTC(): String = DateUtils.formatIsoUtc(this)
