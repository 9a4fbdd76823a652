/*
 * Maps TTMessage.MsgStatus values to their enum ordinal integers and back, so a status can be
 * stored as a number; toStatus inverts toInteger for each of the nine constants it lists.
 */
package com.evvotro.tellotalksdk.entities.converters;

import com.evvotro.tellotalksdk.entities.TTMessage;

public class MsgStatusConverter {

    /**
     * Convert the message status to an integer.
     */
    public static int toInteger(TTMessage.MsgStatus status) {
        int value;
        // A null status is stored as 0, the same number some constant's ordinal has, so reading it
        // back never yields null.
        if (status == null)
            value = 0;
        else
            value = status.ordinal();
        return value;
    }

    /**
     * Convert the integer to a message status.
     */
    public static TTMessage.MsgStatus toStatus(int status) {
        // Compares against each listed constant's ordinal in turn, and an integer matching none of
        // them, such as a negative one, throws IllegalArgumentException. Because ordinals follow
        // declaration order, reordering the enum changes what stored numbers mean.
        if (status == TTMessage.MsgStatus.PENDING.ordinal())
            return TTMessage.MsgStatus.PENDING;
        else if (status == TTMessage.MsgStatus.SENT.ordinal())
            return TTMessage.MsgStatus.SENT;
        else if (status == TTMessage.MsgStatus.DELIVERED.ordinal())
            return TTMessage.MsgStatus.DELIVERED;
        else if (status == TTMessage.MsgStatus.RECEIVED.ordinal())
            return TTMessage.MsgStatus.RECEIVED;
        else if (status == TTMessage.MsgStatus.READ.ordinal())
            return TTMessage.MsgStatus.READ;
        else if (status == TTMessage.MsgStatus.COMPRESSING.ordinal())
            return TTMessage.MsgStatus.COMPRESSING;
        else if (status == TTMessage.MsgStatus.UNCOMPRESSED.ordinal())
            return TTMessage.MsgStatus.UNCOMPRESSED;
        else if (status == TTMessage.MsgStatus.ERROR.ordinal())
            return TTMessage.MsgStatus.ERROR;
        else if (status == TTMessage.MsgStatus.UNSEND_LOCATION.ordinal())
            return TTMessage.MsgStatus.UNSEND_LOCATION;
        else
            throw new IllegalArgumentException("Could not recognize status");
    }
}
