/*
 * Holds the resource id of the cashbook navigation graph as a static int.
 */
package com.brisaza.cashbook;

public final class R$navigation {
  public static int cashbook_navgraph = 0x7f110000;

  private R$navigation() {
  }
}
