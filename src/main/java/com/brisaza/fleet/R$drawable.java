/*
 * Holds integer resource ids for six drawables; the private constructor prevents instances, so the
 * class serves only as a holder of static fields.
 */
package com.brisaza.fleet;

public final class R$drawable {
  public static int ic_fleet_truck = 2131231370;

  public static int ic_no_vehicle_entry = 2131231465;

  public static int ic_no_vehicle_placeholder = 2131231466;

  public static int ic_user_add = 2131231572;

  public static int ic_vehicle_expenses = 2131231574;

  public static int ic_vehicle_trips = 2131231575;

  private R$drawable() {
  }
}
