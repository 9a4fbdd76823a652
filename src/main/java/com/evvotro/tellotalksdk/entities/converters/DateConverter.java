/*
 * Converts a Date to epoch milliseconds and back, storing a null date as 0 and reading 0 back as
 * null.
 */
package com.evvotro.tellotalksdk.entities.converters;

import java.util.Date;

public class DateConverter {
    public Long dateToTimeStamp(Date date){
        if (date == null)
            return 0L;
        return date.getTime();
    }

    public Date fromTimeStamp(Long timestamp){
        if (timestamp == 0L)
            return null;

        return new Date(timestamp);
    }
}
