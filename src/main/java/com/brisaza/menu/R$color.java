/*
 * Exposes the integer resource id of the module's gray color resource.
 */
package com.brisaza.menu;

public final class R$color {
  private R$color() {}
  public static int grayColor = 2131099855;
}
