package daterange

import java.util.Calendar

// A date range the user applied (DateFilterLambda copies its two ends into
// the filter's states).
data class AppliedDateRange(val startDate: Calendar?, val endDate: Calendar?)
