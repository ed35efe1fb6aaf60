/*
 * Holds a flat table of named int identifiers with no behaviour: every member is a public static
 * final int whose value lies between 0x7f080002 and 0x7f08029e and whose upper sixteen bits are
 * 0x7f08, so members differ only in their low half. Values rise strictly from top to bottom in the
 * same order the names sort under String.compareTo, with uppercase names first, so no two names
 * share a value. Each field is a constant variable set from a literal, so the compiler copies the
 * number into every class that reads it. Nothing is computed at run time and no state is shared.
 */
package app.resources;

/**
 * Being final and having no instance fields, the class acts as a namespace: callers read members
 * as ResourceIds.NAME or through a static import. Because every value is a constant expression,
 * members may appear as switch case labels and annotation element values. The values are pairwise
 * distinct, so a switch over any set of them compiles without duplicate-label errors. Since no
 * constructor is declared, the compiler supplies a public no-argument one.
 */
public final class ResourceIds {

      /**
       * This is the lowest value in the class, 2131230722 in decimal. Every other member is larger
       * and none is zero or negative, so a logged id below 2131230722 matches no constant here.
       */
      public static final int BOTTOM_END = 0x7f080002;

      /**
       * Uppercase names sort before every lowercase one because capital letters have smaller
       * character codes. BOTTOM_START follows BOTTOM_END because 'S' (0x53) sorts after 'E'
       * (0x45), and its value is exactly one higher.
       */
      public static final int BOTTOM_START = 0x7f080003;

      /**
       * Values need only rise, not be consecutive: 0x7f080004 through 0x7f08000c belong to no
       * constant in this class. NO_DEBUG is 2131230733 in decimal.
       */
      public static final int NO_DEBUG = 0x7f08000d;

      /**
       * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take consecutive values. Masking with 0xFFFF gives
       * 16, 17 and 18. Shifting right by 16 gives 0x7f08 (32520) for these three and for every
       * other member.
       */
      public static final int SHOW_ALL = 0x7f080010;

      public static final int SHOW_PATH = 0x7f080011;

      public static final int SHOW_PROGRESS = 0x7f080012;

      /**
       * Because this is a constant variable, a caller compiled against TOP_END keeps 0x7f080015 in
       * its own class file. Editing the literal here without recompiling that caller leaves the
       * two numbers out of step with no error.
       */
      public static final int TOP_END = 0x7f080015;

      public static final int TOP_START = 0x7f080016;

      /**
       * The first lowercase name continues at 0x7f080017, directly after TOP_START at 0x7f080016.
       * The switch from uppercase to lowercase names therefore does not restart or skip the
       * numbering.
       */
      public static final int above = 0x7f080017;

      public static final int accelerate = 0x7f080018;

      public static final int accessibility_action_clickable_span = 0x7f080019;

      /**
       * The numbered names sort as strings, not as numbers: _0 (0x1a) and _1 (0x1b) come first,
       * then _10 through _19 (0x1c to 0x25), then _2. So accessibility_custom_action_0 + n lands
       * on the name ending in n only for n of 0 or 1; for example _0 + 2 gives 0x1c, which is _10.
       */
      public static final int accessibility_custom_action_0 = 0x7f08001a;

      public static final int accessibility_custom_action_1 = 0x7f08001b;

      public static final int accessibility_custom_action_10 = 0x7f08001c;

      public static final int accessibility_custom_action_11 = 0x7f08001d;

      public static final int accessibility_custom_action_12 = 0x7f08001e;

      public static final int accessibility_custom_action_13 = 0x7f08001f;

      public static final int accessibility_custom_action_14 = 0x7f080020;

      public static final int accessibility_custom_action_15 = 0x7f080021;

      public static final int accessibility_custom_action_16 = 0x7f080022;

      public static final int accessibility_custom_action_17 = 0x7f080023;

      public static final int accessibility_custom_action_18 = 0x7f080024;

      public static final int accessibility_custom_action_19 = 0x7f080025;

      /**
       * The value 0x7f080026 sits one above _19 (0x7f080025). The character after the last
       * underscore is compared first, and '1' sorts before '2', so all ten names beginning with 1
       * come before this one.
       */
      public static final int accessibility_custom_action_2 = 0x7f080026;

      public static final int accessibility_custom_action_20 = 0x7f080027;

      public static final int accessibility_custom_action_21 = 0x7f080028;

      public static final int accessibility_custom_action_22 = 0x7f080029;

      public static final int accessibility_custom_action_23 = 0x7f08002a;

      public static final int accessibility_custom_action_24 = 0x7f08002b;

      public static final int accessibility_custom_action_25 = 0x7f08002c;

      public static final int accessibility_custom_action_26 = 0x7f08002d;

      public static final int accessibility_custom_action_27 = 0x7f08002e;

      public static final int accessibility_custom_action_28 = 0x7f08002f;

      public static final int accessibility_custom_action_29 = 0x7f080030;

      public static final int accessibility_custom_action_3 = 0x7f080031;

      /**
       * _3, _30 and _31 take 0x31, 0x32 and 0x33, showing again that a shorter name that is a
       * prefix of longer ones sorts ahead of them.
       */
      public static final int accessibility_custom_action_30 = 0x7f080032;

      public static final int accessibility_custom_action_31 = 0x7f080033;

      /**
       * From _4 onward the remaining single-digit names run _4 through _9 at 0x34 to 0x39 without
       * interleaving. In this class no two-digit suffix begins with a digit from 4 to 9.
       */
      public static final int accessibility_custom_action_4 = 0x7f080034;

      public static final int accessibility_custom_action_5 = 0x7f080035;

      public static final int accessibility_custom_action_6 = 0x7f080036;

      public static final int accessibility_custom_action_7 = 0x7f080037;

      public static final int accessibility_custom_action_8 = 0x7f080038;

      public static final int accessibility_custom_action_9 = 0x7f080039;

      /**
       * actionDown sorts before action_bar because 'D' (0x44) and 'U' (0x55) are below '_' (0x5F).
       * The values follow that order: actionDown 0x3a, actionDownUp 0x3b, actionUp 0x3c,
       * action_bar 0x3d. A name that is a prefix of another, such as actionDown of actionDownUp,
       * always takes the lower value.
       */
      public static final int actionDown = 0x7f08003a;

      public static final int actionDownUp = 0x7f08003b;

      public static final int actionUp = 0x7f08003c;

      /**
       * 0x7f08003d is 2131230781 in decimal, the form in which an int usually appears in logs or
       * stack traces.
       */
      public static final int action_bar = 0x7f08003d;

      public static final int action_bar_activity_content = 0x7f08003e;

      public static final int action_bar_container = 0x7f08003f;

      public static final int action_bar_root = 0x7f080040;

      public static final int action_bar_spinner = 0x7f080041;

      public static final int action_bar_subtitle = 0x7f080042;

      public static final int action_bar_title = 0x7f080043;

      public static final int action_container = 0x7f080044;

      public static final int action_context_bar = 0x7f080045;

      public static final int action_divider = 0x7f080046;

      public static final int action_image = 0x7f080047;

      public static final int action_menu_divider = 0x7f080048;

      public static final int action_menu_presenter = 0x7f080049;

      public static final int action_mode_bar = 0x7f08004a;

      public static final int action_mode_bar_stub = 0x7f08004b;

      public static final int action_mode_close_button = 0x7f08004c;

      public static final int action_text = 0x7f08004d;

      /**
       * This name comes after every action_ name because '_' (0x5F) sorts below 's' (0x73). It
       * therefore takes 0x4e, the next value after action_text at 0x4d.
       */
      public static final int actions = 0x7f08004e;

      public static final int activity_chooser_view_content = 0x7f08004f;

      /**
       * 0x7f080050 is skipped here. A second run of unheld values, 0x55 to 0x57, lies between
       * adjust_width and alertTitle.
       */
      public static final int ad_notification_view = 0x7f080051;

      public static final int add = 0x7f080052;

      public static final int adjust_height = 0x7f080053;

      public static final int adjust_width = 0x7f080054;

      public static final int alertTitle = 0x7f080058;

      public static final int aligned = 0x7f080059;

      /**
       * allStates skips 0x5a, and animateToEnd below skips 0x5c and 0x5d. Gaps of any size can
       * appear between names that are adjacent in sort order.
       */
      public static final int allStates = 0x7f08005b;

      public static final int animateToEnd = 0x7f08005e;

      public static final int animateToStart = 0x7f08005f;

      public static final int antiClockwise = 0x7f080060;

      public static final int anticipate = 0x7f080061;

      public static final int arc = 0x7f080062;

      public static final int asConfigured = 0x7f080064;

      public static final int async = 0x7f080065;

      public static final int auto = 0x7f080066;

      public static final int autoComplete = 0x7f080067;

      public static final int autoCompleteToEnd = 0x7f080068;

      public static final int autoCompleteToStart = 0x7f080069;

      public static final int axisRelative = 0x7f08006b;

      public static final int background = 0x7f08006c;

      public static final int banner_layout = 0x7f08006d;

      public static final int barrier = 0x7f08006e;

      public static final int baseline = 0x7f08006f;

      public static final int below = 0x7f080072;

      public static final int bestChoice = 0x7f080073;

      public static final int blocking = 0x7f080074;

      public static final int body = 0x7f080075;

      public static final int bottom = 0x7f080076;

      public static final int bounce = 0x7f080077;

      public static final int browser_actions_header_text = 0x7f08007b;

      public static final int browser_actions_menu_item_icon = 0x7f08007c;

      public static final int browser_actions_menu_item_text = 0x7f08007d;

      public static final int browser_actions_menu_items = 0x7f08007e;

      public static final int browser_actions_menu_view = 0x7f08007f;

      /**
       * The previous member, browser_actions_menu_view, is 0x7f08007f, so the 31 values 0x80
       * through 0x9e belong to no constant here. This is the widest such span between neighbouring
       * members.
       */
      public static final int buttonPanel = 0x7f08009f;

      /**
       * buttonPanel sorts before button_buy because 'P' (0x50) is below '_' (0x5F). button_buy has
       * low half 0xa0 (160) and decimal value 2131230880.
       */
      public static final int button_buy = 0x7f0800a0;

      public static final int button_download = 0x7f0800a1;

      public static final int button_later = 0x7f0800a2;

      public static final int button_submit = 0x7f0800a4;

      public static final int button_watch = 0x7f0800a5;

      public static final int callMeasure = 0x7f0800a7;

      public static final int cancel_button = 0x7f0800a8;

      public static final int card_image = 0x7f0800a9;

      public static final int carryVelocity = 0x7f0800ab;

      public static final int center = 0x7f0800af;

      public static final int centerCrop = 0x7f0800b0;

      public static final int centerInside = 0x7f0800b1;

      public static final int chain = 0x7f0800b4;

      /**
       * chain2 follows chain at the next value (0xb4, then 0xb5), because a string sorts directly
       * before any longer string that extends it.
       */
      public static final int chain2 = 0x7f0800b5;

      public static final int checkbox = 0x7f0800b8;

      public static final int checked = 0x7f0800b9;

      public static final int chronometer = 0x7f0800ba;

      public static final int circle_center = 0x7f0800bb;

      public static final int clear_text = 0x7f0800bc;

      public static final int clockwise = 0x7f0800bf;

      public static final int closest = 0x7f0800c0;

      public static final int compress = 0x7f0800c2;

      public static final int confirm_button = 0x7f0800c3;

      public static final int confirm_exit_layout = 0x7f0800c4;

      public static final int constraint = 0x7f0800c5;

      public static final int container = 0x7f0800c6;

      public static final int content = 0x7f0800c7;

      public static final int contentPanel = 0x7f0800c8;

      /**
       * contentPanel precedes contiguous because the fifth characters compare 'e' before 'i'. The
       * values 0xc8 and 0xca keep that order with 0xc9 left between them.
       */
      public static final int contiguous = 0x7f0800ca;

      public static final int continuousVelocity = 0x7f0800cb;

      public static final int coordinator = 0x7f0800cc;

      public static final int cos = 0x7f0800cd;

      public static final int counterclockwise = 0x7f0800ce;

      public static final int cta = 0x7f0800d0;

      public static final int currentState = 0x7f0800d1;

      public static final int custom = 0x7f0800d2;

      public static final int customPanel = 0x7f0800d3;

      public static final int cut = 0x7f0800d4;

      public static final int dark = 0x7f0800d5;

      public static final int date_picker_actions = 0x7f0800d6;

      public static final int decelerate = 0x7f0800d7;

      public static final int decelerateAndComplete = 0x7f0800d8;

      public static final int decor_content_parent = 0x7f0800d9;

      public static final int default_activity_button = 0x7f0800da;

      public static final int deltaRelative = 0x7f0800db;

      public static final int design_bottom_sheet = 0x7f0800dd;

      public static final int design_menu_item_action_area = 0x7f0800de;

      public static final int design_menu_item_action_area_stub = 0x7f0800df;

      public static final int design_menu_item_text = 0x7f0800e0;

      public static final int design_navigation_view = 0x7f0800e1;

      public static final int dialog_button = 0x7f0800e2;

      public static final int dialog_view = 0x7f0800e3;

      /**
       * dialog_view is 0xe3 and disjoint is 0xea, so 0xe4 through 0xe9 belong to no constant in
       * this class.
       */
      public static final int disjoint = 0x7f0800ea;

      public static final int dragAnticlockwise = 0x7f0800eb;

      public static final int dragClockwise = 0x7f0800ec;

      public static final int dragDown = 0x7f0800ed;

      public static final int dragEnd = 0x7f0800ee;

      public static final int dragLeft = 0x7f0800ef;

      public static final int dragRight = 0x7f0800f0;

      public static final int dragStart = 0x7f0800f1;

      public static final int dragUp = 0x7f0800f2;

      public static final int dropdown_menu = 0x7f0800f3;

      public static final int easeIn = 0x7f0800f4;

      public static final int easeInOut = 0x7f0800f5;

      public static final int easeOut = 0x7f0800f6;

      /**
       * easeOut (0xf6) precedes east (0xf7): the names first differ at the fifth character, where
       * 'O' (0x4F) is below 't' (0x74).
       */
      public static final int east = 0x7f0800f7;

      public static final int edit_query = 0x7f0800f9;

      public static final int elastic = 0x7f0800fb;

      public static final int end = 0x7f0800fd;

      public static final int endToStart = 0x7f0800fe;

      /**
       * The low half jumps from endToStart's 0xfe to 0x103 here. Masking with 0xFF would give 0x03
       * and lose the carry into the next byte, so extracting the low part needs the 16-bit mask
       * 0xFFFF.
       */
      public static final int exit_app_text = 0x7f080103;

      public static final int expand_activities_button = 0x7f080104;

      public static final int expanded_menu = 0x7f080105;

      public static final int fade = 0x7f080106;

      public static final int fill = 0x7f080107;

      public static final int filled = 0x7f08010a;

      public static final int fitCenter = 0x7f08010b;

      public static final int fitEnd = 0x7f08010c;

      public static final int fitStart = 0x7f08010d;

      /**
       * fitXY has low half 0x10f (271) and decimal value 2131230991. It sorts before fixed because
       * 't' is below 'x' in the third character.
       */
      public static final int fitXY = 0x7f08010f;

      public static final int fixed = 0x7f080110;

      public static final int flip = 0x7f080111;

      public static final int floating = 0x7f080112;

      public static final int forever = 0x7f080113;

      public static final int fragment_container_view_tag = 0x7f080115;

      public static final int frost = 0x7f080116;

      public static final int fullscreen_header = 0x7f080117;

      public static final int ghost_view = 0x7f08011a;

      public static final int ghost_view_holder = 0x7f08011b;

      public static final int glide_custom_view_target_tag = 0x7f08011c;

      public static final int gone = 0x7f08011d;

      public static final int group_divider = 0x7f080120;

      public static final int header_title = 0x7f080124;

      public static final int headline = 0x7f080125;

      public static final int holder_ad = 0x7f080128;

      public static final int home = 0x7f080129;

      public static final int honorRequest = 0x7f08012b;

      public static final int horizontal = 0x7f08012c;

      public static final int horizontal_only = 0x7f08012d;

      public static final int icon = 0x7f08012e;

      public static final int icon_ads = 0x7f08012f;

      public static final int icon_group = 0x7f080131;

      public static final int icon_only = 0x7f080132;

      public static final int ignore = 0x7f080134;

      public static final int ignoreRequest = 0x7f080135;

      public static final int image = 0x7f080136;

      public static final int image_apps = 0x7f080137;

      public static final int immediateStop = 0x7f080138;

      public static final int included = 0x7f080139;

      public static final int info = 0x7f08013b;

      public static final int invisible = 0x7f08013c;

      public static final int inward = 0x7f08013d;

      public static final int italic = 0x7f08013e;

      public static final int item_touch_helper_previous_elevation = 0x7f08013f;

      public static final int jumpToEnd = 0x7f080143;

      public static final int jumpToStart = 0x7f080144;

      public static final int labeled = 0x7f080145;

      public static final int layout = 0x7f080147;

      public static final int layout_ad = 0x7f080148;

      public static final int left = 0x7f08014d;

      public static final int leftToRight = 0x7f08014e;

      public static final int light = 0x7f080150;

      /**
       * line1 (0x151) and line3 (0x152) are consecutive integers. A new name sorting between them,
       * such as one ending in 2, could not keep the ascending order without shifting the values of
       * every later constant.
       */
      public static final int line1 = 0x7f080151;

      public static final int line3 = 0x7f080152;

      public static final int linear = 0x7f080153;

      /**
       * listMode precedes list_item because 'M' (0x4D) is below '_' (0x5F), just as in the
       * actionDown and action_bar case.
       */
      public static final int listMode = 0x7f080154;

      public static final int list_item = 0x7f080155;

      public static final int masked = 0x7f08015b;

      public static final int match_constraint = 0x7f08015c;

      public static final int match_parent = 0x7f08015d;

      /**
       * match_parent at 0x15d is followed here at 0x15e, and material_clock_face then skips 0x15f.
       * The run of material_ names holds together because they share the prefix up to the final
       * underscore.
       */
      public static final int material_clock_display = 0x7f08015e;

      public static final int material_clock_face = 0x7f080160;

      public static final int material_clock_hand = 0x7f080161;

      public static final int material_clock_period_am_button = 0x7f080163;

      public static final int material_clock_period_pm_button = 0x7f080164;

      public static final int material_clock_period_toggle = 0x7f080165;

      public static final int material_hour_text_input = 0x7f080166;

      public static final int material_hour_tv = 0x7f080167;

      public static final int material_label = 0x7f080168;

      public static final int material_minute_text_input = 0x7f080169;

      public static final int material_minute_tv = 0x7f08016a;

      public static final int material_textinput_timepicker = 0x7f08016b;

      public static final int material_timepicker_cancel_button = 0x7f08016c;

      public static final int material_timepicker_container = 0x7f08016d;

      public static final int material_timepicker_mode_button = 0x7f08016e;

      public static final int material_timepicker_ok_button = 0x7f08016f;

      public static final int material_timepicker_view = 0x7f080170;

      /**
       * material_value_index (0x171) precedes matrix (0x172) because "mate" sorts before "matr";
       * match_ names come earlier still since 'c' is below 'e'.
       */
      public static final int material_value_index = 0x7f080171;

      public static final int matrix = 0x7f080172;

      public static final int media_view = 0x7f080173;

      public static final int message = 0x7f080174;

      public static final int middle = 0x7f080175;

      public static final int mini = 0x7f080176;

      public static final int month_grid = 0x7f080177;

      public static final int month_navigation_bar = 0x7f080178;

      public static final int month_navigation_fragment_toggle = 0x7f080179;

      public static final int month_navigation_next = 0x7f08017a;

      public static final int month_navigation_previous = 0x7f08017b;

      public static final int month_title = 0x7f08017c;

      public static final int motion_base = 0x7f08017d;

      /**
       * 0x7f08017e is 2131231102 in decimal. From here through mtrl_view_tag_bottom_padding
       * (0x194) and multiply (0x195), every integer is held by a consecutive member.
       */
      public static final int mtrl_anchor_parent = 0x7f08017e;

      public static final int mtrl_calendar_day_selector_frame = 0x7f08017f;

      public static final int mtrl_calendar_days_of_week = 0x7f080180;

      public static final int mtrl_calendar_frame = 0x7f080181;

      public static final int mtrl_calendar_main_pane = 0x7f080182;

      public static final int mtrl_calendar_months = 0x7f080183;

      public static final int mtrl_calendar_selection_frame = 0x7f080184;

      public static final int mtrl_calendar_text_input_frame = 0x7f080185;

      public static final int mtrl_calendar_year_selector_frame = 0x7f080186;

      public static final int mtrl_card_checked_layer_id = 0x7f080187;

      public static final int mtrl_child_content_container = 0x7f080188;

      public static final int mtrl_internal_children_alpha_tag = 0x7f080189;

      public static final int mtrl_motion_snapshot_view = 0x7f08018a;

      public static final int mtrl_picker_fullscreen = 0x7f08018b;

      public static final int mtrl_picker_header = 0x7f08018c;

      public static final int mtrl_picker_header_selection_text = 0x7f08018d;

      public static final int mtrl_picker_header_title_and_selection = 0x7f08018e;

      public static final int mtrl_picker_header_toggle = 0x7f08018f;

      public static final int mtrl_picker_text_input_date = 0x7f080190;

      public static final int mtrl_picker_text_input_range_end = 0x7f080191;

      public static final int mtrl_picker_text_input_range_start = 0x7f080192;

      public static final int mtrl_picker_title_text = 0x7f080193;

      public static final int mtrl_view_tag_bottom_padding = 0x7f080194;

      public static final int multiply = 0x7f080195;

      public static final int native_ad_view = 0x7f080197;

      public static final int navigation_bar_item_active_indicator_view = 0x7f080198;

      public static final int navigation_bar_item_icon_container = 0x7f080199;

      public static final int navigation_bar_item_icon_view = 0x7f08019a;

      public static final int navigation_bar_item_labels_group = 0x7f08019b;

      public static final int navigation_bar_item_large_label_view = 0x7f08019c;

      public static final int navigation_bar_item_small_label_view = 0x7f08019d;

      public static final int navigation_header_container = 0x7f08019e;

      public static final int neverCompleteToEnd = 0x7f0801a0;

      public static final int neverCompleteToStart = 0x7f0801a1;

      /**
       * noState precedes none because 'S' (0x53) is below 'n' (0x6E) at the third character. The
       * values are 0x1a3 and 0x1a4.
       */
      public static final int noState = 0x7f0801a3;

      public static final int none = 0x7f0801a4;

      public static final int normal = 0x7f0801a5;

      public static final int north = 0x7f0801a6;

      public static final int notification_background = 0x7f0801a7;

      public static final int notification_main_column = 0x7f0801a8;

      public static final int notification_main_column_container = 0x7f0801a9;

      public static final int off = 0x7f0801aa;

      public static final int offline_dialog_advertiser_name = 0x7f0801ab;

      public static final int offline_dialog_image = 0x7f0801ac;

      public static final int offline_dialog_text = 0x7f0801ad;

      public static final int on = 0x7f0801ae;

      /**
       * on is 0x1ae and outline is 0x1be, so the 15 values 0x1af through 0x1bd between these
       * neighbours belong to no constant here.
       */
      public static final int outline = 0x7f0801be;

      public static final int outward = 0x7f0801bf;

      public static final int overshoot = 0x7f0801c0;

      public static final int packed = 0x7f0801c1;

      public static final int parallax = 0x7f0801c2;

      public static final int parent = 0x7f0801c3;

      public static final int parentPanel = 0x7f0801c4;

      public static final int parentRelative = 0x7f0801c5;

      public static final int parent_matrix = 0x7f0801c6;

      public static final int password_toggle = 0x7f0801c7;

      public static final int path = 0x7f0801c8;

      public static final int pathRelative = 0x7f0801c9;

      public static final int percent = 0x7f0801cb;

      public static final int pin = 0x7f0801cc;

      public static final int position = 0x7f0801cd;

      public static final int postLayout = 0x7f0801ce;

      /**
       * primary skips 0x1cf through 0x1d2 after postLayout, and progress_circular below skips
       * 0x1d4 through 0x1d8.
       */
      public static final int primary = 0x7f0801d3;

      public static final int progress_circular = 0x7f0801d9;

      public static final int progress_horizontal = 0x7f0801da;

      public static final int push_list = 0x7f0801db;

      public static final int radio = 0x7f0801dc;

      public static final int rating_bar = 0x7f0801dd;

      public static final int rectangles = 0x7f0801df;

      public static final int reverseSawtooth = 0x7f0801e4;

      public static final int right = 0x7f0801e5;

      public static final int rightToLeft = 0x7f0801e6;

      public static final int right_icon = 0x7f0801e7;

      public static final int right_side = 0x7f0801e8;

      public static final int rounded = 0x7f0801e9;

      public static final int row_index_key = 0x7f0801ea;

      public static final int row_two = 0x7f0801eb;

      public static final int save_non_transition_alpha = 0x7f0801ed;

      public static final int save_overlay_view = 0x7f0801ee;

      public static final int sawtooth = 0x7f0801ef;

      public static final int scale = 0x7f0801f0;

      public static final int screen = 0x7f0801f1;

      public static final int scrollIndicatorDown = 0x7f0801f3;

      public static final int scrollIndicatorUp = 0x7f0801f4;

      public static final int scrollView = 0x7f0801f5;

      /**
       * scrollView precedes scrollable because 'V' (0x56) is below 'a' (0x61), so the
       * uppercase-first rule also applies in the middle of a name.
       */
      public static final int scrollable = 0x7f0801f6;

      public static final int search_badge = 0x7f0801f7;

      public static final int search_bar = 0x7f0801f8;

      public static final int search_button = 0x7f0801f9;

      public static final int search_close_btn = 0x7f0801fa;

      public static final int search_edit_frame = 0x7f0801fb;

      public static final int search_go_btn = 0x7f0801fc;

      public static final int search_mag_icon = 0x7f0801fd;

      public static final int search_plate = 0x7f0801fe;

      public static final int search_src_text = 0x7f0801ff;

      /**
       * search_src_text is 0x1ff (2131231231) and this member is 0x200 (2131231232). Here the low
       * half crosses a 0x100 boundary between two adjacent names.
       */
      public static final int search_voice_btn = 0x7f080200;

      public static final int secondary = 0x7f080201;

      public static final int select_dialog_listview = 0x7f080205;

      /**
       * select_dialog_listview, selected and selection_type take 0x205, 0x206 and 0x207. '_' sorts
       * below 'e', and "selecte" sorts below "selecti".
       */
      public static final int selected = 0x7f080206;

      public static final int selection_type = 0x7f080207;

      public static final int sharedValueSet = 0x7f080208;

      public static final int sharedValueUnset = 0x7f080209;

      public static final int shortcut = 0x7f08020a;

      /**
       * shortcut is 0x20a and sin is 0x212, leaving the seven values 0x20b through 0x211 held by
       * no constant here.
       */
      public static final int sin = 0x7f080212;

      public static final int skipped = 0x7f080214;

      public static final int slide = 0x7f080215;

      public static final int snackbar_action = 0x7f080216;

      public static final int snackbar_text = 0x7f080217;

      public static final int south = 0x7f08021b;

      public static final int spacer = 0x7f08021c;

      public static final int special_effects_controller_view_tag = 0x7f08021d;

      public static final int spline = 0x7f08021f;

      public static final int split_action_bar = 0x7f080220;

      public static final int spread = 0x7f080221;

      public static final int spread_inside = 0x7f080222;

      public static final int spring = 0x7f080223;

      public static final int square = 0x7f080224;

      public static final int src_atop = 0x7f080225;

      public static final int src_in = 0x7f080226;

      public static final int src_over = 0x7f080227;

      public static final int standard = 0x7f080228;

      public static final int start = 0x7f080229;

      /**
       * startHorizontal, startToEnd and startVertical follow start in order of their sixth
       * character, H, T and V, at 0x22a to 0x22c.
       */
      public static final int startHorizontal = 0x7f08022a;

      public static final int startToEnd = 0x7f08022b;

      public static final int startVertical = 0x7f08022c;

      public static final int staticLayout = 0x7f08022e;

      public static final int staticPostLayout = 0x7f08022f;

      public static final int stop = 0x7f080230;

      public static final int stretch = 0x7f080231;

      public static final int submenuarrow = 0x7f080232;

      public static final int submit_area = 0x7f080233;

      public static final int tabMode = 0x7f080236;

      public static final int tag_accessibility_actions = 0x7f080237;

      public static final int tag_accessibility_clickable_spans = 0x7f080238;

      public static final int tag_accessibility_heading = 0x7f080239;

      public static final int tag_accessibility_pane_title = 0x7f08023a;

      public static final int tag_on_apply_window_listener = 0x7f08023b;

      public static final int tag_on_receive_content_listener = 0x7f08023c;

      public static final int tag_on_receive_content_mime_types = 0x7f08023d;

      public static final int tag_screen_reader_focusable = 0x7f08023e;

      public static final int tag_state_description = 0x7f08023f;

      public static final int tag_transition_group = 0x7f080240;

      public static final int tag_unhandled_key_event_manager = 0x7f080241;

      public static final int tag_unhandled_key_listeners = 0x7f080242;

      public static final int tag_window_insets_animation_callback = 0x7f080243;

      public static final int text = 0x7f080244;

      /**
       * text (0x244) and text2 (0x245) precede textSpacerNoButtons (0x247) because '2' (0x32) is
       * below 'S' (0x53).
       */
      public static final int text2 = 0x7f080245;

      public static final int textSpacerNoButtons = 0x7f080247;

      public static final int textSpacerNoTitle = 0x7f080248;

      /**
       * text_app_name (0x24b) comes after textSpacerNoTitle (0x248) but before textinput_counter
       * (0x255), because '_' (0x5F) sorts between uppercase 'S' and lowercase 'i'.
       */
      public static final int text_app_name = 0x7f08024b;

      public static final int text_content = 0x7f08024c;

      public static final int text_details = 0x7f08024d;

      public static final int text_input_end_icon = 0x7f08024e;

      public static final int text_input_error_icon = 0x7f08024f;

      public static final int text_input_start_icon = 0x7f080250;

      public static final int text_rate_us = 0x7f080252;

      public static final int text_thanks_rating = 0x7f080253;

      public static final int text_title = 0x7f080254;

      public static final int textinput_counter = 0x7f080255;

      public static final int textinput_error = 0x7f080256;

      public static final int textinput_helper_text = 0x7f080257;

      public static final int textinput_placeholder = 0x7f080258;

      public static final int textinput_prefix_text = 0x7f080259;

      public static final int textinput_suffix_text = 0x7f08025a;

      public static final int time = 0x7f08025b;

      public static final int title = 0x7f08025c;

      public static final int titleDividerNoCustom = 0x7f08025d;

      /**
       * title_rate_us (0x260), title_template (0x261) and title_text (0x262) sort by the
       * characters after "title_"; "tem" precedes "tex" because 'm' is below 'x'.
       */
      public static final int title_rate_us = 0x7f080260;

      public static final int title_template = 0x7f080261;

      public static final int title_text = 0x7f080262;

      public static final int toolbar_back_btn = 0x7f080265;

      public static final int toolbar_title_tv = 0x7f080268;

      /**
       * toolbar_title_tv is 0x268 and top is 0x269, because "too" sorts before "top".
       */
      public static final int top = 0x7f080269;

      public static final int topPanel = 0x7f08026a;

      public static final int touch_outside = 0x7f08026b;

      public static final int transition_current_scene = 0x7f08026f;

      public static final int transition_layout_save = 0x7f080271;

      public static final int transition_position = 0x7f080273;

      public static final int transition_scene_layoutid_cache = 0x7f080274;

      public static final int transition_transform = 0x7f080275;

      public static final int triangle = 0x7f080276;

      /**
       * triangle is 0x276 and unchecked is 0x282, so the 11 values 0x277 through 0x281 belong to
       * no constant in this class.
       */
      public static final int unchecked = 0x7f080282;

      public static final int uniform = 0x7f080284;

      public static final int unlabeled = 0x7f080285;

      public static final int up = 0x7f080286;

      public static final int vertical = 0x7f080288;

      public static final int vertical_only = 0x7f080289;

      public static final int view_body_tag = 0x7f08028a;

      public static final int view_offset_helper = 0x7f08028b;

      public static final int view_transition = 0x7f08028d;

      /**
       * The view_tree_ names run consecutively from 0x28e to 0x291 and sort by the word after
       * view_tree_. view_transition (0x28d) precedes them because "tra" sorts before "tre".
       */
      public static final int view_tree_lifecycle_owner = 0x7f08028e;

      public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f08028f;

      public static final int view_tree_saved_state_registry_owner = 0x7f080290;

      public static final int view_tree_view_model_store_owner = 0x7f080291;

      public static final int visible = 0x7f080292;

      public static final int visible_removing_fragment_view_tag = 0x7f080293;

      public static final int west = 0x7f080295;

      public static final int wide = 0x7f080296;

      public static final int withinBounds = 0x7f080299;

      public static final int wrap = 0x7f08029a;

      public static final int wrap_content = 0x7f08029b;

      /**
       * wrap, wrap_content and wrap_content_constrained take 0x29a, 0x29b and 0x29c, each a prefix
       * of the next.
       */
      public static final int wrap_content_constrained = 0x7f08029c;

      public static final int x_left = 0x7f08029d;

      /**
       * This is the highest value, 0x7f08029e, which is 2131231390 in decimal with low half 670.
       * Any int outside the range 2131230722 to 2131231390 matches no member of this class.
       */
      public static final int x_right = 0x7f08029e;
}
