/*
 * Holds integer resource ids for this module's drawables as static int fields, listed in ascending
 * order of value. The private constructor keeps the class from being instantiated.
 */
package com.brisaza.ledgercommon;

public final class R$drawable {
  /**
   * buildings (2131230963) and ic_buildings (2131231243) are distinct ids, so choosing one never
   * yields the other.
   */
  public static int buildings = 2131230963;
  /**
   * delete and ic_delete also differ: 2131231058 against 2131231317.
   */
  public static int delete = 2131231058;
  public static int ic_add_a_photo = 2131231206;
  public static int ic_arrow_bottom_left = 2131231217;
  public static int ic_arrow_bottom_right = 2131231218;
  /**
   * Values are not contiguous: ic_arrow_downward is 2131231219 and ic_arrow_right is 2131231221,
   * so an id cannot be derived from a neighbour by adding one.
   */
  public static int ic_arrow_downward = 2131231219;
  public static int ic_arrow_right = 2131231221;
  public static int ic_arrow_top_right = 2131231222;
  public static int ic_buildings = 2131231243;
  public static int ic_calendarblank = 2131231248;
  public static int ic_call_support = 2131231259;
  public static int ic_cam_photo = 2131231261;
  public static int ic_car_add = 2131231264;
  /**
   * Several ids share a prefix, such as ic_cash, ic_cashbook and ic_cashbook_business, yet each
   * has its own value, so match by exact field name.
   */
  public static int ic_cash = 2131231267;
  public static int ic_cashbook = 2131231268;
  public static int ic_cashbook_business = 2131231269;
  public static int ic_cashbook_fleet = 2131231270;
  public static int ic_cashbook_icon = 2131231271;
  public static int ic_cashbook_trip = 2131231272;
  public static int ic_category = 2131231273;
  public static int ic_chat_sms = 2131231274;
  public static int ic_create = 2131231303;
  public static int ic_credit_icon = 2131231305;
  public static int ic_cross_white = 2131231308;
  public static int ic_date = 2131231311;
  public static int ic_date_filter = 2131231312;
  public static int ic_date_range_ledger = 2131231314;
  public static int ic_delete = 2131231317;
  public static int ic_document = 2131231329;
  public static int ic_download_report = 2131231333;
  public static int ic_dummy_ledger = 2131231337;
  public static int ic_entity = 2131231351;
  public static int ic_entity_new = 2131231352;
  /**
   * Non-final fields are read at run time rather than inlined, so callers see whatever value the
   * field holds when they execute.
   */
  public static int ic_fab = 2131231359;
  public static int ic_filter_icon = 2131231362;
  public static int ic_fuel_new = 2131231380;
  public static int ic_globe_ledger = 2131231384;
  public static int ic_green_arrow_up = 2131231387;
  public static int ic_green_tick = 2131231388;
  public static int ic_help = 2131231392;
  public static int ic_library_filled = 2131231422;
  public static int ic_money = 2131231451;
  public static int ic_no_entries_icon = 2131231464;
  public static int ic_not_interested = 2131231467;
  public static int ic_note = 2131231468;
  public static int ic_others = 2131231476;
  public static int ic_paperclip = 2131231480;
  public static int ic_pen_paper = 2131231484;
  public static int ic_play_video = 2131231490;
  public static int ic_red_arrow_up = 2131231498;
  public static int ic_remove_note = 2131231501;
  public static int ic_report = 2131231502;
  public static int ic_report_record_bus = 2131231503;
  public static int ic_rs = 2131231507;
  public static int ic_share_report = 2131231519;
  public static int ic_sms = 2131231529;
  public static int ic_sms_settings = 2131231531;
  public static int ic_status = 2131231534;
  public static int ic_switch_language = 2131231541;
  public static int ic_transaction_card_polygon = 2131231551;
  public static int ic_transaction_category = 2131231552;
  public static int ic_trip_truck = 2131231556;
  public static int ic_trip_truck_small = 2131231557;
  public static int ic_truck_color = 2131231560;
  /**
   * ic_brisaza sits between ic_truck_color and ic_whatsapp because fields follow value order
   * (2131231560, 2131231564, 2131231582), not alphabetical order.
   */
  public static int ic_brisaza = 2131231564;
  /**
   * ic_whatsapp (2131231582) and ic_whatsapp_disabled (2131231583) are adjacent values but
   * separate resources, so each state needs its own field.
   */
  public static int ic_whatsapp = 2131231582;
  public static int ic_whatsapp_disabled = 2131231583;

  private R$drawable() {
  }
}
