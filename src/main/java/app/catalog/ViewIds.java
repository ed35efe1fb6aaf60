/*
 * Holds named int identifier values as public static final fields of a class that has no methods
 * or other state. Java treats these as compile-time constants, so each referencing class gets the
 * number copied into its own code. A value changed here reaches a caller only after that caller is
 * recompiled. Lookups should go by field name, because values are not consecutive and declaration
 * order does not always match value order.
 */
package app.catalog;

/**
 * Being final, the class cannot be subclassed. It only groups the constants under one name.
 */
public final class ViewIds {
    /**
     * The all-caps names come first and the lowercase names follow. Within this all-caps run the
     * values still rise: from 2131230722 here to 2131230742 at TOP_START, then 2131230744 at
     * accelerate.
     */
    public static final int BOTTOM_END = 2131230722;
    public static final int BOTTOM_START = 2131230723;
    public static final int NO_DEBUG = 2131230733;
    public static final int SHOW_ALL = 2131230736;
    public static final int SHOW_PATH = 2131230737;
    public static final int SHOW_PROGRESS = 2131230738;
    public static final int TOP_END = 2131230741;
    public static final int TOP_START = 2131230742;
    public static final int accelerate = 2131230744;
    public static final int accessibility_action_clickable_span = 2131230745;
    /**
     * The numbered action names are ordered as text, so _10 through _19 sit between _1 and _2.
     * Their values rise in declaration order, not in numeric suffix order. _0 is 2131230746, _1 is
     * 2131230747 and _10 is 2131230748, so base + 2 would give _10, not _2. To map an index N to
     * its constant, go by name, for example with a switch, not by arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131230746;
    public static final int accessibility_custom_action_1 = 2131230747;
    public static final int accessibility_custom_action_10 = 2131230748;
    public static final int accessibility_custom_action_11 = 2131230749;
    public static final int accessibility_custom_action_12 = 2131230750;
    public static final int accessibility_custom_action_13 = 2131230751;
    public static final int accessibility_custom_action_14 = 2131230752;
    public static final int accessibility_custom_action_15 = 2131230753;
    public static final int accessibility_custom_action_16 = 2131230754;
    public static final int accessibility_custom_action_17 = 2131230755;
    public static final int accessibility_custom_action_18 = 2131230756;
    public static final int accessibility_custom_action_19 = 2131230757;
    /**
     * _2 is 2131230758, ten above _1, because the ten constants _10 through _19 take the values in
     * between.
     */
    public static final int accessibility_custom_action_2 = 2131230758;
    public static final int accessibility_custom_action_20 = 2131230759;
    public static final int accessibility_custom_action_21 = 2131230760;
    public static final int accessibility_custom_action_22 = 2131230761;
    public static final int accessibility_custom_action_23 = 2131230762;
    public static final int accessibility_custom_action_24 = 2131230763;
    public static final int accessibility_custom_action_25 = 2131230764;
    public static final int accessibility_custom_action_26 = 2131230765;
    public static final int accessibility_custom_action_27 = 2131230766;
    public static final int accessibility_custom_action_28 = 2131230767;
    public static final int accessibility_custom_action_29 = 2131230768;
    public static final int accessibility_custom_action_3 = 2131230769;
    public static final int accessibility_custom_action_30 = 2131230770;
    public static final int accessibility_custom_action_31 = 2131230771;
    /**
     * _4 through _9 follow _31 here, so _9 (2131230777) holds the largest value of the numbered
     * group.
     */
    public static final int accessibility_custom_action_4 = 2131230772;
    public static final int accessibility_custom_action_5 = 2131230773;
    public static final int accessibility_custom_action_6 = 2131230774;
    public static final int accessibility_custom_action_7 = 2131230775;
    public static final int accessibility_custom_action_8 = 2131230776;
    public static final int accessibility_custom_action_9 = 2131230777;
    /**
     * This run of names shares a prefix, and its values climb by exactly one per line from
     * 2131230781 to 2131230799.
     */
    public static final int action_bar = 2131230781;
    public static final int action_bar_activity_content = 2131230782;
    public static final int action_bar_container = 2131230783;
    public static final int action_bar_root = 2131230784;
    public static final int action_bar_spinner = 2131230785;
    public static final int action_bar_subtitle = 2131230786;
    public static final int action_bar_title = 2131230787;
    public static final int action_container = 2131230788;
    public static final int action_context_bar = 2131230789;
    public static final int action_divider = 2131230790;
    public static final int action_image = 2131230791;
    public static final int action_menu_divider = 2131230792;
    public static final int action_menu_presenter = 2131230793;
    public static final int action_mode_bar = 2131230794;
    public static final int action_mode_bar_stub = 2131230795;
    public static final int action_mode_close_button = 2131230796;
    public static final int action_text = 2131230797;
    public static final int actions = 2131230798;
    public static final int activity_chooser_view_content = 2131230799;
    /**
     * Values skip numbers between some neighbors: activity_chooser_view_content is 2131230799 and
     * add is 2131230802. Code should not assume the values form a contiguous range or be used as
     * array offsets.
     */
    public static final int add = 2131230802;
    public static final int alertTitle = 2131230808;
    public static final int aligned = 2131230809;
    public static final int animateToEnd = 2131230814;
    public static final int animateToStart = 2131230815;
    public static final int arc = 2131230818;
    public static final int asConfigured = 2131230820;
    public static final int async = 2131230821;
    public static final int auto = 2131230822;
    public static final int autoComplete = 2131230823;
    public static final int autoCompleteToEnd = 2131230824;
    public static final int autoCompleteToStart = 2131230825;
    public static final int barrier = 2131230830;
    public static final int baseline = 2131230831;
    public static final int blocking = 2131230836;
    public static final int bottom = 2131230838;
    public static final int bounce = 2131230839;
    public static final int buttonPanel = 2131230879;
    public static final int button_download = 2131230881;
    public static final int cancel_button = 2131230888;
    public static final int card_image = 2131230889;
    public static final int center = 2131230895;
    public static final int centerCrop = 2131230896;
    public static final int centerInside = 2131230897;
    public static final int chain = 2131230900;
    public static final int checkbox = 2131230904;
    public static final int checked = 2131230905;
    public static final int chronometer = 2131230906;
    public static final int circle_center = 2131230907;
    public static final int clear_text = 2131230908;
    public static final int clockwise = 2131230911;
    public static final int compress = 2131230914;
    public static final int confirm_button = 2131230915;
    public static final int container = 2131230918;
    public static final int content = 2131230919;
    public static final int contentPanel = 2131230920;
    public static final int contiguous = 2131230922;
    public static final int coordinator = 2131230924;
    public static final int cos = 2131230925;
    public static final int counterclockwise = 2131230926;
    public static final int custom = 2131230930;
    public static final int customPanel = 2131230931;
    public static final int cut = 2131230932;
    public static final int date_picker_actions = 2131230934;
    public static final int decelerate = 2131230935;
    public static final int decelerateAndComplete = 2131230936;
    public static final int decor_content_parent = 2131230937;
    public static final int default_activity_button = 2131230938;
    public static final int deltaRelative = 2131230939;
    public static final int design_bottom_sheet = 2131230941;
    public static final int design_menu_item_action_area = 2131230942;
    public static final int design_menu_item_action_area_stub = 2131230943;
    public static final int design_menu_item_text = 2131230944;
    public static final int design_navigation_view = 2131230945;
    public static final int dialog_button = 2131230946;
    public static final int disjoint = 2131230954;
    public static final int dragDown = 2131230957;
    public static final int dragEnd = 2131230958;
    public static final int dragLeft = 2131230959;
    public static final int dragRight = 2131230960;
    public static final int dragStart = 2131230961;
    public static final int dragUp = 2131230962;
    public static final int dropdown_menu = 2131230963;
    public static final int easeIn = 2131230964;
    public static final int easeInOut = 2131230965;
    public static final int easeOut = 2131230966;
    public static final int edit_query = 2131230969;
    public static final int elastic = 2131230971;
    public static final int end = 2131230973;
    public static final int endToStart = 2131230974;
    public static final int expand_activities_button = 2131230980;
    public static final int expanded_menu = 2131230981;
    public static final int fade = 2131230982;
    public static final int fill = 2131230983;
    public static final int filled = 2131230986;
    public static final int fitCenter = 2131230987;
    public static final int fitEnd = 2131230988;
    public static final int fitStart = 2131230989;
    public static final int fitXY = 2131230991;
    public static final int fixed = 2131230992;
    public static final int flip = 2131230993;
    public static final int floating = 2131230994;
    public static final int forever = 2131230995;
    public static final int fragment_container_view_tag = 2131230997;
    public static final int fullscreen_header = 2131230999;
    public static final int ghost_view = 2131231002;
    public static final int ghost_view_holder = 2131231003;
    public static final int gone = 2131231005;
    public static final int group_divider = 2131231008;
    public static final int header_title = 2131231012;
    public static final int home = 2131231017;
    public static final int honorRequest = 2131231019;
    public static final int icon = 2131231022;
    public static final int icon_ads = 2131231023;
    public static final int icon_group = 2131231025;
    public static final int ignore = 2131231028;
    public static final int ignoreRequest = 2131231029;
    public static final int image = 2131231030;
    public static final int image_apps = 2131231031;
    public static final int info = 2131231035;
    public static final int invisible = 2131231036;
    public static final int inward = 2131231037;
    public static final int italic = 2131231038;
    public static final int item_touch_helper_previous_elevation = 2131231039;
    public static final int jumpToEnd = 2131231043;
    public static final int jumpToStart = 2131231044;
    public static final int labeled = 2131231045;
    public static final int layout = 2131231047;
    public static final int left = 2131231053;
    public static final int leftToRight = 2131231054;
    /**
     * No line2 constant is declared, yet line3 (2131231058) is exactly line1 + 1. Adjacent values
     * therefore do not show whether a name is absent.
     */
    public static final int line1 = 2131231057;
    public static final int line3 = 2131231058;
    public static final int linear = 2131231059;
    public static final int listMode = 2131231060;
    public static final int list_item = 2131231061;
    public static final int masked = 2131231067;
    public static final int material_clock_display = 2131231070;
    public static final int material_clock_face = 2131231072;
    public static final int material_clock_hand = 2131231073;
    public static final int material_clock_period_am_button = 2131231075;
    public static final int material_clock_period_pm_button = 2131231076;
    public static final int material_clock_period_toggle = 2131231077;
    public static final int material_hour_text_input = 2131231078;
    public static final int material_hour_tv = 2131231079;
    public static final int material_label = 2131231080;
    public static final int material_minute_text_input = 2131231081;
    public static final int material_minute_tv = 2131231082;
    public static final int material_textinput_timepicker = 2131231083;
    public static final int material_timepicker_cancel_button = 2131231084;
    public static final int material_timepicker_container = 2131231085;
    public static final int material_timepicker_mode_button = 2131231086;
    public static final int material_timepicker_ok_button = 2131231087;
    public static final int material_timepicker_view = 2131231088;
    public static final int material_value_index = 2131231089;
    public static final int matrix = 2131231090;
    public static final int message = 2131231092;
    public static final int middle = 2131231093;
    public static final int mini = 2131231094;
    public static final int month_grid = 2131231095;
    public static final int month_navigation_bar = 2131231096;
    public static final int month_navigation_fragment_toggle = 2131231097;
    public static final int month_navigation_next = 2131231098;
    public static final int month_navigation_previous = 2131231099;
    public static final int month_title = 2131231100;
    public static final int motion_base = 2131231101;
    public static final int mtrl_anchor_parent = 2131231102;
    public static final int mtrl_calendar_day_selector_frame = 2131231103;
    public static final int mtrl_calendar_days_of_week = 2131231104;
    public static final int mtrl_calendar_frame = 2131231105;
    public static final int mtrl_calendar_main_pane = 2131231106;
    public static final int mtrl_calendar_months = 2131231107;
    public static final int mtrl_calendar_selection_frame = 2131231108;
    public static final int mtrl_calendar_text_input_frame = 2131231109;
    public static final int mtrl_calendar_year_selector_frame = 2131231110;
    public static final int mtrl_card_checked_layer_id = 2131231111;
    public static final int mtrl_child_content_container = 2131231112;
    public static final int mtrl_internal_children_alpha_tag = 2131231113;
    public static final int mtrl_motion_snapshot_view = 2131231114;
    public static final int mtrl_picker_fullscreen = 2131231115;
    public static final int mtrl_picker_header = 2131231116;
    public static final int mtrl_picker_header_selection_text = 2131231117;
    public static final int mtrl_picker_header_title_and_selection = 2131231118;
    public static final int mtrl_picker_header_toggle = 2131231119;
    public static final int mtrl_picker_text_input_date = 2131231120;
    public static final int mtrl_picker_text_input_range_end = 2131231121;
    public static final int mtrl_picker_text_input_range_start = 2131231122;
    public static final int mtrl_picker_title_text = 2131231123;
    public static final int mtrl_view_tag_bottom_padding = 2131231124;
    public static final int multiply = 2131231125;
    public static final int navigation_bar_item_active_indicator_view = 2131231128;
    public static final int navigation_bar_item_icon_container = 2131231129;
    public static final int navigation_bar_item_icon_view = 2131231130;
    public static final int navigation_bar_item_labels_group = 2131231131;
    public static final int navigation_bar_item_large_label_view = 2131231132;
    public static final int navigation_bar_item_small_label_view = 2131231133;
    public static final int navigation_header_container = 2131231134;
    public static final int none = 2131231140;
    public static final int normal = 2131231141;
    public static final int notification_background = 2131231143;
    public static final int notification_main_column = 2131231144;
    public static final int notification_main_column_container = 2131231145;
    public static final int off = 2131231146;
    public static final int on = 2131231150;
    public static final int outline = 2131231166;
    public static final int outward = 2131231167;
    public static final int packed = 2131231169;
    public static final int parallax = 2131231170;
    public static final int parent = 2131231171;
    public static final int parentPanel = 2131231172;
    public static final int parentRelative = 2131231173;
    public static final int parent_matrix = 2131231174;
    public static final int password_toggle = 2131231175;
    public static final int path = 2131231176;
    public static final int pathRelative = 2131231177;
    public static final int percent = 2131231179;
    public static final int pin = 2131231180;
    public static final int position = 2131231181;
    public static final int postLayout = 2131231182;
    public static final int progress_circular = 2131231193;
    public static final int progress_horizontal = 2131231194;
    public static final int push_list = 2131231195;
    public static final int radio = 2131231196;
    public static final int rectangles = 2131231199;
    public static final int reverseSawtooth = 2131231204;
    public static final int right = 2131231205;
    public static final int rightToLeft = 2131231206;
    public static final int right_icon = 2131231207;
    public static final int right_side = 2131231208;
    public static final int rounded = 2131231209;
    public static final int row_index_key = 2131231210;
    public static final int save_non_transition_alpha = 2131231213;
    public static final int save_overlay_view = 2131231214;
    public static final int sawtooth = 2131231215;
    public static final int scale = 2131231216;
    public static final int screen = 2131231217;
    public static final int scrollIndicatorDown = 2131231219;
    public static final int scrollIndicatorUp = 2131231220;
    public static final int scrollView = 2131231221;
    public static final int scrollable = 2131231222;
    public static final int search_badge = 2131231223;
    public static final int search_bar = 2131231224;
    public static final int search_button = 2131231225;
    public static final int search_close_btn = 2131231226;
    public static final int search_edit_frame = 2131231227;
    public static final int search_go_btn = 2131231228;
    public static final int search_mag_icon = 2131231229;
    public static final int search_plate = 2131231230;
    public static final int search_src_text = 2131231231;
    public static final int search_voice_btn = 2131231232;
    public static final int select_dialog_listview = 2131231237;
    public static final int selected = 2131231238;
    public static final int selection_type = 2131231239;
    public static final int shortcut = 2131231242;
    public static final int sin = 2131231250;
    public static final int slide = 2131231253;
    public static final int snackbar_action = 2131231254;
    public static final int snackbar_text = 2131231255;
    public static final int spacer = 2131231260;
    public static final int special_effects_controller_view_tag = 2131231261;
    public static final int spline = 2131231263;
    public static final int split_action_bar = 2131231264;
    public static final int spread = 2131231265;
    public static final int spread_inside = 2131231266;
    public static final int square = 2131231268;
    public static final int src_atop = 2131231269;
    public static final int src_in = 2131231270;
    public static final int src_over = 2131231271;
    public static final int standard = 2131231272;
    public static final int start = 2131231273;
    public static final int startHorizontal = 2131231274;
    public static final int startToEnd = 2131231275;
    public static final int startVertical = 2131231276;
    public static final int staticLayout = 2131231278;
    public static final int staticPostLayout = 2131231279;
    public static final int stop = 2131231280;
    public static final int stretch = 2131231281;
    public static final int submenuarrow = 2131231282;
    public static final int submit_area = 2131231283;
    public static final int tabMode = 2131231286;
    public static final int tag_accessibility_actions = 2131231287;
    public static final int tag_accessibility_clickable_spans = 2131231288;
    public static final int tag_accessibility_heading = 2131231289;
    public static final int tag_accessibility_pane_title = 2131231290;
    public static final int tag_on_apply_window_listener = 2131231291;
    public static final int tag_on_receive_content_listener = 2131231292;
    public static final int tag_on_receive_content_mime_types = 2131231293;
    public static final int tag_screen_reader_focusable = 2131231294;
    public static final int tag_state_description = 2131231295;
    public static final int tag_transition_group = 2131231296;
    public static final int tag_unhandled_key_event_manager = 2131231297;
    public static final int tag_unhandled_key_listeners = 2131231298;
    public static final int tag_window_insets_animation_callback = 2131231299;
    /**
     * text and text2 are distinct constants with adjacent values 2131231300 and 2131231301.
     * Matching against them has to be exact.
     */
    public static final int text = 2131231300;
    public static final int text2 = 2131231301;
    public static final int text_app_name = 2131231307;
    public static final int text_details = 2131231309;
    public static final int text_input_end_icon = 2131231310;
    public static final int text_input_error_icon = 2131231311;
    public static final int text_input_start_icon = 2131231312;
    /**
     * Here value order and declaration order part ways. textSpacerNoButtons is 2131231303, which
     * is smaller than text_input_start_icon (2131231312) declared just above it, and it lies
     * between text2 (2131231301) and text_app_name (2131231307). Code that assumes the fields are
     * sorted by value, such as a binary search over declaration order, would miss these two.
     */
    public static final int textSpacerNoButtons = 2131231303;
    public static final int textSpacerNoTitle = 2131231304;
    /**
     * Numeric order resumes here: 2131231317 is above every text_input value and above the two
     * textSpacer values before it.
     */
    public static final int textinput_counter = 2131231317;
    public static final int textinput_error = 2131231318;
    public static final int textinput_helper_text = 2131231319;
    public static final int textinput_placeholder = 2131231320;
    public static final int textinput_prefix_text = 2131231321;
    public static final int textinput_suffix_text = 2131231322;
    public static final int time = 2131231323;
    public static final int title = 2131231324;
    public static final int titleDividerNoCustom = 2131231325;
    public static final int title_template = 2131231329;
    public static final int title_text = 2131231330;
    public static final int toolbar_back_btn = 2131231333;
    public static final int toolbar_title_tv = 2131231336;
    public static final int top = 2131231337;
    public static final int topPanel = 2131231338;
    public static final int touch_outside = 2131231339;
    public static final int transition_current_scene = 2131231343;
    public static final int transition_layout_save = 2131231345;
    public static final int transition_position = 2131231347;
    public static final int transition_scene_layoutid_cache = 2131231348;
    public static final int transition_transform = 2131231349;
    public static final int triangle = 2131231350;
    public static final int unchecked = 2131231362;
    public static final int uniform = 2131231364;
    public static final int unlabeled = 2131231365;
    public static final int up = 2131231366;
    public static final int view_body_tag = 2131231370;
    public static final int view_offset_helper = 2131231371;
    public static final int view_tree_lifecycle_owner = 2131231374;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131231375;
    public static final int view_tree_saved_state_registry_owner = 2131231376;
    public static final int view_tree_view_model_store_owner = 2131231377;
    public static final int visible = 2131231378;
    public static final int visible_removing_fragment_view_tag = 2131231379;
    public static final int withinBounds = 2131231385;
    /**
     * wrap and wrap_content are separate constants one apart (2131231386 and 2131231387). A prefix
     * match on names would wrongly take both.
     */
    public static final int wrap = 2131231386;
    /**
     * The first declaration, BOTTOM_END at 2131230722, holds the smallest value in the class, and
     * this last one holds the largest. Every value lies between the two.
     */
    public static final int wrap_content = 2131231387;
}
