/*
 * Holds the resource ids of two background colors, light green and light red.
 */
package com.brisaza.ledger;

public final class R$color {
   public static int light_green_bg = 2131099897;
   public static int light_red_bg = 2131099902;

   private R$color() {
   }
}
