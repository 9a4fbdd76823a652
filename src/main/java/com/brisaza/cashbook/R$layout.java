/*
 * Holds the one layout resource id, activity_cashbook, that the module's binding mapper registers.
 */
package com.brisaza.cashbook;

public final class R$layout {
  public static int activity_cashbook = 0x7f0d001e;

  private R$layout() {
  }
}
