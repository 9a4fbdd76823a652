/*
 * Exposes the integer resource id of the trip details string that the maps fragment uses as its
 * title.
 */
package com.brisaza.maps;

public final class R$string {
  private R$string() {}
  public static int trip_details = 2132019376;
}
