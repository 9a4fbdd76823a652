/*
 * Holds integer ids for two raw resources of this module.
 */
package com.brisaza.ledgercommon;

public final class R$raw {
  public static int arrow_down = 2131951616;
  public static int done = 2131951618;

  private R$raw() {
  }
}
