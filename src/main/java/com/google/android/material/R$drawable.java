/*
 * Holds one public static int identifier per named drawable resource, in the Android R-class
 * layout, so that code can refer to a drawable by field name instead of by raw number. The
 * enclosing class is final, has only a private constructor, and declares nothing except these
 * fields, so it serves purely as a namespace. Every value shares the high half 0x7f08 and differs
 * only in the low half. Read down the file, the values rise strictly in step with the field names'
 * alphabetical order.
 */
package com.google.android.material;

/**
 * The dollar sign in the class name is an ordinary Java identifier character here, so the class is
 * referenced as R$drawable within this package. Because the class is final and cannot be
 * instantiated, its fields can only be reached statically, for example
 * R$drawable.abc_ic_clear_material.
 */
public final class R$drawable {
    /**
     * The fields are static but not final, so javac does not inline their values into callers as
     * compile-time constants. Each use reads the field at run time, and for the same reason none
     * of them can serve as a switch case label. The abc_ entries run without gaps from here to
     * abc_vector_test: 0x7f080098 minus 0x7f08004a is 0x4e, or 78, which gives 79 fields for the
     * 79 lines.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08004a;
    public static int abc_action_bar_item_background_material = 0x7f08004b;
    public static int abc_btn_borderless_material = 0x7f08004c;
    public static int abc_btn_check_material = 0x7f08004d;
    /**
     * This entry and the two frame entries after it sit on adjacent values 0x7f08004e, 0x7f08004f
     * and 0x7f080050, matching their alphabetical order. The _000 and _015 suffixes are kept
     * exactly as written in the names.
     */
    public static int abc_btn_check_material_anim = 0x7f08004e;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08004f;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080050;
    public static int abc_btn_colored_material = 0x7f080051;
    public static int abc_btn_default_mtrl_shape = 0x7f080052;
    public static int abc_btn_radio_material = 0x7f080053;
    public static int abc_btn_radio_material_anim = 0x7f080054;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080055;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080056;
    /**
     * The _00001 and _00012 suffixes are part of the field names and have no separate meaning in
     * this class. Any lookup must use the exact identifier shown.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080057;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080058;
    public static int abc_cab_background_internal_bg = 0x7f080059;
    public static int abc_cab_background_top_material = 0x7f08005a;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08005b;
    public static int abc_control_background_material = 0x7f08005c;
    public static int abc_dialog_material_background = 0x7f08005d;
    public static int abc_edit_text_material = 0x7f08005e;
    public static int abc_ic_ab_back_material = 0x7f08005f;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080060;
    public static int abc_ic_clear_material = 0x7f080061;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080062;
    public static int abc_ic_go_search_api_material = 0x7f080063;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080064;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080065;
    public static int abc_ic_menu_overflow_material = 0x7f080066;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080067;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080068;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080069;
    public static int abc_ic_search_api_material = 0x7f08006a;
    public static int abc_ic_voice_search_api_material = 0x7f08006b;
    public static int abc_item_background_holo_dark = 0x7f08006c;
    public static int abc_item_background_holo_light = 0x7f08006d;
    public static int abc_list_divider_material = 0x7f08006e;
    public static int abc_list_divider_mtrl_alpha = 0x7f08006f;
    public static int abc_list_focused_holo = 0x7f080070;
    public static int abc_list_longpressed_holo = 0x7f080071;
    public static int abc_list_pressed_holo_dark = 0x7f080072;
    public static int abc_list_pressed_holo_light = 0x7f080073;
    /**
     * The dark and light variants always take neighbouring values, 0x7f080074 and 0x7f080075 here,
     * because their names differ only in the final word, which sorts dark before light.
     */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080074;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080075;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080076;
    public static int abc_list_selector_disabled_holo_light = 0x7f080077;
    public static int abc_list_selector_holo_dark = 0x7f080078;
    public static int abc_list_selector_holo_light = 0x7f080079;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08007a;
    public static int abc_popup_background_mtrl_mult = 0x7f08007b;
    public static int abc_ratingbar_indicator_material = 0x7f08007c;
    public static int abc_ratingbar_material = 0x7f08007d;
    public static int abc_ratingbar_small_material = 0x7f08007e;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08007f;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080080;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080081;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080082;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080083;
    public static int abc_seekbar_thumb_material = 0x7f080084;
    public static int abc_seekbar_tick_mark_material = 0x7f080085;
    public static int abc_seekbar_track_material = 0x7f080086;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080087;
    public static int abc_spinner_textfield_background_material = 0x7f080088;
    public static int abc_star_black_48dp = 0x7f080089;
    public static int abc_star_half_black_48dp = 0x7f08008a;
    public static int abc_switch_thumb_material = 0x7f08008b;
    public static int abc_switch_track_mtrl_alpha = 0x7f08008c;
    public static int abc_tab_indicator_material = 0x7f08008d;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08008e;
    public static int abc_text_cursor_material = 0x7f08008f;
    public static int abc_text_select_handle_left_mtrl = 0x7f080090;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080091;
    public static int abc_text_select_handle_right_mtrl = 0x7f080092;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080093;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080094;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080095;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080096;
    public static int abc_textfield_search_material = 0x7f080097;
    public static int abc_vector_test = 0x7f080098;
    /**
     * The sequence jumps here from 0x7f080098 to 0x7f0800bc, skipping 0x23 values. Identifiers in
     * this class are not contiguous, so no identifier should be computed by adding an offset to
     * another one. Always use the named field.
     */
    public static int avd_hide_password = 0x7f0800bc;
    public static int avd_show_password = 0x7f0800bd;
    public static int btn_checkbox_checked_mtrl = 0x7f0800eb;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ec;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800ed;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ee;
    public static int btn_radio_off_mtrl = 0x7f0800ef;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800f0;
    public static int btn_radio_on_mtrl = 0x7f0800f1;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800f2;
    public static int design_fab_background = 0x7f080159;
    public static int design_ic_visibility = 0x7f08015a;
    public static int design_ic_visibility_off = 0x7f08015b;
    public static int design_password_eye = 0x7f08015c;
    public static int design_snackbar_background = 0x7f08015d;
    /**
     * Another gap appears here, from design_snackbar_background at 0x7f08015d to 0x7f0801ef.
     * Sorting by name still holds across the gap, since d sorts before i.
     */
    public static int ic_arrow_back_black_24 = 0x7f0801ef;
    public static int ic_call_answer = 0x7f080213;
    public static int ic_call_answer_low = 0x7f080214;
    public static int ic_call_answer_video = 0x7f080215;
    public static int ic_call_answer_video_low = 0x7f080216;
    /**
     * ic_call_answer_video_low is 0x7f080216 and this entry is 0x7f080218, so 0x7f080217 belongs
     * to no field in this class. A missing low value therefore does not break the ascending order.
     */
    public static int ic_call_decline = 0x7f080218;
    public static int ic_call_decline_low = 0x7f080219;
    public static int ic_clear_black_24 = 0x7f080231;
    public static int ic_clock_black_24dp = 0x7f080235;
    public static int ic_keyboard_black_24dp = 0x7f0802b3;
    public static int ic_m3_chip_check = 0x7f0802c9;
    public static int ic_m3_chip_checked_circle = 0x7f0802ca;
    public static int ic_m3_chip_close = 0x7f0802cb;
    public static int ic_mtrl_checked_circle = 0x7f0802dd;
    public static int ic_mtrl_chip_checked_black = 0x7f0802de;
    public static int ic_mtrl_chip_checked_circle = 0x7f0802df;
    public static int ic_mtrl_chip_close_circle = 0x7f0802e0;
    public static int ic_search_black_24 = 0x7f080316;
    public static int indeterminate_static = 0x7f08036b;
    /**
     * The m3_ prefix sorts after indeterminate_static at 0x7f08036b, and its entries start at
     * 0x7f080397. Here m3_avd_hide_password and m3_avd_show_password are separate identifiers from
     * avd_hide_password and avd_show_password earlier in the file, even though the names overlap.
     */
    public static int m3_avd_hide_password = 0x7f080397;
    public static int m3_avd_show_password = 0x7f080398;
    public static int m3_bottom_sheet_drag_handle = 0x7f080399;
    public static int m3_password_eye = 0x7f08039a;
    public static int m3_popupmenu_background_overlay = 0x7f08039b;
    public static int m3_radiobutton_ripple = 0x7f08039c;
    public static int m3_selection_control_ripple = 0x7f08039d;
    public static int m3_tabs_background = 0x7f08039e;
    public static int m3_tabs_line_indicator = 0x7f08039f;
    public static int m3_tabs_rounded_line_indicator = 0x7f0803a0;
    public static int m3_tabs_transparent_background = 0x7f0803a1;
    /**
     * The material_ entries from 0x7f0803a5 to 0x7f0803ae are consecutive. Within them,
     * arrow_left, arrow_next, arrow_previous and arrow_right follow plain string order, so the
     * values encode spelling rather than direction.
     */
    public static int material_cursor_drawable = 0x7f0803a5;
    public static int material_ic_calendar_black_24dp = 0x7f0803a6;
    public static int material_ic_clear_black_24dp = 0x7f0803a7;
    public static int material_ic_edit_black_24dp = 0x7f0803a8;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803a9;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803aa;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ab;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803ac;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0803ad;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0803ae;
    /**
     * From here the mtrl_ entries run consecutively from 0x7f0803cc to 0x7f0803f0. The checkbox
     * icon names spell out pairs of states, such as checked_unchecked and unchecked_checked, and
     * each ordered pair has its own distinct value.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0803cc;
    public static int mtrl_checkbox_button = 0x7f0803cd;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0803ce;
    public static int mtrl_checkbox_button_icon = 0x7f0803cf;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803d0;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803d1;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803d2;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803d3;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803d4;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803d5;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0803d6;
    public static int mtrl_dialog_background = 0x7f0803d7;
    public static int mtrl_dropdown_arrow = 0x7f0803d8;
    public static int mtrl_ic_arrow_drop_down = 0x7f0803d9;
    public static int mtrl_ic_arrow_drop_up = 0x7f0803da;
    public static int mtrl_ic_cancel = 0x7f0803db;
    public static int mtrl_ic_check_mark = 0x7f0803dc;
    public static int mtrl_ic_checkbox_checked = 0x7f0803dd;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0803de;
    public static int mtrl_ic_error = 0x7f0803df;
    public static int mtrl_ic_indeterminate = 0x7f0803e0;
    public static int mtrl_navigation_bar_item_background = 0x7f0803e1;
    public static int mtrl_popupmenu_background = 0x7f0803e2;
    public static int mtrl_popupmenu_background_overlay = 0x7f0803e3;
    /**
     * The switch thumb names include both pressed_checked and checked_pressed, at 0x7f0803e9 and
     * 0x7f0803e6. These are two different identifiers, and one cannot stand in for the other.
     */
    public static int mtrl_switch_thumb = 0x7f0803e4;
    public static int mtrl_switch_thumb_checked = 0x7f0803e5;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0803e6;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0803e7;
    public static int mtrl_switch_thumb_pressed = 0x7f0803e8;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0803e9;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0803ea;
    public static int mtrl_switch_thumb_unchecked = 0x7f0803eb;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0803ec;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0803ed;
    public static int mtrl_switch_track = 0x7f0803ee;
    public static int mtrl_switch_track_decoration = 0x7f0803ef;
    public static int mtrl_tabs_default_indicator = 0x7f0803f0;
    /**
     * A gap of seven values separates mtrl_tabs_default_indicator at 0x7f0803f0 from
     * navigation_empty_icon at 0x7f0803f8. The notification_ entries then start at 0x7f080401 and
     * also skip 0x7f080408 and 0x7f08040a.
     */
    public static int navigation_empty_icon = 0x7f0803f8;
    public static int notification_action_background = 0x7f080401;
    public static int notification_bg = 0x7f080402;
    public static int notification_bg_low = 0x7f080403;
    public static int notification_bg_low_normal = 0x7f080404;
    public static int notification_bg_low_pressed = 0x7f080405;
    public static int notification_bg_normal = 0x7f080406;
    public static int notification_bg_normal_pressed = 0x7f080407;
    public static int notification_icon_background = 0x7f080409;
    public static int notification_oversize_large_icon_bg = 0x7f08040b;
    public static int notification_template_icon_bg = 0x7f08040c;
    public static int notification_template_icon_low_bg = 0x7f08040d;
    public static int notification_tile_bg = 0x7f08040e;
    public static int notify_panel_notification_icon_bg = 0x7f08040f;
    /**
     * The last three fields jump to 0x7f080486 and then to 0x7f080497 and 0x7f080498. The tooltip
     * dark and light variants stay adjacent, like the other paired names in this class.
     */
    public static int test_level_drawable = 0x7f080486;
    public static int tooltip_frame_dark = 0x7f080497;
    public static int tooltip_frame_light = 0x7f080498;

    /**
     * The private constructor stops code outside the class from creating an instance with new.
     * Together with the final modifier, this leaves the static fields as the class's only usable
     * members.
     */
    private R$drawable() {
    }
}
