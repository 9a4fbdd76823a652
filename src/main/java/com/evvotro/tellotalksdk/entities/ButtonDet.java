// The button (one element of a message's button_det JSON list) row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

public class ButtonDet {
}
