package daterange

import java.util.Calendar

// Missing from the first commit: a date range the user applied (DateFilterLambda copies its two ends into
// the filter's states).
data class AppliedDateRange(val startDate: Calendar?, val endDate: Calendar?)
