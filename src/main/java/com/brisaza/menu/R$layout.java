/*
 * Holds the resource ids of the three layouts that the menu data binder mapper registers in its
 * lookup table.
 */
package com.brisaza.menu;

public final class R$layout {
  private R$layout() {}
  public static int fragment_payment_record = 2131558499;
  public static int fragment_profile = 2131558500;
  public static int profile_card = 2131558597;
}
