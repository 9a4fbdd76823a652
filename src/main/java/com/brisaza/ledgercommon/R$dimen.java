/*
 * Holds the one dimension resource id of this module, in a class that cannot be instantiated.
 */
package com.brisaza.ledgercommon;

public final class R$dimen {
  public static int extra_small_ledger = 2131166017;

  private R$dimen() {
  }
}
