/*
 * Holds the id of this module's single navigation graph resource.
 */
package com.brisaza.taltarix;

public final class R$navigation {
  public static int navigation_khata_book = 2131820564;

  private R$navigation() {
  }
}
