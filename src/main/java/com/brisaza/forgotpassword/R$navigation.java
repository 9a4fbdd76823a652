/*
 * Holds the id of this module's single navigation graph.
 */
package com.brisaza.forgotpassword;

public final class R$navigation {
  public static int forgot_pwd_nav_graph = 2131820548;

  private R$navigation() {
  }
}
