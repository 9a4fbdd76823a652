/*
 * Holds the resource ids of the ledger dashboard and driver navigation graphs.
 */
package com.brisaza.ledger;

public final class R$navigation {
   public static int navigation_ledger_dashboard = 2131820565;
   public static int navigation_ledger_driver = 2131820566;

   private R$navigation() {
   }
}
