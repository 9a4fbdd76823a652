/*
 * Holds integer resource ids for the maps fragment view and its navigation entry.
 */
package com.brisaza.maps;

public final class R$id {
  private R$id() {}
  public static int mapsFragment = 2131362579;
  public static int navigation_maps = 2131362693;
}
