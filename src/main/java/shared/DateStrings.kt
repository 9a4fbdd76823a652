package shared

import app.evsavan.DateUtils
import java.util.Date

// Missing from the first commit: a date as the ledger requests take it (ISO, UTC), as PaymentHistoryFragment calls it.
fun Date.toIsoUTC(): String = DateUtils.formatIsoUtc(this)
