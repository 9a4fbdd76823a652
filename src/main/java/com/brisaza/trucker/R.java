package com.brisaza.trucker;

public final class R {

    public static final class color {
        public static int adda_bg = 2131099676;
        public static int adda_bg_light = 2131099677;
        public static int cashbook_bg = 2131099732;
        public static int cashbook_bg_light = 2131099733;
        public static int colorGrey = 2131099741;
        public static int colorSicklyPake = 2131099758;
        public static int digitize_bg_light = 2131099834;
        public static int fleet_bg = 2131099848;
        public static int fleet_bg_light = 2131099849;
        public static int ic_launcher_background = 2131099875;
        public static int taltarix_bg = 2131099884;
        public static int taltarix_bg_light = 2131099885;
        public static int red_fail_10 = 2131100588;
        public static int red_theme = 2131100589;
        public static int review_10 = 2131100590;
        public static int text_color = 2131100610;
        public static int tyre_bg = 2131100630;
        public static int tyre_bg_light = 2131100631;

        private color() {
        }
    }

    public static final class dimen {
        public static int design_bottom_navigation_height = 2131165971;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_rounded_primary_light = 2131230937;
        public static int booking_tab_selector = 2131230945;
        public static int bottom_menu_bg = 2131230946;
        public static int bottom_menu_item_bg = 2131230947;
        public static int bottom_nav_selector = 2131230948;
        public static int circle_bg = 2131230987;
        public static int fleetin_bidding_youtube_thumbnail = 2131231108;
        public static int fleetin_overview_youtube_thumbnail = 2131231109;
        public static int guest_login_bg = 2131231142;
        public static int guest_signup_bg = 2131231143;
        public static int home_tab_selector = 2131231150;
        public static int ic_account = 2131231203;
        public static int ic_add_bank_home = 2131231207;
        public static int ic_addatruck = 2131231208;
        public static int ic_arrow = 2131231213;
        public static int ic_bid_status_filter = 2131231230;
        public static int ic_bids_order_filter = 2131231231;
        public static int ic_booking_created_success = 2131231232;
        public static int ic_bookings = 2131231235;
        public static int ic_bookings_home = 2131231237;
        public static int ic_bookings_tab = 2131231238;
        public static int ic_bookings_tab_selected = 2131231239;
        public static int ic_calendar_check = 2131231247;
        public static int ic_call = 2131231250;
        public static int ic_call_btn = 2131231255;
        public static int ic_city_placeholder = 2131231280;
        public static int ic_clipboard_check = 2131231283;
        public static int ic_clock_filled = 2131231287;
        public static int ic_close = 2131231288;
        public static int ic_cloudbottom = 2131231292;
        public static int ic_customers = 2131231310;
        public static int ic_delete_request = 2131231318;
        public static int ic_digitize_icon = 2131231323;
        public static int ic_docs = 2131231328;
        public static int ic_driver = 2131231335;
        public static int ic_driver_home = 2131231336;
        public static int ic_edit_pencil = 2131231341;
        public static int ic_exclaimation = 2131231353;
        public static int ic_exclamation = 2131231354;
        public static int ic_fleet_home = 2131231369;
        public static int ic_fleetavailable = 2131231371;
        public static int ic_gauge = 2131231382;
        public static int ic_gridfour = 2131231389;
        public static int ic_guest_user = 2131231390;
        public static int ic_home = 2131231393;
        public static int ic_home_tab = 2131231400;
        public static int ic_home_tab_selector = 2131231401;
        public static int ic_info = 2131231406;
        public static int ic_instructions = 2131231407;
        public static int ic_taltarix = 2131231413;
        public static int ic_language = 2131231415;
        public static int ic_launcher_foreground = 2131231419;
        public static int ic_launcher_new = 2131231420;
        public static int ic_ledger_home = 2131231421;
        public static int ic_loadboard_home = 2131231424;
        public static int ic_location_dropoff = 2131231427;
        public static int ic_location_pickup = 2131231428;
        public static int ic_log_trip = 2131231429;
        public static int ic_logout = 2131231430;
        public static int ic_menu_bank = 2131231436;
        public static int ic_menu_identification = 2131231437;
        public static int ic_menu_language = 2131231439;
        public static int ic_menu_note = 2131231440;
        public static int ic_menu_three_dots = 2131231443;
        public static int ic_menu_transactions = 2131231444;
        public static int ic_menu_trash = 2131231445;
        public static int ic_mini_shop = 2131231448;
        public static int ic_no_booking = 2131231463;
        public static int ic_notebook = 2131231469;
        public static int ic_notification_logo_demand_adda = 2131231473;
        public static int ic_percentage_cirlce = 2131231485;
        public static int ic_play = 2131231489;
        public static int ic_respond = 2131231504;
        public static int ic_revenue = 2131231505;
        public static int ic_search = 2131231509;
        public static int ic_secure_lock = 2131231513;
        public static int ic_set_pin_home = 2131231514;
        public static int ic_shipment_type = 2131231520;
        public static int ic_shipments = 2131231521;
        public static int ic_shipments_nav = 2131231522;
        public static int ic_shipments_tab = 2131231523;
        public static int ic_shipments_tab_selected = 2131231524;
        public static int ic_splash_logo = 2131231533;
        public static int ic_suppliers = 2131231539;
        public static int ic_support = 2131231540;
        public static int ic_terms_popup = 2131231542;
        public static int ic_toolbar_logo = 2131231548;
        public static int ic_truck_load_board = 2131231562;
        public static int ic_type_of_vehicle = 2131231565;
        public static int ic_tyre_bg_rect = 2131231567;
        public static int ic_tyresingle = 2131231570;
        public static int ic_vehicle = 2131231573;
        public static int ic_wallet_new = 2131231579;
        public static int ic_weight = 2131231580;
        public static int ledger_icon = 2131231623;
        public static int ledger_promo = 2131231624;
        public static int logout_bg = 2131231632;
        public static int promo_banner_1 = 2131231800;
        public static int promo_banner_2 = 2131231801;
        public static int search_bg = 2131231836;
        public static int shipment_tab_selector = 2131231849;
        public static int splash_bg = 2131231862;
        public static int tin_symbol_colord = 2131231887;
        public static int tin_youtube_thumbnail = 2131231888;
        public static int tyre_promo = 2131231905;
        public static int white_bg = 2131231929;
        public static int white_bg_circular = 2131231930;
        public static int white_bg_round_corners = 2131231931;

        private drawable() {
        }
    }

    public static final class id {
        public static int AddaFiltersDialog = 2131361794;
        public static int AddaFragment = 2131361795;
        public static int BankAccountDetailsFragment = 2131361799;
        public static int BankAccountEditFragment = 2131361800;
        public static int EditTonnageBidFragment = 2131361815;
        public static int EditVehicleBidFragment = 2131361816;
        public static int HomeFragment = 2131361818;
        public static int MultiSelectionSheet = 2131361821;
        public static int NotAllowed = 2131361823;
        public static int NotificationsFragment = 2131361824;
        public static int ProfileFragment = 2131361828;
        public static int SetPinCodeFragment = 2131361835;
        public static int ShipmentFragment = 2131361836;
        public static int action_AddaFragment_to_AddaFiltersDialog = 2131361885;
        public static int action_AddaFragment_to_activeBidsFilterFragment = 2131361886;
        public static int action_AddaFragment_to_shipmentBidDetailFragment = 2131361887;
        public static int action_AddaListing_to_ShipmentDetail = 2131361888;
        public static int action_Adda_to_Selection = 2131361889;
        public static int action_BidPlaced_to_bankTitleFragment = 2131361898;
        public static int action_BidUpdated_to_bankTitleFragment = 2131361899;
        public static int action_EditTonnageBidFragment_to_bidUpdatedFragment = 2131361922;
        public static int action_EditVehicleBidFragment_to_bidUpdatedFragment = 2131361923;
        public static int action_HomeFragment_to_BankAccountDetailsFragment = 2131361926;
        public static int action_HomeFragment_to_BankAccountEditFragment = 2131361927;
        public static int action_HomeFragment_to_NotificationsFragment = 2131361928;
        public static int action_HomeFragment_to_SetPinCodeFragment = 2131361929;
        public static int action_HomeFragment_to_bankTitleFragment = 2131361930;
        public static int action_HomeFragment_to_dailyRatesFragment = 2131361931;
        public static int action_HomeFragment_to_navigation_Ledger_Driver = 2131361932;
        public static int action_HomeFragment_to_navigation_booking = 2131361933;
        public static int action_HomeFragment_to_navigation_ledger_dashboard = 2131361934;
        public static int action_HomeFragment_to_navigation_shipment = 2131361935;
        public static int action_HomeFragment_to_termsAndConditionsDialogFragment = 2131361936;
        public static int action_HomeFragment_to_userDocumentsFragment = 2131361937;
        public static int action_Home_to_adda = 2131361938;
        public static int action_Home_to_customer = 2131361939;
        public static int action_Home_to_digitize = 2131361940;
        public static int action_Home_to_fleet = 2131361941;
        public static int action_Home_to_taltaRixFragment = 2131361942;
        public static int action_Home_to_notAllowed = 2131361943;
        public static int action_Home_to_tyres = 2131361944;
        public static int action_ShipmentActionWithBackoutSheet_to_EditTonnageBidFragment = 2131361954;
        public static int action_ShipmentActionWithBackoutSheet_to_EditVehicleBidFragment = 2131361955;
        public static int action_ShipmentBidDetailFragment_to_EditTonnageBidFragment = 2131361956;
        public static int action_ShipmentBidDetailFragment_to_EditVehicleBidFragment = 2131361957;
        public static int action_ShipmentDialog_to_ShipmentActionWithBackoutSheet = 2131361958;
        public static int action_ShipmentFragment_to_shipmentBidDetailFragment = 2131361959;
        public static int action_addaDetailFragment_to_placeBidTonneFragment = 2131361972;
        public static int action_addaDetailFragment_to_placeBidVehicleFragment = 2131361973;
        public static int action_assignDriverSheet_to_addDriverFragment = 2131361974;
        public static int action_assignDriverSheet_to_addVehicleFragment = 2131361975;
        public static int action_load_board_selection_sheet = 2131362054;
        public static int action_placeBidTonneFragment_to_bidPlacedFragment = 2131362079;
        public static int action_placeBidVehicleFragment_to_bidPlacedFragment = 2131362080;
        public static int action_preferences_to_preferences_selection_sheet = 2131362081;
        public static int action_shipmentBidDetailFragment_to_assignDriverSheet = 2131362091;
        public static int activeBidsFilterFragment = 2131362110;
        public static int addDriverFragment = 2131362115;
        public static int addVehicleFragment = 2131362118;
        public static int addaDetailFragment = 2131362124;
        public static int assignDriverSheet = 2131362142;
        public static int bidPlacedFragment = 2131362177;
        public static int bidUpdatedFragment = 2131362178;
        public static int btn_login = 2131362198;
        public static int btn_signup = 2131362199;
        public static int build = 2131362200;
        public static int constraintLayout = 2131362260;
        public static int contact_us = 2131362267;
        public static int custom_toolbar = 2131362299;
        public static int dailyRatesFragment = 2131362305;
        public static int delete_my_account = 2131362317;
        public static int drawer_layout = 2131362356;
        public static int end = 2131362384;
        public static int fleet = 2131362424;
        public static int imageView = 2131362496;
        public static int language = 2131362533;
        public static int loadboardSelectionSheet = 2131362565;
        public static int lockedIcon = 2131362571;
        public static int logout = 2131362573;
        public static int mapsFragment = 2131362579;
        public static int more_options = 2131362630;
        public static int more_options_to_delete_account = 2131362632;
        public static int more_options_to_navigation_settings = 2131362633;
        public static int name = 2131362663;
        public static int nav_drawer_graph = 2131362666;
        public static int nav_graph = 2131362667;
        public static int nav_graph_transactions = 2131362668;
        public static int nav_host_container_dashboard = 2131362670;
        public static int nav_view = 2131362672;
        public static int navigation_ada = 2131362673;
        public static int navigation_banking = 2131362674;
        public static int navigation_documents = 2131362686;
        public static int navigation_home = 2131362689;
        public static int navigation_preferences = 2131362694;
        public static int navigation_settings = 2131362695;
        public static int navigation_shipment = 2131362696;
        public static int placeBidTonneFragment = 2131362788;
        public static int placeBidVehicleFragment = 2131362789;
        public static int preferencesSelectionSheet = 2131362796;
        public static int privacy_policy = 2131362798;
        public static int shipmentActionWithBackoutSheet = 2131362929;
        public static int shipmentBidDetailFragment = 2131362930;
        public static int start = 2131362973;
        public static int termsAndConditionsDialogFragment = 2131363005;
        public static int terms_and_condition = 2131363006;
        public static int text = 2131363008;
        public static int thumbview_initial = 2131363027;
        public static int toolbar = 2131363038;
        public static int userDocumentsFragment = 2131363092;
        public static int videoPlayerFragment = 2131363100;
        public static int video_tutorials = 2131363103;
        public static int wallet = 2131363116;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_dashboard = 2131558434;
        public static int activity_splash = 2131558445;
        public static int header_layout = 2131558503;
        public static int layout_item = 2131558511;

        private layout() {
        }
    }

    public static final class menu {
        public static int drawer_view = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_drawer_graph = 2131820552;
        public static int nav_graph = 2131820553;
        public static int navigation_adda = 2131820555;
        public static int navigation_home = 2131820563;
        public static int navigation_shipment = 2131820569;

        private navigation() {
        }
    }

    public static final class raw {
        public static int ledger_tab = 2131951620;

        private raw() {
        }
    }

    public static final class string {
        public static int accept_shipper_rate = 2132017438;
        public static int accept_target_rate = 2132017439;
        public static int accept_terms_of_service = 2132017440;
        public static int acknowledge_backout = 2132017451;
        public static int add_bank_account_home = 2132017465;
        public static int add_customer = 2132017475;
        public static int add_driver = 2132017477;
        public static int add_settlement = 2132017497;
        public static int add_vehicle_or_driver_to_fleet = 2132017504;
        public static int adda = 2132017509;
        public static int adda_description = 2132017510;
        public static int alert = 2132017530;
        public static int and_accept = 2132017553;
        public static int any = 2132017567;
        public static int app_name = 2132017571;
        public static int apply = 2132017574;
        public static int asset_statements = 2132017592;
        public static int assign_driver_backout = 2132017594;
        public static int auto_accept_booking = 2132017611;
        public static int auto_bid = 2132017612;
        public static int avail_discount_tyre_now = 2132017614;
        public static int avail_discounts = 2132017615;
        public static int awesome = 2132017620;
        public static int backout = 2132017632;
        public static int backout_bid = 2132017633;
        public static int bid_accepted_notif = 2132017671;
        public static int bid_accpeted_desc = 2132017672;
        public static int bid_confirmation_title = 2132017679;
        public static int bid_details = 2132017680;
        public static int bid_notifications = 2132017683;
        public static int bid_placed = 2132017685;
        public static int bid_rejected_notif = 2132017688;
        public static int bid_upadated = 2132017690;
        public static int bookings = 2132017716;
        public static int capacity_in_tonnes = 2132017778;
        public static int cashbook_tooltip = 2132017793;
        public static int check_now = 2132017813;
        public static int clear_all_filters = 2132017823;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017844;
        public static int data_security = 2132017987;
        public static int default_web_client_id = 2132017996;
        public static int discount_today = 2132018037;
        public static int do_you_want_to_acknowledge = 2132018045;
        public static int done = 2132018054;
        public static int drop_off_cities = 2132018072;
        public static int dropoff_address = 2132018075;
        public static int dropoff_city_count = 2132018077;
        public static int edit_bid = 2132018085;
        public static int edit_bid_or_backout = 2132018086;
        public static int explore_now = 2132018170;
        public static int filter = 2132018193;
        public static int fleet_available = 2132018206;
        public static int for_fast_and_secure_login = 2132018209;
        public static int gcm_defaultSenderId = 2132018251;
        public static int go_to_documents = 2132018268;
        public static int goods_type = 2132018270;
        public static int goods_type_count = 2132018271;
        public static int google_api_key = 2132018273;
        public static int google_app_id = 2132018274;
        public static int google_crash_reporting_api_key = 2132018275;
        public static int google_storage_bucket = 2132018276;
        public static int hello_guest_user = 2132018305;
        public static int home = 2132018313;
        public static int introducing_pin = 2132018353;
        public static int khata_book_description = 2132018390;
        public static int taltarix_tooltip = 2132018394;
        public static int latest = 2132018418;
        public static int ledger_promo_desc = 2132018425;
        public static int ledger_promo_title = 2132018426;
        public static int live_chat = 2132018446;
        public static int load_board = 2132018447;
        public static int load_board_share_tip = 2132018448;
        public static int loadboard = 2132018450;
        public static int loadboard_type = 2132018451;
        public static int login_signup_for_all_features = 2132018471;
        public static int mandatory_field = 2132018510;
        public static int maximum_drivers_required = 2132018545;
        public static int my_bookings = 2132018652;
        public static int my_shipments = 2132018656;
        public static int myaccount = 2132018658;
        public static int new_demands_notif = 2132018695;
        public static int no_accepted_shipments = 2132018716;
        public static int no_driver_available = 2132018728;
        public static int no_of_vehicles = 2132018735;
        public static int no_reason_found = 2132018737;
        public static int no_rejected_shipments = 2132018738;
        public static int no_shipment_completed = 2132018740;
        public static int no_shipment_found = 2132018741;
        public static int no_shipments_found = 2132018742;
        public static int no_waiting_shipments = 2132018749;
        public static int not_allowed = 2132018762;
        public static int notifications = 2132018768;
        public static int oldest = 2132018779;
        public static int ongoing_trips = 2132018785;
        public static int open_supported_links = 2132018788;
        public static int open_supported_links_details = 2132018789;
        public static int per_min_max_tonne = 2132018859;
        public static int pick_up_city_count = 2132018892;
        public static int pickup_address = 2132018893;
        public static int pickup_cities = 2132018894;
        public static int pin_bottom_sheet_text = 2132018897;
        public static int place_bid = 2132018904;
        public static int place_your_bid_title = 2132018907;
        public static int please_select_reason_for_backout = 2132018920;
        public static int please_update = 2132018921;
        public static int price_per_km = 2132018936;
        public static int pricing = 2132018937;
        public static int private_ = 2132018940;
        public static int private_loads = 2132018941;
        public static int project_id = 2132018945;
        public static int promo_1_description = 2132018946;
        public static int promo_1_title = 2132018947;
        public static int promo_2_description = 2132018948;
        public static int promo_3_description = 2132018949;
        public static int promotional_notifications = 2132018950;
        public static int public_ = 2132018953;
        public static int public_loads = 2132018954;
        public static int rate_per_tonne_bid_details = 2132018967;
        public static int rate_per_vehicle = 2132018969;
        public static int rate_per_vehicle_currency = 2132018970;
        public static int reason = 2132018975;
        public static int recommended_price = 2132018982;
        public static int recommended_rate = 2132018983;
        public static int recommended_rate_desc = 2132018984;
        public static int record_trips = 2132018989;
        public static int rejected_description = 2132019000;
        public static int remind_me_later = 2132019008;
        public static int review_required = 2132019037;
        public static int route = 2132019041;
        public static int rs2 = 2132019043;
        public static int search_bookings = 2132019083;
        public static int search_shipment_no = 2132019092;
        public static int select_drivers = 2132019108;
        public static int services = 2132019147;
        public static int set_your_pin = 2132019152;
        public static int set_your_pin_button = 2132019153;
        public static int shipment_type = 2132019176;
        public static int shipment_type_count = 2132019177;
        public static int shipments = 2132019178;
        public static int shipper_rate = 2132019184;
        public static int shipper_rate_accepted = 2132019185;
        public static int shipper_rate_desc = 2132019186;
        public static int sort_by = 2132019223;
        public static int splash_activity_name = 2132019233;
        public static int summary = 2132019254;
        public static int target_rate = 2132019293;
        public static int target_rate_accepted = 2132019294;
        public static int tone_on_vehicle = 2132019332;
        public static int total_amount_for_tonne = 2132019341;
        public static int total_amount_for_vehicle = 2132019342;
        public static int total_amount_pkr = 2132019343;
        public static int total_earnings = 2132019353;
        public static int total_rate_message = 2132019355;
        public static int total_tonne_required = 2132019359;
        public static int trip_completed_notif = 2132019375;
        public static int trip_details = 2132019376;
        public static int trip_started_notif = 2132019379;
        public static int brisaza = 2132019388;
        public static int type_of_vehicle = 2132019401;
        public static int tyre_introducing = 2132019403;
        public static int under_review = 2132019414;
        public static int update = 2132019429;
        public static int update_the_status_title = 2132019430;
        public static int vehicle_type_count = 2132019462;
        public static int verification_required = 2132019467;
        public static int waiting_text = 2132019498;
        public static int weight_per_vehicle_bid_details = 2132019510;
        public static int welcomeback = 2132019515;
        public static int xn = 2132019524;
        public static int xn_new = 2132019525;
        public static int you_have_placed_bid = 2132019539;
        public static int you_have_updated_bid = 2132019540;
        public static int your_bid_detail = 2132019541;
        public static int your_documents = 2132019544;
        public static int your_revenue = 2132019547;

        private string() {
        }
    }

    public static final class style {
        public static int NavDrawerTextStyle = 2132083028;
        public static int Widget_Custom_NavigationView = 2132083555;
        public static int bottomNavBarText = 2132083869;
        public static int drop_down_close = 2132083879;
        public static int dropdown_multi = 2132083880;
        public static int expandable_view = 2132083881;

        private style() {
        }
    }

    public static final class xml {
        public static int activity_splash_xml_constraint_layout_scene = 2132213760;
        public static int backup_descriptor = 2132213761;
        public static int file_paths = 2132213762;
        public static int network_security = 2132213764;

        private xml() {
        }
    }

    private R() {
    }
}
