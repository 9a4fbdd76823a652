package timeutils

import app.evsavan.DateUtils
import java.util.Calendar
import java.util.Date

// Whether a date falls on today's calendar day (the report range filters).
fun isToday(date: Date): Boolean = DateUtils.isSameDay(date, Calendar.getInstance().time)
