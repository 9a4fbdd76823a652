/*
 * Holds the id of the module's one layout resource, activity_fleet.
 */
package com.brisaza.fleet;

public final class R$layout {
  public static int activity_fleet = 2131558435;

  private R$layout() {
  }
}
