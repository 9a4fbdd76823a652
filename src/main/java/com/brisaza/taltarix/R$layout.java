/*
 * Holds the id of the single layout that the binding mapper looks up.
 */
package com.brisaza.taltarix;

public final class R$layout {
  public static int activity_khata_book = 2131558439;

  private R$layout() {
  }
}
