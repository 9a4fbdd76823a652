/*
 * Holds the id of the one navigation graph resource, navigation_fleet.
 */
package com.brisaza.fleet;

public final class R$navigation {
  public static int navigation_fleet = 2131820562;

  private R$navigation() {
  }
}
