/*
 * Defines a fixed table of named int constants for the Android app package
 * com.solterix.charginganimation. Each value follows Android's resource-ID layout: the top byte is
 * 0x7f, the next byte is 0x0a, and the low 16 bits hold an entry number. Fields are listed in
 * ascending order of name by character code, and the entry number goes up by one from each field
 * to the next. The first field, ALT, is entry 0x0000 and the last, zoom, is entry 0x0415. Every
 * field is a static final int with a constant initializer. Java therefore inlines these values
 * into the classes that reference them at their compile time, so changing a value here affects
 * other classes only after they are recompiled. Nothing is computed at run time and there is no
 * mutable state, so any field can be read from any thread in any order.
 */
package com.solterix.charginganimation;

/**
 * Has only static final members and a private constructor, so it works purely as a namespace and
 * is never instantiated. Because every field is a compile-time constant, callers can use these
 * names as case labels in a switch, not only in == comparisons. Values are unique across the
 * class, so a switch over them never has duplicate labels. All values are positive: the top byte
 * 0x7f leaves the sign bit clear, and the first value 0x7f0a0000 is 2131361792 in decimal.
 */
public final class R$id {
  /**
   * First entry. Masking with 0xffff gives entry number 0, and shifting right by 16 gives 0x7f0a,
   * the upper half that every field in this class shares.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END comes before BOTTOM_START because 'E' sorts below 'S', so the two differ by one:
   * 0x7f0a0001 and 0x7f0a0002.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Although it starts with 'B', this name follows BOTTOM_START because the second character 'a'
   * (97) sorts above 'O' (79). Within one starting letter, all-capital names therefore come before
   * mixed-case ones.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Entry 0x07. It sits after the four BaseQuickAdapter_ names because 'C' sorts above 'B'.
   */
  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  /**
   * Distinct from the lowercase horizontal field (0x7f0a0138). Java names are case-sensitive, so
   * the two are separate constants with different values, and a comparison against one never
   * matches the other.
   */
  public static final int HORIZONTAL = 0x7f0a000b;

  public static final int LEFT_TO_RIGHT = 0x7f0a000c;

  public static final int LINE = 0x7f0a000d;

  public static final int MATCH_PARENT = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  /**
   * Follows MATCH_PARENT and META because 'a' (97) sorts above 'A' (65) and 'E' (69).
   */
  public static final int MatchLayout = 0x7f0a0010;

  public static final int MultiWave = 0x7f0a0011;

  /**
   * Not the same as the lowercase none field, which is 0x7f0a0315. Code that tests for one of them
   * must name exactly that one.
   */
  public static final int NONE = 0x7f0a0012;

  public static final int NO_DEBUG = 0x7f0a0013;

  /**
   * OVAL is 0x7f0a0014 and Oval is 0x7f0a0015. The two names differ only in letter case but are
   * separate constants one apart.
   */
  public static final int OVAL = 0x7f0a0014;

  public static final int Oval = 0x7f0a0015;

  public static final int PairWave = 0x7f0a0016;

  public static final int RECTANGLE = 0x7f0a0017;

  public static final int RIGHT_TO_LEFT = 0x7f0a0018;

  public static final int RING = 0x7f0a0019;

  /**
   * Rect follows RECTANGLE, RIGHT_TO_LEFT and RING because its lowercase second letter sorts above
   * every capital. It is separate from round_rect and rectangles further down.
   */
  public static final int Rect = 0x7f0a001a;

  /**
   * Separate from the lowercase round_rect field at 0x7f0a034a.
   */
  public static final int RoundRect = 0x7f0a001b;

  public static final int SHIFT = 0x7f0a001c;

  public static final int SHOW_ALL = 0x7f0a001d;

  public static final int SHOW_DIVIDER_BEGINNING = 0x7f0a001e;

  public static final int SHOW_DIVIDER_END = 0x7f0a001f;

  public static final int SHOW_DIVIDER_MIDDLE = 0x7f0a0020;

  public static final int SHOW_PATH = 0x7f0a0021;

  public static final int SHOW_PROGRESS = 0x7f0a0022;

  public static final int STYLE_BACKGROUND = 0x7f0a0023;

  public static final int STYLE_BOTTOM = 0x7f0a0024;

  public static final int STYLE_NONE = 0x7f0a0025;

  public static final int STYLE_TOP = 0x7f0a0026;

  public static final int SYM = 0x7f0a0027;

  /**
   * Scale (0x7f0a0028) and the lowercase scale (0x7f0a0352) are two separate constants, entry 40
   * and entry 850.
   */
  public static final int Scale = 0x7f0a0028;

  public static final int TOP_END = 0x7f0a0029;

  public static final int TOP_START = 0x7f0a002a;

  public static final int Translate = 0x7f0a002b;

  /**
   * Separate from the lowercase vertical field, 0x7f0a03f8.
   */
  public static final int VERTICAL = 0x7f0a002c;

  /**
   * Separate from the lowercase wrap_content field at 0x7f0a040f. The name with capitals and
   * underscores is entry 0x2d, and the lowercase one is entry 0x40f.
   */
  public static final int WRAP_CONTENT = 0x7f0a002d;

  /**
   * Last name that starts with a capital letter. It is entry 0x2e = 46, so entries 0 through 46
   * cover 47 such names.
   */
  public static final int WRAP_HEIGHT = 0x7f0a002e;

  /**
   * First name that starts with a lowercase letter. Every capital letter sorts below 'a', so the
   * lowercase block starts at entry 0x2f, right after WRAP_HEIGHT.
   */
  public static final int accelerate = 0x7f0a002f;

  /**
   * Sorts before the accessibility_custom_action_ series because at the first differing character
   * 'a' (97) is below 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0030;

  /**
   * Start of a numbered series whose suffixes sort as text, not as numbers. After _1 (0x32) come
   * _10 through _19 (0x33 to 0x3c), then _2 (0x3d). Adding n to the value of _0 therefore does not
   * give action n. For example, _0 + 2 is 0x7f0a0033, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0031;

  /**
   * 0x7f0a0032. It is immediately followed by _10, not _2, because "1" is a prefix of "10" and the
   * shorter string sorts first.
   */
  public static final int accessibility_custom_action_1 = 0x7f0a0032;

  public static final int accessibility_custom_action_10 = 0x7f0a0033;

  public static final int accessibility_custom_action_11 = 0x7f0a0034;

  public static final int accessibility_custom_action_12 = 0x7f0a0035;

  public static final int accessibility_custom_action_13 = 0x7f0a0036;

  public static final int accessibility_custom_action_14 = 0x7f0a0037;

  public static final int accessibility_custom_action_15 = 0x7f0a0038;

  public static final int accessibility_custom_action_16 = 0x7f0a0039;

  public static final int accessibility_custom_action_17 = 0x7f0a003a;

  public static final int accessibility_custom_action_18 = 0x7f0a003b;

  public static final int accessibility_custom_action_19 = 0x7f0a003c;

  /**
   * Entry 0x3d. It comes after all ten _1x names, so a suffix of 2 does not mean an offset of 2
   * from _0.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a003d;

  /**
   * _20 to _29 sit between _2 and _3 for the same reason, so _20 is 0x3e and _3 is 0x48.
   */
  public static final int accessibility_custom_action_20 = 0x7f0a003e;

  public static final int accessibility_custom_action_21 = 0x7f0a003f;

  public static final int accessibility_custom_action_22 = 0x7f0a0040;

  public static final int accessibility_custom_action_23 = 0x7f0a0041;

  public static final int accessibility_custom_action_24 = 0x7f0a0042;

  public static final int accessibility_custom_action_25 = 0x7f0a0043;

  public static final int accessibility_custom_action_26 = 0x7f0a0044;

  public static final int accessibility_custom_action_27 = 0x7f0a0045;

  public static final int accessibility_custom_action_28 = 0x7f0a0046;

  public static final int accessibility_custom_action_29 = 0x7f0a0047;

  /**
   * Entry 0x48. Counting from _0 at 0x31, that is 23 entries later even though the suffix is 3.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0048;

  /**
   * _30 and _31 come after _3 and before _4, which gives _4 the entry 0x4b.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a0049;

  public static final int accessibility_custom_action_31 = 0x7f0a004a;

  public static final int accessibility_custom_action_4 = 0x7f0a004b;

  public static final int accessibility_custom_action_5 = 0x7f0a004c;

  public static final int accessibility_custom_action_6 = 0x7f0a004d;

  public static final int accessibility_custom_action_7 = 0x7f0a004e;

  public static final int accessibility_custom_action_8 = 0x7f0a004f;

  /**
   * Last of the series at 0x50. From 0x31 to 0x50 there are 32 entries, one for each suffix 0
   * through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0050;

  /**
   * action0 comes before action_bar because '0' (48) sorts below '_' (95).
   */
  public static final int action0 = 0x7f0a0051;

  public static final int action_bar = 0x7f0a0052;

  public static final int action_bar_activity_content = 0x7f0a0053;

  public static final int action_bar_container = 0x7f0a0054;

  public static final int action_bar_root = 0x7f0a0055;

  public static final int action_bar_spinner = 0x7f0a0056;

  public static final int action_bar_subtitle = 0x7f0a0057;

  public static final int action_bar_title = 0x7f0a0058;

  public static final int action_container = 0x7f0a0059;

  public static final int action_context_bar = 0x7f0a005a;

  public static final int action_divider = 0x7f0a005b;

  public static final int action_image = 0x7f0a005c;

  public static final int action_menu_divider = 0x7f0a005d;

  public static final int action_menu_presenter = 0x7f0a005e;

  public static final int action_mode_bar = 0x7f0a005f;

  public static final int action_mode_bar_stub = 0x7f0a0060;

  public static final int action_mode_close_button = 0x7f0a0061;

  public static final int action_text = 0x7f0a0062;

  /**
   * actions comes after action_text because '_' (95) sorts below 's' (115). A name can follow a
   * longer name that shares its start.
   */
  public static final int actions = 0x7f0a0063;

  public static final int activity_chooser_view_content = 0x7f0a0064;

  public static final int ad_advertiserView = 0x7f0a0065;

  public static final int ad_app_icon = 0x7f0a0066;

  public static final int ad_call_to_action = 0x7f0a0067;

  public static final int ad_headline = 0x7f0a0068;

  public static final int ad_media = 0x7f0a0069;

  public static final int ad_sponsored_label = 0x7f0a006a;

  public static final int add = 0x7f0a006b;

  public static final int agentweb_webview_id = 0x7f0a006c;

  public static final int alertTitle = 0x7f0a006d;

  public static final int align_bottom_to_end = 0x7f0a006e;

  public static final int align_bottom_to_start = 0x7f0a006f;

  public static final int align_top_to_end = 0x7f0a0070;

  public static final int align_top_to_start = 0x7f0a0071;

  /**
   * aligned follows the four align_ names because '_' (95) is below 'e' (101).
   */
  public static final int aligned = 0x7f0a0072;

  public static final int all = 0x7f0a0073;

  public static final int always = 0x7f0a0074;

  public static final int animateToEnd = 0x7f0a0075;

  public static final int animateToStart = 0x7f0a0076;

  public static final int appwidget_text = 0x7f0a0077;

  public static final int asConfigured = 0x7f0a0078;

  public static final int async = 0x7f0a0079;

  public static final int auto = 0x7f0a007a;

  public static final int autoComplete = 0x7f0a007b;

  public static final int autoCompleteToEnd = 0x7f0a007c;

  public static final int autoCompleteToStart = 0x7f0a007d;

  public static final int automatic = 0x7f0a007e;

  public static final int back = 0x7f0a007f;

  public static final int barrier = 0x7f0a0080;

  public static final int baseline = 0x7f0a0081;

  public static final int beginOnFirstDraw = 0x7f0a0082;

  public static final int beginning = 0x7f0a0083;

  public static final int bgaqrcode_camera_preview = 0x7f0a0084;

  public static final int blocking = 0x7f0a0085;

  /**
   * bottom is entry 0x86 and is followed by bottomLine (0x87) and bottom_line (0x88). 'L' (76)
   * sorts below '_' (95), so the camel-case name comes first.
   */
  public static final int bottom = 0x7f0a0086;

  public static final int bottomLine = 0x7f0a0087;

  /**
   * Distinct from bottomLine just above it. The names differ only in their separator, so pick the
   * one that matches exactly.
   */
  public static final int bottom_line = 0x7f0a0088;

  public static final int bounce = 0x7f0a0089;

  public static final int browser_actions_header_text = 0x7f0a008a;

  public static final int browser_actions_menu_item_icon = 0x7f0a008b;

  public static final int browser_actions_menu_item_text = 0x7f0a008c;

  public static final int browser_actions_menu_items = 0x7f0a008d;

  public static final int browser_actions_menu_view = 0x7f0a008e;

  public static final int btnCheck = 0x7f0a008f;

  public static final int btnOk = 0x7f0a0090;

  public static final int btn_cancel = 0x7f0a0091;

  public static final int btn_commit = 0x7f0a0092;

  public static final int buttonPanel = 0x7f0a0093;

  /**
   * Entry 0x94. bvp_ comes after the btn and button names because 'v' sorts above 'u' and 't'.
   */
  public static final int bvp_layout_indicator = 0x7f0a0094;

  public static final int cache_measures = 0x7f0a0095;

  public static final int calculator_holder = 0x7f0a0096;

  public static final int cameraView = 0x7f0a0097;

  public static final int cancel_action = 0x7f0a0098;

  public static final int cancel_button = 0x7f0a0099;

  public static final int capture_layout = 0x7f0a009a;

  public static final int cb_original = 0x7f0a009b;

  public static final int center = 0x7f0a009c;

  public static final int center_horizontal = 0x7f0a009d;

  public static final int center_to_end = 0x7f0a009e;

  public static final int center_to_start = 0x7f0a009f;

  public static final int center_vertical = 0x7f0a00a0;

  public static final int chain = 0x7f0a00a1;

  public static final int chains = 0x7f0a00a2;

  public static final int check = 0x7f0a00a3;

  public static final int checkbox = 0x7f0a00a4;

  public static final int checked = 0x7f0a00a5;

  public static final int chip = 0x7f0a00a6;

  /**
   * chip1 to chip3 run 0x7f0a00a7 to 0x7f0a00a9, one above chip (0x7f0a00a6) for each digit. This
   * works only because each suffix is a single digit.
   */
  public static final int chip1 = 0x7f0a00a7;

  public static final int chip2 = 0x7f0a00a8;

  public static final int chip3 = 0x7f0a00a9;

  /**
   * chip_group follows chip3 because '_' (95) sorts above '3' (51).
   */
  public static final int chip_group = 0x7f0a00aa;

  public static final int chronometer = 0x7f0a00ab;

  public static final int circle = 0x7f0a00ac;

  public static final int clear_text = 0x7f0a00ad;

  public static final int clip_horizontal = 0x7f0a00ae;

  public static final int clip_vertical = 0x7f0a00af;

  public static final int collapseActionView = 0x7f0a00b0;

  public static final int color = 0x7f0a00b1;

  public static final int compatible = 0x7f0a00b2;

  public static final int confirm_button = 0x7f0a00b3;

  public static final int container = 0x7f0a00b4;

  public static final int content = 0x7f0a00b5;

  public static final int contentPanel = 0x7f0a00b6;

  public static final int controls_shadow = 0x7f0a00b7;

  public static final int controls_wrapper = 0x7f0a00b8;

  public static final int coordinator = 0x7f0a00b9;

  public static final int cos = 0x7f0a00ba;

  public static final int custom = 0x7f0a00bb;

  public static final int customPanel = 0x7f0a00bc;

  public static final int cut = 0x7f0a00bd;

  public static final int dash = 0x7f0a00be;

  public static final int dataBinding = 0x7f0a00bf;

  public static final int date_picker_actions = 0x7f0a00c0;

  public static final int decelerate = 0x7f0a00c1;

  public static final int decelerateAndComplete = 0x7f0a00c2;

  public static final int decor_content_parent = 0x7f0a00c3;

  public static final int default_activity_button = 0x7f0a00c4;

  public static final int deltaRelative = 0x7f0a00c5;

  public static final int dependency_ordering = 0x7f0a00c6;

  public static final int design_bottom_sheet = 0x7f0a00c7;

  public static final int design_menu_item_action_area = 0x7f0a00c8;

  public static final int design_menu_item_action_area_stub = 0x7f0a00c9;

  public static final int design_menu_item_text = 0x7f0a00ca;

  public static final int design_navigation_view = 0x7f0a00cb;

  public static final int dialog_button = 0x7f0a00cc;

  public static final int dimensions = 0x7f0a00cd;

  public static final int direct = 0x7f0a00ce;

  public static final int disableHome = 0x7f0a00cf;

  public static final int disablePostScroll = 0x7f0a00d0;

  public static final int disableScroll = 0x7f0a00d1;

  public static final int dragDown = 0x7f0a00d2;

  public static final int dragEnd = 0x7f0a00d3;

  public static final int dragLeft = 0x7f0a00d4;

  public static final int dragRight = 0x7f0a00d5;

  public static final int dragStart = 0x7f0a00d6;

  public static final int dragUp = 0x7f0a00d7;

  public static final int dropdown_menu = 0x7f0a00d8;

  public static final int easeIn = 0x7f0a00d9;

  public static final int easeInOut = 0x7f0a00da;

  public static final int easeOut = 0x7f0a00db;

  public static final int edit_query = 0x7f0a00dc;

  public static final int end = 0x7f0a00dd;

  public static final int end_padder = 0x7f0a00de;

  public static final int enterAlways = 0x7f0a00df;

  public static final int enterAlwaysCollapsed = 0x7f0a00e0;

  public static final int exitUntilCollapsed = 0x7f0a00e1;

  /**
   * Start of the exo_ names, which run without interruption from 0x7f0a00e2 to exo_vr at
   * 0x7f0a0110.
   */
  public static final int exo_ad_overlay = 0x7f0a00e2;

  public static final int exo_artwork = 0x7f0a00e3;

  public static final int exo_basic_controls = 0x7f0a00e4;

  public static final int exo_bottom_bar = 0x7f0a00e5;

  public static final int exo_buffering = 0x7f0a00e6;

  public static final int exo_center_controls = 0x7f0a00e7;

  public static final int exo_check = 0x7f0a00e8;

  public static final int exo_content_frame = 0x7f0a00e9;

  public static final int exo_controller = 0x7f0a00ea;

  public static final int exo_controller_placeholder = 0x7f0a00eb;

  public static final int exo_controls_background = 0x7f0a00ec;

  public static final int exo_duration = 0x7f0a00ed;

  public static final int exo_error_message = 0x7f0a00ee;

  public static final int exo_extra_controls = 0x7f0a00ef;

  public static final int exo_extra_controls_scroll_view = 0x7f0a00f0;

  public static final int exo_ffwd = 0x7f0a00f1;

  public static final int exo_ffwd_with_amount = 0x7f0a00f2;

  public static final int exo_fullscreen = 0x7f0a00f3;

  public static final int exo_icon = 0x7f0a00f4;

  public static final int exo_main_text = 0x7f0a00f5;

  public static final int exo_minimal_controls = 0x7f0a00f6;

  public static final int exo_minimal_fullscreen = 0x7f0a00f7;

  public static final int exo_next = 0x7f0a00f8;

  public static final int exo_overflow_hide = 0x7f0a00f9;

  public static final int exo_overflow_show = 0x7f0a00fa;

  public static final int exo_overlay = 0x7f0a00fb;

  public static final int exo_pause = 0x7f0a00fc;

  public static final int exo_play = 0x7f0a00fd;

  /**
   * exo_play_pause lies between exo_play and exo_position: "exo_play" is a prefix and sorts first,
   * and '_' (95) sorts below 'o' (111).
   */
  public static final int exo_play_pause = 0x7f0a00fe;

  public static final int exo_position = 0x7f0a00ff;

  public static final int exo_prev = 0x7f0a0100;

  public static final int exo_progress = 0x7f0a0101;

  public static final int exo_progress_placeholder = 0x7f0a0102;

  public static final int exo_repeat_toggle = 0x7f0a0103;

  public static final int exo_rew = 0x7f0a0104;

  public static final int exo_rew_with_amount = 0x7f0a0105;

  public static final int exo_settings = 0x7f0a0106;

  public static final int exo_settings_listview = 0x7f0a0107;

  public static final int exo_shuffle = 0x7f0a0108;

  public static final int exo_shutter = 0x7f0a0109;

  public static final int exo_sub_text = 0x7f0a010a;

  public static final int exo_subtitle = 0x7f0a010b;

  public static final int exo_subtitles = 0x7f0a010c;

  public static final int exo_text = 0x7f0a010d;

  public static final int exo_time = 0x7f0a010e;

  public static final int exo_track_selection_view = 0x7f0a010f;

  public static final int exo_vr = 0x7f0a0110;

  public static final int expand_activities_button = 0x7f0a0111;

  public static final int expanded_menu = 0x7f0a0112;

  public static final int fade = 0x7f0a0113;

  public static final int fill = 0x7f0a0114;

  public static final int fillCenter = 0x7f0a0115;

  public static final int fillEnd = 0x7f0a0116;

  public static final int fillStart = 0x7f0a0117;

  public static final int fill_horizontal = 0x7f0a0118;

  public static final int fill_vertical = 0x7f0a0119;

  public static final int filled = 0x7f0a011a;

  public static final int first_image = 0x7f0a011b;

  public static final int fit = 0x7f0a011c;

  public static final int fitCenter = 0x7f0a011d;

  public static final int fitEnd = 0x7f0a011e;

  public static final int fitStart = 0x7f0a011f;

  public static final int fitToContents = 0x7f0a0120;

  public static final int fixed = 0x7f0a0121;

  public static final int fixed_height = 0x7f0a0122;

  public static final int fixed_width = 0x7f0a0123;

  public static final int flip = 0x7f0a0124;

  public static final int floating = 0x7f0a0125;

  public static final int folder_list = 0x7f0a0126;

  public static final int forever = 0x7f0a0127;

  public static final int frameLayout = 0x7f0a0128;

  public static final int front = 0x7f0a0129;

  public static final int ghost_view = 0x7f0a012a;

  public static final int ghost_view_holder = 0x7f0a012b;

  public static final int glide_custom_view_target_tag = 0x7f0a012c;

  public static final int gone = 0x7f0a012d;

  public static final int graph = 0x7f0a012e;

  public static final int graph_wrap = 0x7f0a012f;

  public static final int group_divider = 0x7f0a0130;

  public static final int grouping = 0x7f0a0131;

  public static final int groups = 0x7f0a0132;

  public static final int hardware = 0x7f0a0133;

  public static final int hideable = 0x7f0a0134;

  public static final int home = 0x7f0a0135;

  public static final int homeAsUp = 0x7f0a0136;

  public static final int honorRequest = 0x7f0a0137;

  public static final int horizontal = 0x7f0a0138;

  public static final int ib_delete = 0x7f0a0139;

  public static final int icon = 0x7f0a013a;

  public static final int icon_group = 0x7f0a013b;

  public static final int id_recycler = 0x7f0a013c;

  public static final int ifRoom = 0x7f0a013d;

  public static final int ignore = 0x7f0a013e;

  public static final int ignoreRequest = 0x7f0a013f;

  public static final int image = 0x7f0a0140;

  /**
   * image2 comes before imageView because '2' (50) sorts below 'V' (86), and imageView comes
   * before image_flash because 'V' sorts below '_'.
   */
  public static final int image2 = 0x7f0a0141;

  public static final int imageView = 0x7f0a0142;

  /**
   * imageView3 (0x7f0a0143) and imageView4 (0x7f0a0144) follow imageView (0x7f0a0142), so here the
   * suffix is not the offset: imageView3 is only one above imageView.
   */
  public static final int imageView3 = 0x7f0a0143;

  public static final int imageView4 = 0x7f0a0144;

  public static final int image_flash = 0x7f0a0145;

  public static final int image_preview = 0x7f0a0146;

  public static final int image_switch = 0x7f0a0147;

  public static final int image_view_crop = 0x7f0a0148;

  public static final int image_view_logo = 0x7f0a0149;

  public static final int image_view_state_aspect_ratio = 0x7f0a014a;

  public static final int image_view_state_rotate = 0x7f0a014b;

  public static final int image_view_state_scale = 0x7f0a014c;

  public static final int immersion_fits_layout_overlap = 0x7f0a014d;

  public static final int immersion_navigation_bar_view = 0x7f0a014e;

  public static final int immersion_status_bar_view = 0x7f0a014f;

  public static final int info = 0x7f0a0150;

  public static final int inside = 0x7f0a0151;

  public static final int invisible = 0x7f0a0152;

  public static final int italic = 0x7f0a0153;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0154;

  public static final int ivArrow = 0x7f0a0155;

  public static final int ivImage = 0x7f0a0156;

  public static final int ivPicture = 0x7f0a0157;

  public static final int ivPlay = 0x7f0a0158;

  public static final int iv_dot = 0x7f0a0159;

  public static final int iv_photo = 0x7f0a015a;

  public static final int iv_play = 0x7f0a015b;

  public static final int iv_video = 0x7f0a015c;

  public static final int jumpToEnd = 0x7f0a015d;

  public static final int jumpToStart = 0x7f0a015e;

  public static final int labeled = 0x7f0a015f;

  public static final int largeLabel = 0x7f0a0160;

  public static final int layout = 0x7f0a0161;

  public static final int layout_aspect_ratio = 0x7f0a0162;

  public static final int layout_rotate_wheel = 0x7f0a0163;

  public static final int layout_scale_wheel = 0x7f0a0164;

  public static final int left = 0x7f0a0165;

  public static final int left_back = 0x7f0a0166;

  public static final int line1 = 0x7f0a0167;

  public static final int line3 = 0x7f0a0168;

  public static final int linear = 0x7f0a0169;

  public static final int listMode = 0x7f0a016a;

  public static final int list_item = 0x7f0a016b;

  public static final int load_more_load_complete_view = 0x7f0a016c;

  public static final int load_more_load_end_view = 0x7f0a016d;

  public static final int load_more_load_fail_view = 0x7f0a016e;

  public static final int load_more_loading_view = 0x7f0a016f;

  public static final int loading = 0x7f0a0170;

  public static final int loading_progress = 0x7f0a0171;

  public static final int loading_text = 0x7f0a0172;

  public static final int longImg = 0x7f0a0173;

  public static final int lottie_layer_name = 0x7f0a0174;

  /**
   * First of the names that start with lowercase m and a capital letter. They run to mWhiteListSb
   * at 0x7f0a02d4, and mainframe_ follows because 'W' (87) sorts below 'a' (97).
   */
  public static final int mAboutUsLl = 0x7f0a0175;

  public static final int mAccelerateLl = 0x7f0a0176;

  public static final int mAccelerateRewardTv = 0x7f0a0177;

  public static final int mAccelerateTv = 0x7f0a0178;

  public static final int mAccountIdTv = 0x7f0a0179;

  public static final int mAction = 0x7f0a017a;

  public static final int mActionBtn = 0x7f0a017b;

  public static final int mActionFl = 0x7f0a017c;

  public static final int mActionIv = 0x7f0a017d;

  public static final int mActionTv = 0x7f0a017e;

  public static final int mAdActionOrForbidFl = 0x7f0a017f;

  public static final int mAdAdvertiser = 0x7f0a0180;

  public static final int mAdBigRoot = 0x7f0a0181;

  public static final int mAdBodyTv = 0x7f0a0182;

  public static final int mAdContainer = 0x7f0a0183;

  public static final int mAdHeadline = 0x7f0a0184;

  public static final int mAdHeadlineTv = 0x7f0a0185;

  public static final int mAdIcon = 0x7f0a0186;

  public static final int mAdMediaView = 0x7f0a0187;

  public static final int mAdMediaViewCard = 0x7f0a0188;

  public static final int mAdMobBigContainer = 0x7f0a0189;

  public static final int mAdMobBigRoot = 0x7f0a018a;

  public static final int mAdMobSmallRoot = 0x7f0a018b;

  public static final int mAdMobWallpaperContainer = 0x7f0a018c;

  public static final int mAdSmallRoot = 0x7f0a018d;

  public static final int mAdTagTv = 0x7f0a018e;

  public static final int mAdTitleTv = 0x7f0a018f;

  public static final int mAfterLogin = 0x7f0a0190;

  public static final int mAnimCustomSetBtn = 0x7f0a0191;

  public static final int mAnimCustomSetBtnFl = 0x7f0a0192;

  public static final int mAnimPlayOptionFl = 0x7f0a0193;

  public static final int mAnimPlayOptionTv = 0x7f0a0194;

  public static final int mAnimSettingSubFl = 0x7f0a0195;

  public static final int mAnimSoundBtn = 0x7f0a0196;

  public static final int mAnimSoundFl = 0x7f0a0197;

  public static final int mAnimTapOptionFl = 0x7f0a0198;

  public static final int mAnimTapOptionTv = 0x7f0a0199;

  public static final int mAnimWallpaper = 0x7f0a019a;

  public static final int mAnimateBattery = 0x7f0a019b;

  public static final int mAppWidget = 0x7f0a019c;

  public static final int mAppWidgetCircle = 0x7f0a019d;

  public static final int mAppWidgetHelper = 0x7f0a019e;

  public static final int mAppWidgetLl = 0x7f0a019f;

  /**
   * mAppWidgetSb (0x7f0a01a0) sits before mAppWidgetSmall1 because 'b' sorts below 'm'. As a
   * result, mAppWidgetSmallN equals 0x7f0a01a0 + N for N from 1 to 7.
   */
  public static final int mAppWidgetSb = 0x7f0a01a0;

  /**
   * With single-digit suffixes, the seven Small entries are consecutive: Small1 is 0x7f0a01a1, and
   * Small7 is 0x7f0a01a7 = 0x7f0a01a0 + 7.
   */
  public static final int mAppWidgetSmall1 = 0x7f0a01a1;

  public static final int mAppWidgetSmall2 = 0x7f0a01a2;

  public static final int mAppWidgetSmall3 = 0x7f0a01a3;

  public static final int mAppWidgetSmall4 = 0x7f0a01a4;

  public static final int mAppWidgetSmall5 = 0x7f0a01a5;

  public static final int mAppWidgetSmall6 = 0x7f0a01a6;

  public static final int mAppWidgetSmall7 = 0x7f0a01a7;

  /**
   * mAppWidgetTv follows the Small series because 'T' (84) sorts above 'S' (83).
   */
  public static final int mAppWidgetTv = 0x7f0a01a8;

  public static final int mArcProgress = 0x7f0a01a9;

  public static final int mBackBtn = 0x7f0a01aa;

  public static final int mBackFl = 0x7f0a01ab;

  public static final int mBackIv = 0x7f0a01ac;

  public static final int mBackgroundIv = 0x7f0a01ad;

  public static final int mBannerItemIv = 0x7f0a01ae;

  public static final int mBannerView = 0x7f0a01af;

  public static final int mBannerViewPager = 0x7f0a01b0;

  public static final int mBatteryLevelIv = 0x7f0a01b1;

  public static final int mBatteryLevelTv = 0x7f0a01b2;

  public static final int mBgColorRv = 0x7f0a01b3;

  public static final int mBigNativeContainer = 0x7f0a01b4;

  public static final int mBottomBtn = 0x7f0a01b5;

  public static final int mBottomLl = 0x7f0a01b6;

  public static final int mBottomRl = 0x7f0a01b7;

  public static final int mBottomTv = 0x7f0a01b8;

  public static final int mBottomView = 0x7f0a01b9;

  public static final int mBrightnessIv = 0x7f0a01ba;

  /**
   * mBtn0 to mBtn9 are consecutive because each suffix is one digit. mBtnN = 0x7f0a01bb + N; for
   * example, mBtn7 = 0x7f0a01bb + 7 = 0x7f0a01c2.
   */
  public static final int mBtn0 = 0x7f0a01bb;

  public static final int mBtn1 = 0x7f0a01bc;

  public static final int mBtn2 = 0x7f0a01bd;

  public static final int mBtn3 = 0x7f0a01be;

  public static final int mBtn4 = 0x7f0a01bf;

  public static final int mBtn5 = 0x7f0a01c0;

  public static final int mBtn6 = 0x7f0a01c1;

  public static final int mBtn7 = 0x7f0a01c2;

  public static final int mBtn8 = 0x7f0a01c3;

  /**
   * mBtn9 is 0x7f0a01c4. mBtnClear follows at 0x7f0a01c5 because 'C' (67) sorts above '9' (57), so
   * the digit keys end exactly here.
   */
  public static final int mBtn9 = 0x7f0a01c4;

  public static final int mBtnClear = 0x7f0a01c5;

  public static final int mBtnDecimal = 0x7f0a01c6;

  public static final int mBtnDivide = 0x7f0a01c7;

  public static final int mBtnEquals = 0x7f0a01c8;

  public static final int mBtnMinus = 0x7f0a01c9;

  public static final int mBtnMultiply = 0x7f0a01ca;

  public static final int mBtnPercent = 0x7f0a01cb;

  public static final int mBtnPlus = 0x7f0a01cc;

  public static final int mBtnPower = 0x7f0a01cd;

  public static final int mBtnReset = 0x7f0a01ce;

  public static final int mBtnRoot = 0x7f0a01cf;

  public static final int mBtnVipIcon = 0x7f0a01d0;

  public static final int mButtonLeftTv = 0x7f0a01d1;

  public static final int mButtonRightTv = 0x7f0a01d2;

  public static final int mBuyTv = 0x7f0a01d3;

  public static final int mCacheTv = 0x7f0a01d4;

  public static final int mCalculatorLl = 0x7f0a01d5;

  public static final int mCallNowTv = 0x7f0a01d6;

  public static final int mCanCodeLl = 0x7f0a01d7;

  public static final int mCancelFl = 0x7f0a01d8;

  public static final int mCancelTv = 0x7f0a01d9;

  public static final int mChangeTextGlintCb = 0x7f0a01da;

  public static final int mChangeTextLightCb = 0x7f0a01db;

  public static final int mChangeTextStrokeCb = 0x7f0a01dc;

  public static final int mChargeVideoTv = 0x7f0a01dd;

  public static final int mChargeWallpaperTv = 0x7f0a01de;

  public static final int mChooseIv = 0x7f0a01df;

  public static final int mCleanTextIv = 0x7f0a01e0;

  public static final int mClearCacheLl = 0x7f0a01e1;

  public static final int mCloseIv = 0x7f0a01e2;

  public static final int mCloseRl = 0x7f0a01e3;

  public static final int mCodeCopyIv = 0x7f0a01e4;

  public static final int mCollectFl = 0x7f0a01e5;

  public static final int mCollectIv = 0x7f0a01e6;

  public static final int mCollectSubFl = 0x7f0a01e7;

  public static final int mCollectTv = 0x7f0a01e8;

  public static final int mColorFl = 0x7f0a01e9;

  public static final int mColorIv = 0x7f0a01ea;

  public static final int mColorTv = 0x7f0a01eb;

  public static final int mContentLl = 0x7f0a01ec;

  public static final int mContentTv = 0x7f0a01ed;

  public static final int mCopyIdIv = 0x7f0a01ee;

  public static final int mCopyIv = 0x7f0a01ef;

  public static final int mCouponCountFl = 0x7f0a01f0;

  public static final int mCouponFl = 0x7f0a01f1;

  public static final int mCouponLl = 0x7f0a01f2;

  public static final int mCouponNumTv = 0x7f0a01f3;

  public static final int mCouponTv = 0x7f0a01f4;

  public static final int mCover = 0x7f0a01f5;

  public static final int mCoverIv = 0x7f0a01f6;

  public static final int mCreatePosterBtn = 0x7f0a01f7;

  public static final int mCreatePosterView = 0x7f0a01f8;

  public static final int mCustom = 0x7f0a01f9;

  public static final int mCustomListIV = 0x7f0a01fa;

  public static final int mDailySignFl = 0x7f0a01fb;

  public static final int mDailySignIv = 0x7f0a01fc;

  /**
   * mDailySignLlEnd comes before mDailySignLlTop because 'E' sorts below 'T', so the two are
   * 0x7f0a01fd and 0x7f0a01fe.
   */
  public static final int mDailySignLlEnd = 0x7f0a01fd;

  public static final int mDailySignLlTop = 0x7f0a01fe;

  public static final int mDateTv = 0x7f0a01ff;

  public static final int mDayTv = 0x7f0a0200;

  public static final int mDefaultTextStyleRg = 0x7f0a0201;

  public static final int mDefaultTv = 0x7f0a0202;

  public static final int mDeleteTv = 0x7f0a0203;

  public static final int mDetailContentTv = 0x7f0a0204;

  public static final int mDiy = 0x7f0a0205;

  public static final int mDiyTv = 0x7f0a0206;

  public static final int mDownLoadIv = 0x7f0a0207;

  public static final int mDownloadProgress = 0x7f0a0208;

  public static final int mDslTabLayout = 0x7f0a0209;

  public static final int mDurationTv = 0x7f0a020a;

  public static final int mEditImage = 0x7f0a020b;

  public static final int mEditTv = 0x7f0a020c;

  public static final int mEnterCode = 0x7f0a020d;

  public static final int mFaceBookWallpaperContainer = 0x7f0a020e;

  public static final int mFacebookBigContainer = 0x7f0a020f;

  public static final int mFacebookBigRoot = 0x7f0a0210;

  public static final int mFacebookSmallRoot = 0x7f0a0211;

  public static final int mFeedTabTv = 0x7f0a0212;

  public static final int mFeedbackTv = 0x7f0a0213;

  public static final int mFlashLightLl = 0x7f0a0214;

  public static final int mFlashLl = 0x7f0a0215;

  public static final int mFloatError = 0x7f0a0216;

  public static final int mFloatWindowHelper = 0x7f0a0217;

  public static final int mFloatWindowSb = 0x7f0a0218;

  public static final int mFollowUsLl = 0x7f0a0219;

  public static final int mForceActionFl = 0x7f0a021a;

  public static final int mFormula = 0x7f0a021b;

  public static final int mFriendTv = 0x7f0a021c;

  public static final int mGoldTv = 0x7f0a021d;

  public static final int mHeader = 0x7f0a021e;

  public static final int mHeaderDelete = 0x7f0a021f;

  public static final int mHeaderFinish = 0x7f0a0220;

  public static final int mHeaderIv = 0x7f0a0221;

  public static final int mHeaderLl = 0x7f0a0222;

  public static final int mHeaderRl = 0x7f0a0223;

  public static final int mHeaderTitle = 0x7f0a0224;

  public static final int mHeaderTitleTv = 0x7f0a0225;

  public static final int mHelperIv = 0x7f0a0226;

  public static final int mHelperTv = 0x7f0a0227;

  public static final int mImageStatus = 0x7f0a0228;

  public static final int mImageView = 0x7f0a0229;

  public static final int mImgChooseBtn = 0x7f0a022a;

  public static final int mImgPoster = 0x7f0a022b;

  public static final int mInviteCode = 0x7f0a022c;

  public static final int mInviteCodeInput = 0x7f0a022d;

  public static final int mInviteCodeTv = 0x7f0a022e;

  public static final int mInviteDescTv = 0x7f0a022f;

  public static final int mInviteDetailLl = 0x7f0a0230;

  public static final int mInviteFl = 0x7f0a0231;

  public static final int mInviteRewardTv = 0x7f0a0232;

  public static final int mLevelIv = 0x7f0a0233;

  public static final int mLevelTv = 0x7f0a0234;

  public static final int mLine = 0x7f0a0235;

  public static final int mLinearLayout = 0x7f0a0236;

  public static final int mListView = 0x7f0a0237;

  public static final int mLlBaseLoading = 0x7f0a0238;

  public static final int mLoadMoreImg = 0x7f0a0239;

  public static final int mLoadingFl = 0x7f0a023a;

  public static final int mLoadingView = 0x7f0a023b;

  public static final int mLocalChargeTv = 0x7f0a023c;

  public static final int mLockScreenBtn = 0x7f0a023d;

  public static final int mLogoIv = 0x7f0a023e;

  public static final int mLottieLoadingView = 0x7f0a023f;

  public static final int mLottieViewMain = 0x7f0a0240;

  /**
   * mLottieViewNum1 (0x7f0a0241) and mLottieViewNum2 (0x7f0a0242) are adjacent, and both follow
   * mLottieViewMain because 'N' sorts above 'M'.
   */
  public static final int mLottieViewNum1 = 0x7f0a0241;

  public static final int mLottieViewNum2 = 0x7f0a0242;

  public static final int mLuckyDrawDot = 0x7f0a0243;

  public static final int mLuckyWheel = 0x7f0a0244;

  public static final int mLuckyWheelAction = 0x7f0a0245;

  public static final int mLuckyWheelFl = 0x7f0a0246;

  public static final int mMarqueeDisplayFl = 0x7f0a0247;

  public static final int mMarqueeDisplayView = 0x7f0a0248;

  public static final int mMarqueeEt = 0x7f0a0249;

  public static final int mMarqueeFl = 0x7f0a024a;

  public static final int mMarqueeLl = 0x7f0a024b;

  public static final int mMarqueeView = 0x7f0a024c;

  public static final int mMoreIv = 0x7f0a024d;

  public static final int mNoMoreDataTv = 0x7f0a024e;

  public static final int mNoShowContentRb = 0x7f0a024f;

  public static final int mNoticeError = 0x7f0a0250;

  public static final int mNoticeHelper = 0x7f0a0251;

  public static final int mNoticeSb = 0x7f0a0252;

  /**
   * mOKtv sorts before mObtainTv because 'K' (75) is below 'b' (98). Capital letters inside a name
   * affect the order just as they do at the start.
   */
  public static final int mOKtv = 0x7f0a0253;

  public static final int mObtainTv = 0x7f0a0254;

  public static final int mOnlyLockScreenBtn = 0x7f0a0255;

  public static final int mOnlyLockScreenFl = 0x7f0a0256;

  public static final int mOpenFlashIv = 0x7f0a0257;

  public static final int mPermissionTools = 0x7f0a0258;

  public static final int mPosterContentEt = 0x7f0a0259;

  public static final int mPosterContentTv = 0x7f0a025a;

  public static final int mPosterLayout = 0x7f0a025b;

  public static final int mPosterQRCode = 0x7f0a025c;

  public static final int mPosterRecordContent = 0x7f0a025d;

  public static final int mPosterRecordDelTv = 0x7f0a025e;

  public static final int mPosterRecordEditTv = 0x7f0a025f;

  public static final int mPosterRecordFinTv = 0x7f0a0260;

  public static final int mPosterRecordTitle = 0x7f0a0261;

  public static final int mPosterRl = 0x7f0a0262;

  public static final int mPosterRv = 0x7f0a0263;

  public static final int mPosterSubtitleTv = 0x7f0a0264;

  public static final int mPosterTipsTv = 0x7f0a0265;

  public static final int mPosterTitleTv = 0x7f0a0266;

  public static final int mPreViewIv = 0x7f0a0267;

  public static final int mPriceTv = 0x7f0a0268;

  public static final int mPrivacyTv = 0x7f0a0269;

  public static final int mProductCl = 0x7f0a026a;

  public static final int mProductScrollView = 0x7f0a026b;

  public static final int mProgressBar = 0x7f0a026c;

  public static final int mProgressBarLl = 0x7f0a026d;

  public static final int mQRCodePosterLl = 0x7f0a026e;

  public static final int mRadioGroup = 0x7f0a026f;

  public static final int mRateLl = 0x7f0a0270;

  public static final int mRecordCl = 0x7f0a0271;

  public static final int mRecordDetailCl = 0x7f0a0272;

  public static final int mRecordDetailCopyTv = 0x7f0a0273;

  public static final int mRecordDetailDeleteTv = 0x7f0a0274;

  public static final int mRecordDetailOpenWebTv = 0x7f0a0275;

  public static final int mRecordDetailShareTv = 0x7f0a0276;

  public static final int mRecordDetailTypeIv = 0x7f0a0277;

  public static final int mRecordDetailTypeTv = 0x7f0a0278;

  public static final int mRecordIv = 0x7f0a0279;

  public static final int mRecyclerView = 0x7f0a027a;

  public static final int mRecyclerViewContainer = 0x7f0a027b;

  public static final int mRecyclerViewFl = 0x7f0a027c;

  public static final int mRefreshFooter = 0x7f0a027d;

  public static final int mRefreshImg = 0x7f0a027e;

  public static final int mRefreshLayout = 0x7f0a027f;

  public static final int mRelativeLayout = 0x7f0a0280;

  public static final int mResult = 0x7f0a0281;

  public static final int mRewardSubTitleTv = 0x7f0a0282;

  public static final int mRewardTitleTv = 0x7f0a0283;

  public static final int mRewardTv = 0x7f0a0284;

  public static final int mRewardVideoCl = 0x7f0a0285;

  public static final int mRewardVideoFl = 0x7f0a0286;

  public static final int mRoot = 0x7f0a0287;

  public static final int mSavePosterIv = 0x7f0a0288;

  public static final int mScanCodeLl = 0x7f0a0289;

  public static final int mScanView = 0x7f0a028a;

  public static final int mSetBtn = 0x7f0a028b;

  public static final int mSetUpIv = 0x7f0a028c;

  public static final int mSetWallpaperView = 0x7f0a028d;

  public static final int mSettingIv = 0x7f0a028e;

  public static final int mSettingLl = 0x7f0a028f;

  public static final int mSharePosterIv = 0x7f0a0290;

  public static final int mShowContentRb = 0x7f0a0291;

  public static final int mSmallAdMobContainer = 0x7f0a0292;

  public static final int mSmallBannerContainer = 0x7f0a0293;

  public static final int mSmallBannerFl = 0x7f0a0294;

  public static final int mSmallFacebookContainer = 0x7f0a0295;

  public static final int mSmallNativeContainer = 0x7f0a0296;

  public static final int mSmartRefresh = 0x7f0a0297;

  public static final int mSnackTv = 0x7f0a0298;

  public static final int mSpeedSeekBar = 0x7f0a0299;

  public static final int mSplashLayout = 0x7f0a029a;

  public static final int mStatusTitle = 0x7f0a029b;

  public static final int mStorageIv = 0x7f0a029c;

  public static final int mStoreItem = 0x7f0a029d;

  public static final int mStoreLayout = 0x7f0a029e;

  public static final int mSubIdTv = 0x7f0a029f;

  public static final int mSubRl = 0x7f0a02a0;

  public static final int mSubTitleEt = 0x7f0a02a1;

  public static final int mSubTitleTv = 0x7f0a02a2;

  public static final int mTabHotIv = 0x7f0a02a3;

  public static final int mTabLayout = 0x7f0a02a4;

  public static final int mTabRv = 0x7f0a02a5;

  public static final int mTabTv = 0x7f0a02a6;

  public static final int mTagIv = 0x7f0a02a7;

  public static final int mTagTv = 0x7f0a02a8;

  public static final int mTemplateViewPager = 0x7f0a02a9;

  public static final int mTextColorRv = 0x7f0a02aa;

  public static final int mTextSizeSeekBar = 0x7f0a02ab;

  public static final int mTextView = 0x7f0a02ac;

  public static final int mTimeTv = 0x7f0a02ad;

  public static final int mTipOne = 0x7f0a02ae;

  public static final int mTipTwo = 0x7f0a02af;

  public static final int mTitleEt = 0x7f0a02b0;

  public static final int mTitleFl = 0x7f0a02b1;

  public static final int mTitleLl = 0x7f0a02b2;

  public static final int mTitleTv = 0x7f0a02b3;

  public static final int mTouchView = 0x7f0a02b4;

  public static final int mUpdateContentTv = 0x7f0a02b5;

  public static final int mUpdateLl = 0x7f0a02b6;

  public static final int mUser = 0x7f0a02b7;

  public static final int mValidationTv = 0x7f0a02b8;

  public static final int mVersionTv = 0x7f0a02b9;

  public static final int mVideoView = 0x7f0a02ba;

  public static final int mView = 0x7f0a02bb;

  public static final int mViewGroup = 0x7f0a02bc;

  public static final int mViewMoreView = 0x7f0a02bd;

  /**
   * mViewPager (0x7f0a02be) comes directly before mViewPager2 (0x7f0a02bf) because a name that is
   * a prefix of another sorts first.
   */
  public static final int mViewPager = 0x7f0a02be;

  public static final int mViewPager2 = 0x7f0a02bf;

  public static final int mVipBanner = 0x7f0a02c0;

  public static final int mVipBuyBtn = 0x7f0a02c1;

  public static final int mVipFl = 0x7f0a02c2;

  public static final int mVipIcon = 0x7f0a02c3;

  public static final int mVipInfoTv = 0x7f0a02c4;

  public static final int mVipItem = 0x7f0a02c5;

  public static final int mVipLl = 0x7f0a02c6;

  public static final int mVipProductLl = 0x7f0a02c7;

  public static final int mVipSetBtn = 0x7f0a02c8;

  public static final int mVipSetBtnFl = 0x7f0a02c9;

  public static final int mVipStatusTv = 0x7f0a02ca;

  public static final int mVipSubTitleTv = 0x7f0a02cb;

  public static final int mVipTitleTv = 0x7f0a02cc;

  public static final int mWallpaperLayout = 0x7f0a02cd;

  public static final int mWallpaperPreView = 0x7f0a02ce;

  public static final int mWallpaperTools = 0x7f0a02cf;

  public static final int mWebFl = 0x7f0a02d0;

  public static final int mWebView = 0x7f0a02d1;

  public static final int mWebViewLl = 0x7f0a02d2;

  public static final int mWhiteListLl = 0x7f0a02d3;

  /**
   * Last of the m-prefixed camel-case names. 0x2d4 - 0x175 + 1 gives 352 entries for that block.
   */
  public static final int mWhiteListSb = 0x7f0a02d4;

  /**
   * Follows mWhiteListSb because 'a' (97) sorts above every capital letter that can follow a
   * leading 'm'.
   */
  public static final int mainframe_error_container_id = 0x7f0a02d5;

  public static final int mainframe_error_viewsub_id = 0x7f0a02d6;

  public static final int masked = 0x7f0a02d7;

  public static final int media_actions = 0x7f0a02d8;

  public static final int media_controller_compat_view_tag = 0x7f0a02d9;

  public static final int menu_crop = 0x7f0a02da;

  public static final int menu_loader = 0x7f0a02db;

  public static final int message = 0x7f0a02dc;

  public static final int middle = 0x7f0a02dd;

  public static final int mini = 0x7f0a02de;

  public static final int mixed = 0x7f0a02df;

  public static final int month_grid = 0x7f0a02e0;

  public static final int month_navigation_bar = 0x7f0a02e1;

  public static final int month_navigation_fragment_toggle = 0x7f0a02e2;

  public static final int month_navigation_next = 0x7f0a02e3;

  public static final int month_navigation_previous = 0x7f0a02e4;

  public static final int month_title = 0x7f0a02e5;

  public static final int motion_base = 0x7f0a02e6;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02e7;

  public static final int mtrl_calendar_days_of_week = 0x7f0a02e8;

  public static final int mtrl_calendar_frame = 0x7f0a02e9;

  public static final int mtrl_calendar_main_pane = 0x7f0a02ea;

  public static final int mtrl_calendar_months = 0x7f0a02eb;

  public static final int mtrl_calendar_selection_frame = 0x7f0a02ec;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a02ed;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a02ee;

  public static final int mtrl_card_checked_layer_id = 0x7f0a02ef;

  public static final int mtrl_child_content_container = 0x7f0a02f0;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a02f1;

  public static final int mtrl_motion_snapshot_view = 0x7f0a02f2;

  public static final int mtrl_picker_fullscreen = 0x7f0a02f3;

  public static final int mtrl_picker_header = 0x7f0a02f4;

  public static final int mtrl_picker_header_selection_text = 0x7f0a02f5;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a02f6;

  public static final int mtrl_picker_header_toggle = 0x7f0a02f7;

  public static final int mtrl_picker_text_input_date = 0x7f0a02f8;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a02f9;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a02fa;

  public static final int mtrl_picker_title_text = 0x7f0a02fb;

  public static final int multi_page = 0x7f0a02fc;

  public static final int multi_page_overlap = 0x7f0a02fd;

  public static final int multi_page_scale = 0x7f0a02fe;

  public static final int multiply = 0x7f0a02ff;

  public static final int musicSeekBar = 0x7f0a0300;

  /**
   * my_AdMob_ad_view comes after musicSeekBar because 'y' sorts above 'u'. It is followed directly
   * by its _small variant, since the shorter name is a prefix of the longer one.
   */
  public static final int my_AdMob_ad_view = 0x7f0a0301;

  public static final int my_AdMob_ad_view_small = 0x7f0a0302;

  public static final int native_ad_body = 0x7f0a0303;

  public static final int native_ad_body_small = 0x7f0a0304;

  public static final int native_ad_call_to_action = 0x7f0a0305;

  public static final int native_ad_call_to_action_small = 0x7f0a0306;

  public static final int native_ad_icon = 0x7f0a0307;

  public static final int native_ad_icon_fl = 0x7f0a0308;

  public static final int native_ad_icon_small = 0x7f0a0309;

  public static final int native_ad_media = 0x7f0a030a;

  public static final int native_ad_media_card = 0x7f0a030b;

  public static final int native_ad_media_fl = 0x7f0a030c;

  public static final int native_ad_media_small = 0x7f0a030d;

  public static final int native_ad_sponsored_label = 0x7f0a030e;

  public static final int native_ad_title = 0x7f0a030f;

  public static final int native_ad_title_small = 0x7f0a0310;

  public static final int native_ad_unit = 0x7f0a0311;

  public static final int navigation_header_container = 0x7f0a0312;

  public static final int never = 0x7f0a0313;

  public static final int noScroll = 0x7f0a0314;

  /**
   * Lowercase none, entry 0x315. It is separate from NONE at 0x7f0a0012.
   */
  public static final int none = 0x7f0a0315;

  public static final int normal = 0x7f0a0316;

  public static final int notification_background = 0x7f0a0317;

  public static final int notification_main_column = 0x7f0a0318;

  public static final int notification_main_column_container = 0x7f0a0319;

  public static final int off = 0x7f0a031a;

  public static final int on = 0x7f0a031b;

  public static final int onAttachStateChangeListener = 0x7f0a031c;

  public static final int onDateChanged = 0x7f0a031d;

  public static final int one = 0x7f0a031e;

  public static final int outline = 0x7f0a031f;

  public static final int packed = 0x7f0a0320;

  public static final int parallax = 0x7f0a0321;

  public static final int parent = 0x7f0a0322;

  public static final int parentPanel = 0x7f0a0323;

  public static final int parentRelative = 0x7f0a0324;

  public static final int parent_matrix = 0x7f0a0325;

  public static final int password_toggle = 0x7f0a0326;

  public static final int path = 0x7f0a0327;

  public static final int pathRelative = 0x7f0a0328;

  public static final int peekHeight = 0x7f0a0329;

  public static final int percent = 0x7f0a032a;

  public static final int performance = 0x7f0a032b;

  public static final int pictureLeftBack = 0x7f0a032c;

  public static final int picture_id_preview = 0x7f0a032d;

  public static final int picture_recycler = 0x7f0a032e;

  public static final int picture_right = 0x7f0a032f;

  public static final int picture_title = 0x7f0a0330;

  public static final int picture_tv_cancel = 0x7f0a0331;

  public static final int picture_tv_ok = 0x7f0a0332;

  public static final int picture_tv_photo = 0x7f0a0333;

  public static final int picture_tv_video = 0x7f0a0334;

  public static final int pin = 0x7f0a0335;

  public static final int position = 0x7f0a0336;

  public static final int postLayout = 0x7f0a0337;

  public static final int preview_image = 0x7f0a0338;

  public static final int preview_pager = 0x7f0a0339;

  public static final int progress_circular = 0x7f0a033a;

  public static final int progress_horizontal = 0x7f0a033b;

  public static final int radio = 0x7f0a033c;

  public static final int ratio = 0x7f0a033d;

  public static final int rectangles = 0x7f0a033e;

  public static final int restart = 0x7f0a033f;

  public static final int reverse = 0x7f0a0340;

  public static final int reverseSawtooth = 0x7f0a0341;

  public static final int right = 0x7f0a0342;

  public static final int right_icon = 0x7f0a0343;

  public static final int right_side = 0x7f0a0344;

  public static final int rlAlbum = 0x7f0a0345;

  public static final int rlSeekBar = 0x7f0a0346;

  public static final int rootView = 0x7f0a0347;

  public static final int rootViewBg = 0x7f0a0348;

  public static final int rotate_scroll_wheel = 0x7f0a0349;

  public static final int round_rect = 0x7f0a034a;

  public static final int rounded = 0x7f0a034b;

  public static final int row_index_key = 0x7f0a034c;

  public static final int rtl = 0x7f0a034d;

  public static final int rv_gallery = 0x7f0a034e;

  public static final int save_non_transition_alpha = 0x7f0a034f;

  public static final int save_overlay_view = 0x7f0a0350;

  public static final int sawtooth = 0x7f0a0351;

  /**
   * Lowercase scale, entry 0x352. It is separate from Scale at 0x7f0a0028.
   */
  public static final int scale = 0x7f0a0352;

  public static final int scale_scroll_wheel = 0x7f0a0353;

  public static final int screen = 0x7f0a0354;

  public static final int scroll = 0x7f0a0355;

  public static final int scrollIndicatorDown = 0x7f0a0356;

  public static final int scrollIndicatorUp = 0x7f0a0357;

  public static final int scrollView = 0x7f0a0358;

  public static final int scrollable = 0x7f0a0359;

  public static final int search_badge = 0x7f0a035a;

  public static final int search_bar = 0x7f0a035b;

  public static final int search_button = 0x7f0a035c;

  public static final int search_close_btn = 0x7f0a035d;

  public static final int search_edit_frame = 0x7f0a035e;

  public static final int search_go_btn = 0x7f0a035f;

  public static final int search_mag_icon = 0x7f0a0360;

  public static final int search_plate = 0x7f0a0361;

  public static final int search_src_text = 0x7f0a0362;

  public static final int search_voice_btn = 0x7f0a0363;

  public static final int select_bar_layout = 0x7f0a0364;

  public static final int select_dialog_listview = 0x7f0a0365;

  public static final int selected = 0x7f0a0366;

  public static final int shortcut = 0x7f0a0367;

  public static final int showCustom = 0x7f0a0368;

  public static final int showHome = 0x7f0a0369;

  public static final int showTitle = 0x7f0a036a;

  public static final int sin = 0x7f0a036b;

  public static final int skipCollapsed = 0x7f0a036c;

  public static final int slide = 0x7f0a036d;

  public static final int smallLabel = 0x7f0a036e;

  public static final int small_ad_advertiser = 0x7f0a036f;

  public static final int small_ad_app_icon = 0x7f0a0370;

  public static final int small_ad_call_to_action = 0x7f0a0371;

  public static final int small_ad_card = 0x7f0a0372;

  public static final int small_ad_headline = 0x7f0a0373;

  public static final int small_ad_media = 0x7f0a0374;

  public static final int smooth = 0x7f0a0375;

  public static final int snackbar_action = 0x7f0a0376;

  public static final int snackbar_text = 0x7f0a0377;

  public static final int snap = 0x7f0a0378;

  public static final int snapMargins = 0x7f0a0379;

  public static final int software = 0x7f0a037a;

  public static final int spacer = 0x7f0a037b;

  public static final int spherical_gl_surface_view = 0x7f0a037c;

  public static final int spline = 0x7f0a037d;

  public static final int split_action_bar = 0x7f0a037e;

  public static final int spread = 0x7f0a037f;

  public static final int spread_inside = 0x7f0a0380;

  public static final int square = 0x7f0a0381;

  public static final int src_atop = 0x7f0a0382;

  public static final int src_in = 0x7f0a0383;

  public static final int src_over = 0x7f0a0384;

  public static final int srl_tag = 0x7f0a0385;

  public static final int standard = 0x7f0a0386;

  public static final int start = 0x7f0a0387;

  public static final int startHorizontal = 0x7f0a0388;

  public static final int startVertical = 0x7f0a0389;

  public static final int state_aspect_ratio = 0x7f0a038a;

  public static final int state_rotate = 0x7f0a038b;

  public static final int state_scale = 0x7f0a038c;

  public static final int staticLayout = 0x7f0a038d;

  public static final int staticPostLayout = 0x7f0a038e;

  public static final int status_bar_latest_event_content = 0x7f0a038f;

  public static final int stop = 0x7f0a0390;

  public static final int stretch = 0x7f0a0391;

  public static final int submenuarrow = 0x7f0a0392;

  public static final int submit_area = 0x7f0a0393;

  public static final int surface_view = 0x7f0a0394;

  public static final int tabMode = 0x7f0a0395;

  public static final int tag_accessibility_actions = 0x7f0a0396;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0397;

  public static final int tag_accessibility_heading = 0x7f0a0398;

  public static final int tag_accessibility_pane_title = 0x7f0a0399;

  public static final int tag_screen_reader_focusable = 0x7f0a039a;

  public static final int tag_state_description = 0x7f0a039b;

  public static final int tag_transition_group = 0x7f0a039c;

  public static final int tag_unhandled_key_event_manager = 0x7f0a039d;

  public static final int tag_unhandled_key_listeners = 0x7f0a039e;

  public static final int template_title = 0x7f0a039f;

  public static final int test_checkbox_android_button_tint = 0x7f0a03a0;

  public static final int test_checkbox_app_button_tint = 0x7f0a03a1;

  public static final int test_radiobutton_android_button_tint = 0x7f0a03a2;

  public static final int test_radiobutton_app_button_tint = 0x7f0a03a3;

  public static final int text = 0x7f0a03a4;

  public static final int text2 = 0x7f0a03a5;

  public static final int textEnd = 0x7f0a03a6;

  public static final int textSpacerNoButtons = 0x7f0a03a7;

  public static final int textSpacerNoTitle = 0x7f0a03a8;

  public static final int textStart = 0x7f0a03a9;

  /**
   * textView (0x7f0a03aa) is followed by textView2 through textView7. The digit is not an offset:
   * textView7 is 0x7f0a03af, five above textView.
   */
  public static final int textView = 0x7f0a03aa;

  public static final int textView2 = 0x7f0a03ab;

  public static final int textView3 = 0x7f0a03ac;

  public static final int textView4 = 0x7f0a03ad;

  public static final int textView5 = 0x7f0a03ae;

  /**
   * Entry 0x3af. textWatcher follows because 'W' (87) sorts above '7' (55).
   */
  public static final int textView7 = 0x7f0a03af;

  public static final int textWatcher = 0x7f0a03b0;

  public static final int text_input_end_icon = 0x7f0a03b1;

  public static final int text_input_start_icon = 0x7f0a03b2;

  public static final int text_view_crop = 0x7f0a03b3;

  public static final int text_view_rotate = 0x7f0a03b4;

  public static final int text_view_scale = 0x7f0a03b5;

  public static final int textinput_counter = 0x7f0a03b6;

  public static final int textinput_error = 0x7f0a03b7;

  public static final int textinput_helper_text = 0x7f0a03b8;

  public static final int textinput_placeholder = 0x7f0a03b9;

  public static final int textinput_prefix_text = 0x7f0a03ba;

  public static final int textinput_suffix_text = 0x7f0a03bb;

  public static final int texture_view = 0x7f0a03bc;

  public static final int time = 0x7f0a03bd;

  public static final int title = 0x7f0a03be;

  public static final int titleBar = 0x7f0a03bf;

  public static final int titleDividerNoCustom = 0x7f0a03c0;

  public static final int title_template = 0x7f0a03c1;

  public static final int to_bottom_align_end = 0x7f0a03c2;

  public static final int to_bottom_align_start = 0x7f0a03c3;

  public static final int to_bottom_center = 0x7f0a03c4;

  public static final int to_top_align_end = 0x7f0a03c5;

  public static final int to_top_align_start = 0x7f0a03c6;

  public static final int to_top_center = 0x7f0a03c7;

  public static final int toggle = 0x7f0a03c8;

  public static final int toolbar = 0x7f0a03c9;

  public static final int toolbar_title = 0x7f0a03ca;

  /**
   * top (0x7f0a03cb) is followed by topPanel (0x7f0a03cc) and then top_line (0x7f0a03cd). As with
   * bottom, 'P' (80) sorts below '_' (95).
   */
  public static final int top = 0x7f0a03cb;

  public static final int topPanel = 0x7f0a03cc;

  public static final int top_line = 0x7f0a03cd;

  public static final int touch_outside = 0x7f0a03ce;

  public static final int transitionToEnd = 0x7f0a03cf;

  public static final int transitionToStart = 0x7f0a03d0;

  public static final int transition_current_scene = 0x7f0a03d1;

  public static final int transition_layout_save = 0x7f0a03d2;

  public static final int transition_position = 0x7f0a03d3;

  public static final int transition_scene_layoutid_cache = 0x7f0a03d4;

  public static final int transition_transform = 0x7f0a03d5;

  public static final int triangle = 0x7f0a03d6;

  public static final int tvCamera = 0x7f0a03d7;

  public static final int tvCheck = 0x7f0a03d8;

  public static final int tvTitle = 0x7f0a03d9;

  /**
   * tv_PlayPause follows tvTitle because '_' (95) sorts above 'T' (84). Within the tv_ names, the
   * capitalised ones (PlayPause, Quit, Stop) come before the lowercase ones starting at
   * tv_confirm.
   */
  public static final int tv_PlayPause = 0x7f0a03da;

  public static final int tv_Quit = 0x7f0a03db;

  public static final int tv_Stop = 0x7f0a03dc;

  /**
   * tv_confirm at 0x7f0a03dd follows tv_Stop because every lowercase letter sorts above every
   * capital.
   */
  public static final int tv_confirm = 0x7f0a03dd;

  public static final int tv_content = 0x7f0a03de;

  public static final int tv_duration = 0x7f0a03df;

  public static final int tv_empty = 0x7f0a03e0;

  public static final int tv_folder_name = 0x7f0a03e1;

  public static final int tv_gif = 0x7f0a03e2;

  public static final int tv_isGif = 0x7f0a03e3;

  public static final int tv_long_chart = 0x7f0a03e4;

  public static final int tv_media_num = 0x7f0a03e5;

  public static final int tv_musicStatus = 0x7f0a03e6;

  public static final int tv_musicTime = 0x7f0a03e7;

  public static final int tv_musicTotal = 0x7f0a03e8;

  public static final int tv_prompt = 0x7f0a03e9;

  public static final int tv_selected = 0x7f0a03ea;

  public static final int tv_sign = 0x7f0a03eb;

  public static final int type_circle = 0x7f0a03ec;

  public static final int type_fill_circle = 0x7f0a03ed;

  public static final int type_rect = 0x7f0a03ee;

  public static final int type_round_rect = 0x7f0a03ef;

  public static final int ucrop = 0x7f0a03f0;

  public static final int ucrop_frame = 0x7f0a03f1;

  public static final int ucrop_photobox = 0x7f0a03f2;

  public static final int unchecked = 0x7f0a03f3;

  public static final int uniform = 0x7f0a03f4;

  public static final int unlabeled = 0x7f0a03f5;

  public static final int up = 0x7f0a03f6;

  public static final int useLogo = 0x7f0a03f7;

  /**
   * Lowercase vertical, entry 0x3f8. It is separate from VERTICAL at 0x7f0a002c.
   */
  public static final int vertical = 0x7f0a03f8;

  public static final int video = 0x7f0a03f9;

  public static final int video_decoder_gl_surface_view = 0x7f0a03fa;

  public static final int video_line = 0x7f0a03fb;

  public static final int video_play_preview = 0x7f0a03fc;

  public static final int video_view = 0x7f0a03fd;

  public static final int viewBorder = 0x7f0a03fe;

  public static final int viewClickMask = 0x7f0a03ff;

  public static final int view_count_tag = 0x7f0a0400;

  public static final int view_index_tag = 0x7f0a0401;

  public static final int view_offset_helper = 0x7f0a0402;

  public static final int view_overlay = 0x7f0a0403;

  public static final int view_tag = 0x7f0a0404;

  public static final int view_tree_lifecycle_owner = 0x7f0a0405;

  public static final int view_tree_view_model_store_owner = 0x7f0a0406;

  public static final int visible = 0x7f0a0407;

  public static final int vp_main = 0x7f0a0408;

  public static final int web_parent_layout_id = 0x7f0a0409;

  public static final int when_playing = 0x7f0a040a;

  public static final int withText = 0x7f0a040b;

  public static final int withinBounds = 0x7f0a040c;

  public static final int worm = 0x7f0a040d;

  public static final int wrap = 0x7f0a040e;

  /**
   * Lowercase wrap_content, entry 0x40f. It is separate from WRAP_CONTENT at 0x7f0a002d, and code
   * comparing a value must use the exact one it means.
   */
  public static final int wrap_content = 0x7f0a040f;

  public static final int wrapper_controls = 0x7f0a0410;

  public static final int wrapper_reset_rotate = 0x7f0a0411;

  public static final int wrapper_rotate_by_angle = 0x7f0a0412;

  public static final int wrapper_states = 0x7f0a0413;

  public static final int zero_corner_chip = 0x7f0a0414;

  /**
   * Last entry, 0x415 = 1045. Entries 0 through 1045 give 1046 fields. The value is 2131361792 +
   * 1045 = 2131362837, still well within the positive int range.
   */
  public static final int zoom = 0x7f0a0415;

  /**
   * Private and empty, so no code outside this class can create an instance. Every member is
   * static, so an instance would have no use.
   */
  private R$id() {
  }
}
