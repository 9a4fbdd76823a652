/*
 * Declares no fields; @Keep keeps the class from being removed or renamed during code shrinking.
 */
package com.brisaza.digitize.model;

import androidx.annotation.Keep;

@Keep
public final class DigitizeShipmentResponse {
    public static final int $stable = 0;
}
