/*
 * Maps the names of dimension resources to the integer IDs that Android resource lookups take,
 * with one public static int per name. Code reads a field and passes the number to a Resources
 * getter, which finds the value for the current device configuration in the compiled resource
 * table. The class holds none of the sizes itself, only their keys. Every ID here begins with
 * 0x7f07, so all of them share one package byte and one type byte and differ only in the low
 * 16-bit entry index. There is no shared state beyond these fields and no call order to keep, and
 * the class cannot be subclassed or instantiated from outside.
 */
package com.caldetia.peko;

/**
 * Declared final, and every member below is static, so the class acts only as a namespace for IDs.
 * Other code has to spell the dollar sign in its name exactly as written here.
 */
public final class R$dimen {
  /**
   * The ID splits into package byte 0x7f, type byte 0x07 and entry index 0x0294, which is 660 in
   * decimal. Every later field uses the same top two bytes with a larger entry index.
   */
  public static int abc_action_bar_content_inset_material = 0x7f070294;

  /**
   * The fields are static but not final, so javac does not treat any of them as a compile-time
   * constant. Callers load the value at run time instead of having the number inlined, and none of
   * these fields can be used as a case label in a switch statement.
   */
  public static int abc_action_bar_content_inset_with_nav = 0x7f070295;

  /**
   * Nothing here blocks an assignment to these fields. Code that writes one changes the ID that
   * every later reader gets for that name. An ID that matches no entry makes a Resources getter
   * throw Resources.NotFoundException, and an ID that matches another entry silently returns that
   * entry's value.
   */
  public static int abc_action_bar_default_height_material = 0x7f070296;

  public static int abc_action_bar_default_padding_end_material = 0x7f070297;

  /**
   * The first read of any field triggers class initialization, which runs all of these
   * initializers at once. The JVM serializes class initialization, so every thread sees the
   * initial IDs without extra locking. Later writes, if any, get no such guarantee.
   */
  public static int abc_action_bar_default_padding_start_material = 0x7f070298;

  public static int abc_action_bar_elevation_material = 0x7f070299;

  public static int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;

  public static int abc_action_bar_overflow_padding_end_material = 0x7f07029b;

  public static int abc_action_bar_overflow_padding_start_material = 0x7f07029c;

  /**
   * Declaration order has no effect in Java, since lookups go by the number and not by position.
   * As listed, though, names climb alphabetically and IDs climb with them, which makes it quick to
   * match a field against its place in the table.
   */
  public static int abc_action_bar_stacked_max_height = 0x7f07029d;

  public static int abc_action_bar_stacked_tab_max_width = 0x7f07029e;

  public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;

  public static int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;

  public static int abc_action_button_min_height_material = 0x7f0702a1;

  public static int abc_action_button_min_width_material = 0x7f0702a2;

  public static int abc_action_button_min_width_overflow_material = 0x7f0702a3;

  /**
   * IDs are plain ints, so compare two of them with == rather than equals. Two different names
   * never share a number within this class.
   */
  public static int abc_alert_dialog_button_bar_height = 0x7f0702a4;

  public static int abc_alert_dialog_button_dimen = 0x7f0702a5;

  public static int abc_button_inset_horizontal_material = 0x7f0702a6;

  public static int abc_button_inset_vertical_material = 0x7f0702a7;

  public static int abc_button_padding_horizontal_material = 0x7f0702a8;

  public static int abc_button_padding_vertical_material = 0x7f0702a9;

  public static int abc_cascading_menus_min_smallest_width = 0x7f0702aa;

  /**
   * Resources converts the stored dimension to pixels for the device. getDimension returns a
   * float, getDimensionPixelSize rounds to a whole size, and getDimensionPixelOffset truncates.
   * For a value of 2.6 px, the first gives 2.6, the second 3 and the third 2.
   */
  public static int abc_config_prefDialogWidth = 0x7f0702ab;

  public static int abc_control_corner_material = 0x7f0702ac;

  public static int abc_control_inset_material = 0x7f0702ad;

  public static int abc_control_padding_material = 0x7f0702ae;

  public static int abc_dialog_corner_radius_material = 0x7f0702af;

  public static int abc_dialog_fixed_height_major = 0x7f0702b0;

  public static int abc_dialog_fixed_height_minor = 0x7f0702b1;

  public static int abc_dialog_fixed_width_major = 0x7f0702b2;

  public static int abc_dialog_fixed_width_minor = 0x7f0702b3;

  public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;

  public static int abc_dialog_list_padding_top_no_title = 0x7f0702b5;

  public static int abc_dialog_min_width_major = 0x7f0702b6;

  public static int abc_dialog_min_width_minor = 0x7f0702b7;

  public static int abc_dialog_padding_material = 0x7f0702b8;

  public static int abc_dialog_padding_top_material = 0x7f0702b9;

  public static int abc_dialog_title_divider_material = 0x7f0702ba;

  /**
   * Names mentioning alpha still carry the same 0x07 type byte as every other field here. Which
   * getter reads such a value correctly depends on how the table stores it, and this class records
   * nothing about that.
   */
  public static int abc_disabled_alpha_material_dark = 0x7f0702bb;

  public static int abc_disabled_alpha_material_light = 0x7f0702bc;

  public static int abc_dropdownitem_icon_width = 0x7f0702bd;

  public static int abc_dropdownitem_text_padding_left = 0x7f0702be;

  public static int abc_dropdownitem_text_padding_right = 0x7f0702bf;

  public static int abc_edit_text_inset_bottom_material = 0x7f0702c0;

  public static int abc_edit_text_inset_horizontal_material = 0x7f0702c1;

  public static int abc_edit_text_inset_top_material = 0x7f0702c2;

  /**
   * Entry index 0x02c3 is 707. Reading the low 16 bits of any ID gives its entry the same way: id
   * & 0xFFFF.
   */
  public static int abc_floating_window_z = 0x7f0702c3;

  public static int abc_list_item_height_large_material = 0x7f0702c4;

  public static int abc_list_item_height_material = 0x7f0702c5;

  public static int abc_list_item_height_small_material = 0x7f0702c6;

  public static int abc_list_item_padding_horizontal_material = 0x7f0702c7;

  public static int abc_panel_menu_list_width = 0x7f0702c8;

  public static int abc_progress_bar_height_material = 0x7f0702c9;

  public static int abc_search_view_preferred_height = 0x7f0702ca;

  public static int abc_search_view_preferred_width = 0x7f0702cb;

  public static int abc_seekbar_track_background_height_material = 0x7f0702cc;

  public static int abc_seekbar_track_progress_height_material = 0x7f0702cd;

  public static int abc_select_dialog_padding_start_material = 0x7f0702ce;

  /**
   * Entry index 0x02d2 is 722, four above the 0x02ce of the line before. IDs here are not
   * consecutive, so never derive one ID from another by adding an offset; always read the named
   * field.
   */
  public static int abc_switch_padding = 0x7f0702d2;

  public static int abc_text_size_body_1_material = 0x7f0702d3;

  public static int abc_text_size_body_2_material = 0x7f0702d4;

  public static int abc_text_size_button_material = 0x7f0702d5;

  public static int abc_text_size_caption_material = 0x7f0702d6;

  public static int abc_text_size_display_1_material = 0x7f0702d7;

  public static int abc_text_size_display_2_material = 0x7f0702d8;

  public static int abc_text_size_display_3_material = 0x7f0702d9;

  public static int abc_text_size_display_4_material = 0x7f0702da;

  public static int abc_text_size_headline_material = 0x7f0702db;

  public static int abc_text_size_large_material = 0x7f0702dc;

  public static int abc_text_size_medium_material = 0x7f0702dd;

  public static int abc_text_size_menu_header_material = 0x7f0702de;

  public static int abc_text_size_menu_material = 0x7f0702df;

  public static int abc_text_size_small_material = 0x7f0702e0;

  public static int abc_text_size_subhead_material = 0x7f0702e1;

  public static int abc_text_size_subtitle_material_toolbar = 0x7f0702e2;

  public static int abc_text_size_title_material = 0x7f0702e3;

  public static int abc_text_size_title_material_toolbar = 0x7f0702e4;

  /**
   * Entry 0x02e8 is 744. Shifting the ID right by 24 bits gives 0x7f, and (id >> 16) & 0xFF gives
   * 0x07, the same pair as every other field in the class.
   */
  public static int appcompat_dialog_background_inset = 0x7f0702e8;

  public static int cardview_compat_inset_shadow = 0x7f0702f2;

  public static int cardview_default_elevation = 0x7f0702f3;

  public static int cardview_default_radius = 0x7f0702f4;

  public static int compat_button_inset_horizontal_material = 0x7f070306;

  public static int compat_button_inset_vertical_material = 0x7f070307;

  public static int compat_button_padding_horizontal_material = 0x7f070308;

  public static int compat_button_padding_vertical_material = 0x7f070309;

  public static int compat_control_corner_material = 0x7f07030a;

  public static int compat_notification_large_icon_max_height = 0x7f07030b;

  public static int compat_notification_large_icon_max_width = 0x7f07030c;

  /**
   * Entry 0x030e is 782. Each field with the design_ prefix sits above 782 and below the disabled_
   * entries that follow.
   */
  public static int design_appbar_elevation = 0x7f07030e;

  public static int design_bottom_navigation_active_item_max_width = 0x7f07030f;

  public static int design_bottom_navigation_active_item_min_width = 0x7f070310;

  public static int design_bottom_navigation_active_text_size = 0x7f070311;

  public static int design_bottom_navigation_elevation = 0x7f070312;

  public static int design_bottom_navigation_height = 0x7f070313;

  public static int design_bottom_navigation_icon_size = 0x7f070314;

  public static int design_bottom_navigation_item_max_width = 0x7f070315;

  public static int design_bottom_navigation_item_min_width = 0x7f070316;

  public static int design_bottom_navigation_margin = 0x7f070318;

  public static int design_bottom_navigation_shadow_height = 0x7f070319;

  public static int design_bottom_navigation_text_size = 0x7f07031a;

  public static int design_bottom_sheet_elevation = 0x7f07031b;

  public static int design_bottom_sheet_modal_elevation = 0x7f07031c;

  public static int design_bottom_sheet_peek_height_min = 0x7f07031d;

  public static int design_fab_border_width = 0x7f07031e;

  public static int design_fab_elevation = 0x7f07031f;

  public static int design_fab_image_size = 0x7f070320;

  public static int design_fab_size_mini = 0x7f070321;

  public static int design_fab_size_normal = 0x7f070322;

  public static int design_fab_translation_z_hovered_focused = 0x7f070323;

  public static int design_fab_translation_z_pressed = 0x7f070324;

  public static int design_navigation_elevation = 0x7f070325;

  public static int design_navigation_icon_padding = 0x7f070326;

  public static int design_navigation_icon_size = 0x7f070327;

  public static int design_navigation_item_horizontal_padding = 0x7f070328;

  public static int design_navigation_item_icon_padding = 0x7f070329;

  public static int design_navigation_max_width = 0x7f07032b;

  public static int design_navigation_padding_bottom = 0x7f07032c;

  public static int design_navigation_separator_vertical_padding = 0x7f07032d;

  public static int design_snackbar_action_inline_max_width = 0x7f07032e;

  /**
   * This name ends in alpha but is kept with the other dimension IDs. Reading it with
   * getDimensionPixelSize would round whatever is stored to whole pixels, so choose the getter to
   * match the stored form.
   */
  public static int design_snackbar_action_text_color_alpha = 0x7f07032f;

  public static int design_snackbar_background_corner_radius = 0x7f070330;

  public static int design_snackbar_elevation = 0x7f070331;

  public static int design_snackbar_extra_spacing_horizontal = 0x7f070332;

  public static int design_snackbar_max_width = 0x7f070333;

  public static int design_snackbar_min_width = 0x7f070334;

  public static int design_snackbar_padding_horizontal = 0x7f070335;

  public static int design_snackbar_padding_vertical = 0x7f070336;

  public static int design_snackbar_padding_vertical_2lines = 0x7f070337;

  public static int design_snackbar_text_size = 0x7f070338;

  public static int design_tab_max_width = 0x7f070339;

  public static int design_tab_scrollable_min_width = 0x7f07033a;

  public static int design_tab_text_size = 0x7f07033b;

  public static int design_tab_text_size_2line = 0x7f07033c;

  public static int design_textinput_caption_translate_y = 0x7f07033d;

  /**
   * Shares a suffix with abc_disabled_alpha_material_dark, yet its ID is 0x7f07033e against
   * 0x7f0702bb there. They are separate entries, and a lookup of one never reads the other.
   */
  public static int disabled_alpha_material_dark = 0x7f07033e;

  public static int disabled_alpha_material_light = 0x7f07033f;

  /**
   * Entries 0x0343 to 0x0345 are 835 to 837. Those three IDs are consecutive, unlike most
   * neighbours in this class.
   */
  public static int fastscroll_default_thickness = 0x7f070343;

  public static int fastscroll_margin = 0x7f070344;

  public static int fastscroll_minimum_range = 0x7f070345;

  public static int highlight_alpha_material_colored = 0x7f07034a;

  public static int highlight_alpha_material_dark = 0x7f07034b;

  public static int highlight_alpha_material_light = 0x7f07034c;

  public static int hint_alpha_material_dark = 0x7f07034d;

  public static int hint_alpha_material_light = 0x7f07034e;

  public static int hint_pressed_alpha_material_dark = 0x7f07034f;

  public static int hint_pressed_alpha_material_light = 0x7f070350;

  /**
   * Entries 0x0351 to 0x0353 are 849 to 851. 851 is the largest index before the material_ fields.
   */
  public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070351;

  public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070352;

  public static int item_touch_helper_swipe_escape_velocity = 0x7f070353;

  /**
   * Entry 0x04ed is 1261, a jump of 410 from the 851 just above. This is another case where the
   * next ID cannot be guessed from the previous one.
   */
  public static int material_emphasis_disabled = 0x7f0704ed;

  public static int material_emphasis_high_type = 0x7f0704ef;

  public static int material_emphasis_medium = 0x7f0704f0;

  /**
   * The mtrl_ fields begin at entry 0x0500, which is 1280. They run on to 0x05c5, so the largest
   * group in the class fits in entries 1280 to 1477.
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 0x7f070500;

  public static int mtrl_alert_dialog_background_inset_end = 0x7f070501;

  public static int mtrl_alert_dialog_background_inset_start = 0x7f070502;

  public static int mtrl_alert_dialog_background_inset_top = 0x7f070503;

  public static int mtrl_alert_dialog_picker_background_inset = 0x7f070504;

  public static int mtrl_badge_horizontal_edge_offset = 0x7f070505;

  public static int mtrl_badge_long_text_horizontal_padding = 0x7f070506;

  public static int mtrl_badge_text_horizontal_edge_offset = 0x7f070508;

  public static int mtrl_badge_text_size = 0x7f070509;

  public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07050d;

  public static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07050e;

  public static int mtrl_bottomappbar_fab_cradle_margin = 0x7f07050f;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070510;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070511;

  public static int mtrl_bottomappbar_height = 0x7f070512;

  /**
   * Entry 0x0513 is 1299. The mtrl_btn_ fields stay contiguous by name even where their IDs skip a
   * value, as between 0x051d and 0x051f.
   */
  public static int mtrl_btn_corner_radius = 0x7f070513;

  public static int mtrl_btn_dialog_btn_min_width = 0x7f070514;

  public static int mtrl_btn_disabled_elevation = 0x7f070515;

  public static int mtrl_btn_disabled_z = 0x7f070516;

  public static int mtrl_btn_elevation = 0x7f070517;

  public static int mtrl_btn_focused_z = 0x7f070518;

  public static int mtrl_btn_hovered_z = 0x7f070519;

  public static int mtrl_btn_icon_btn_padding_left = 0x7f07051a;

  public static int mtrl_btn_icon_padding = 0x7f07051b;

  public static int mtrl_btn_inset = 0x7f07051c;

  public static int mtrl_btn_letter_spacing = 0x7f07051d;

  public static int mtrl_btn_padding_bottom = 0x7f07051f;

  public static int mtrl_btn_padding_left = 0x7f070520;

  public static int mtrl_btn_padding_right = 0x7f070521;

  public static int mtrl_btn_padding_top = 0x7f070522;

  public static int mtrl_btn_pressed_z = 0x7f070523;

  public static int mtrl_btn_stroke_size = 0x7f070525;

  public static int mtrl_btn_text_btn_icon_padding = 0x7f070526;

  public static int mtrl_btn_text_btn_padding_left = 0x7f070527;

  public static int mtrl_btn_text_btn_padding_right = 0x7f070528;

  public static int mtrl_btn_text_size = 0x7f070529;

  public static int mtrl_btn_z = 0x7f07052a;

  /**
   * Entry 0x052c is 1324. The mtrl_calendar_ fields form one unbroken run of IDs from here to
   * 0x0554, which is 1364.
   */
  public static int mtrl_calendar_action_height = 0x7f07052c;

  public static int mtrl_calendar_action_padding = 0x7f07052d;

  public static int mtrl_calendar_bottom_padding = 0x7f07052e;

  public static int mtrl_calendar_content_padding = 0x7f07052f;

  public static int mtrl_calendar_day_corner = 0x7f070530;

  public static int mtrl_calendar_day_height = 0x7f070531;

  public static int mtrl_calendar_day_horizontal_padding = 0x7f070532;

  public static int mtrl_calendar_day_today_stroke = 0x7f070533;

  public static int mtrl_calendar_day_vertical_padding = 0x7f070534;

  public static int mtrl_calendar_day_width = 0x7f070535;

  public static int mtrl_calendar_days_of_week_height = 0x7f070536;

  public static int mtrl_calendar_dialog_background_inset = 0x7f070537;

  public static int mtrl_calendar_header_content_padding = 0x7f070538;

  public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f070539;

  public static int mtrl_calendar_header_divider_thickness = 0x7f07053a;

  public static int mtrl_calendar_header_height = 0x7f07053b;

  public static int mtrl_calendar_header_height_fullscreen = 0x7f07053c;

  public static int mtrl_calendar_header_selection_line_height = 0x7f07053d;

  public static int mtrl_calendar_header_text_padding = 0x7f07053e;

  public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f07053f;

  public static int mtrl_calendar_header_toggle_margin_top = 0x7f070540;

  public static int mtrl_calendar_landscape_header_width = 0x7f070541;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070542;

  public static int mtrl_calendar_month_horizontal_padding = 0x7f070543;

  public static int mtrl_calendar_month_vertical_padding = 0x7f070544;

  public static int mtrl_calendar_navigation_bottom_padding = 0x7f070545;

  public static int mtrl_calendar_navigation_height = 0x7f070546;

  public static int mtrl_calendar_navigation_top_padding = 0x7f070547;

  public static int mtrl_calendar_pre_l_text_clip_padding = 0x7f070548;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070549;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07054a;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07054b;

  public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f07054c;

  public static int mtrl_calendar_text_input_padding_top = 0x7f07054d;

  public static int mtrl_calendar_title_baseline_to_top = 0x7f07054e;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07054f;

  public static int mtrl_calendar_year_corner = 0x7f070550;

  public static int mtrl_calendar_year_height = 0x7f070551;

  public static int mtrl_calendar_year_horizontal_padding = 0x7f070552;

  public static int mtrl_calendar_year_vertical_padding = 0x7f070553;

  public static int mtrl_calendar_year_width = 0x7f070554;

  /**
   * Entry 0x0555 is 1365, one above the last calendar ID, so the card fields continue straight on
   * from the calendar run.
   */
  public static int mtrl_card_checked_icon_margin = 0x7f070555;

  public static int mtrl_card_checked_icon_size = 0x7f070556;

  public static int mtrl_card_corner_radius = 0x7f070557;

  public static int mtrl_card_dragged_z = 0x7f070558;

  public static int mtrl_card_elevation = 0x7f070559;

  public static int mtrl_card_spacing = 0x7f07055a;

  public static int mtrl_chip_pressed_translation_z = 0x7f07055b;

  public static int mtrl_chip_text_size = 0x7f07055c;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07055d;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07055e;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07055f;

  public static int mtrl_extended_fab_bottom_padding = 0x7f070560;

  public static int mtrl_extended_fab_disabled_elevation = 0x7f070561;

  public static int mtrl_extended_fab_disabled_translation_z = 0x7f070562;

  public static int mtrl_extended_fab_elevation = 0x7f070563;

  public static int mtrl_extended_fab_end_padding = 0x7f070564;

  public static int mtrl_extended_fab_end_padding_icon = 0x7f070565;

  public static int mtrl_extended_fab_icon_size = 0x7f070566;

  public static int mtrl_extended_fab_icon_text_spacing = 0x7f070567;

  public static int mtrl_extended_fab_min_height = 0x7f070568;

  public static int mtrl_extended_fab_min_width = 0x7f070569;

  public static int mtrl_extended_fab_start_padding = 0x7f07056a;

  public static int mtrl_extended_fab_start_padding_icon = 0x7f07056b;

  public static int mtrl_extended_fab_top_padding = 0x7f07056c;

  public static int mtrl_extended_fab_translation_z_base = 0x7f07056d;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07056e;

  public static int mtrl_extended_fab_translation_z_pressed = 0x7f07056f;

  /**
   * Entry 0x0570 is 1392. The ripple alpha fields just below take 0x0574 to 0x057b, eight
   * consecutive IDs.
   */
  public static int mtrl_fab_elevation = 0x7f070570;

  public static int mtrl_fab_min_touch_target = 0x7f070571;

  public static int mtrl_fab_translation_z_hovered_focused = 0x7f070572;

  public static int mtrl_fab_translation_z_pressed = 0x7f070573;

  public static int mtrl_high_ripple_default_alpha = 0x7f070574;

  public static int mtrl_high_ripple_focused_alpha = 0x7f070575;

  public static int mtrl_high_ripple_hovered_alpha = 0x7f070576;

  public static int mtrl_high_ripple_pressed_alpha = 0x7f070577;

  public static int mtrl_low_ripple_default_alpha = 0x7f070578;

  public static int mtrl_low_ripple_focused_alpha = 0x7f070579;

  public static int mtrl_low_ripple_hovered_alpha = 0x7f07057a;

  public static int mtrl_low_ripple_pressed_alpha = 0x7f07057b;

  public static int mtrl_min_touch_target_size = 0x7f07057c;

  public static int mtrl_navigation_elevation = 0x7f07057f;

  public static int mtrl_navigation_item_horizontal_padding = 0x7f070580;

  public static int mtrl_navigation_item_icon_padding = 0x7f070581;

  public static int mtrl_navigation_item_icon_size = 0x7f070582;

  public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f070583;

  public static int mtrl_navigation_item_shape_vertical_margin = 0x7f070584;

  /**
   * Entry 0x059c is 1436. The shape corner fields take three consecutive IDs, 1436 to 1438.
   */
  public static int mtrl_shape_corner_size_large_component = 0x7f07059c;

  public static int mtrl_shape_corner_size_medium_component = 0x7f07059d;

  public static int mtrl_shape_corner_size_small_component = 0x7f07059e;

  public static int mtrl_slider_halo_radius = 0x7f07059f;

  public static int mtrl_slider_label_padding = 0x7f0705a0;

  public static int mtrl_slider_label_radius = 0x7f0705a1;

  public static int mtrl_slider_label_square_side = 0x7f0705a2;

  public static int mtrl_slider_thumb_elevation = 0x7f0705a3;

  public static int mtrl_slider_thumb_radius = 0x7f0705a4;

  public static int mtrl_slider_track_height = 0x7f0705a7;

  public static int mtrl_slider_track_side_padding = 0x7f0705a8;

  public static int mtrl_slider_widget_height = 0x7f0705a9;

  /**
   * Entry 0x05aa is 1450. These snackbar IDs are distinct from the design_snackbar_ ones higher
   * up, so each of the two sets must be looked up by its own field.
   */
  public static int mtrl_snackbar_action_text_color_alpha = 0x7f0705aa;

  public static int mtrl_snackbar_background_corner_radius = 0x7f0705ab;

  public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0705ac;

  public static int mtrl_snackbar_margin = 0x7f0705ad;

  public static int mtrl_switch_thumb_elevation = 0x7f0705b1;

  public static int mtrl_textinput_box_corner_radius_medium = 0x7f0705b6;

  public static int mtrl_textinput_box_corner_radius_small = 0x7f0705b7;

  public static int mtrl_textinput_box_label_cutout_padding = 0x7f0705b8;

  public static int mtrl_textinput_box_stroke_width_default = 0x7f0705b9;

  public static int mtrl_textinput_box_stroke_width_focused = 0x7f0705ba;

  public static int mtrl_textinput_counter_margin_start = 0x7f0705bb;

  public static int mtrl_textinput_end_icon_margin_start = 0x7f0705bc;

  public static int mtrl_textinput_outline_box_expanded_padding = 0x7f0705bd;

  public static int mtrl_textinput_start_icon_margin_end = 0x7f0705be;

  /**
   * Entry 0x05bf is 1471. The tooltip and transition fields that follow continue to 0x05c5, the
   * last mtrl_ ID.
   */
  public static int mtrl_toolbar_default_height = 0x7f0705bf;

  public static int mtrl_tooltip_arrowSize = 0x7f0705c0;

  public static int mtrl_tooltip_cornerSize = 0x7f0705c1;

  public static int mtrl_tooltip_minHeight = 0x7f0705c2;

  public static int mtrl_tooltip_minWidth = 0x7f0705c3;

  public static int mtrl_tooltip_padding = 0x7f0705c4;

  public static int mtrl_transition_shared_axis_slide_distance = 0x7f0705c5;

  /**
   * Entry 0x05c7 is 1479, where the notification_ fields start. They run consecutively to 0x05d5,
   * which is 1493.
   */
  public static int notification_action_icon_size = 0x7f0705c7;

  public static int notification_action_text_size = 0x7f0705c8;

  public static int notification_big_circle_margin = 0x7f0705c9;

  public static int notification_content_margin_start = 0x7f0705ca;

  public static int notification_large_icon_height = 0x7f0705cb;

  public static int notification_large_icon_width = 0x7f0705cc;

  public static int notification_main_column_padding_top = 0x7f0705cd;

  public static int notification_media_narrow_margin = 0x7f0705ce;

  public static int notification_right_icon_size = 0x7f0705cf;

  public static int notification_right_side_padding_top = 0x7f0705d0;

  public static int notification_small_icon_background_padding = 0x7f0705d1;

  public static int notification_small_icon_size_as_large = 0x7f0705d2;

  public static int notification_subtext_size = 0x7f0705d3;

  public static int notification_top_pad = 0x7f0705d4;

  public static int notification_top_pad_large_text = 0x7f0705d5;

  /**
   * Entry 0x05e3 is 1507, the start of the tooltip_ fields. These are separate from the
   * mtrl_tooltip_ IDs between 0x05c0 and 0x05c4.
   */
  public static int tooltip_corner_radius = 0x7f0705e3;

  public static int tooltip_horizontal_padding = 0x7f0705e4;

  public static int tooltip_margin = 0x7f0705e5;

  public static int tooltip_precise_anchor_extra_offset = 0x7f0705e6;

  public static int tooltip_precise_anchor_threshold = 0x7f0705e7;

  public static int tooltip_vertical_padding = 0x7f0705e8;

  public static int tooltip_y_offset_non_touch = 0x7f0705e9;

  /**
   * Entry 0x05ea is 1514, the largest ID in the class. Every field above holds a smaller number.
   */
  public static int tooltip_y_offset_touch = 0x7f0705ea;

  /**
   * Private, so no other class can create an instance. Since every member is static, an instance
   * would carry no data of its own.
   */
  private R$dimen() {}
}
