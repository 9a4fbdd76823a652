/*
 * Exposes the integer resource id of the maps navigation resource as a static field.
 */
package com.brisaza.maps;

public final class R$navigation {
  private R$navigation() {}
  public static int navigation_maps = 2131820567;
}
