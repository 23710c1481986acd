/*
 * Maps each drawable name to a fixed int handle that Android resource lookups accept, so code can
 * refer to an image, shape, selector or animation by a checked Java name. The class holds no state
 * and no logic beyond these constants. The values rise by exactly one per declaration in the order
 * the names appear, and the names are in ascending character order. Every value packs three
 * fields: a high byte 0x7f, a middle type byte 0x08 shared by the whole class, and a low 16-bit
 * entry index running from 0x0007 to 0x02ee.
 */
package com.solterix.charginganimation;

/**
 * Declared final with a private constructor, so it is a pure namespace of constants. All 744
 * fields are static final int with constant initializers, which makes each a Java compile-time
 * constant. Such values are inlined into any class that reads them, so a changed number only
 * reaches a caller that is rebuilt with it. They can also serve directly as case labels in a
 * switch over a drawable id.
 */
public final class R$drawable {
  /**
   * Worked decomposition of the first value: 0x7f080007 is 0x7f000000 + 0x00080000 + 0x0007, which
   * is 2130706432 + 524288 + 7 = 2131230727. Shifting right by 24 and masking with 0xff gives
   * 0x7f, shifting by 16 and masking gives the type byte 0x08, and masking with 0xffff gives the
   * entry index 7. The top bit is clear, so every value in the class is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * The abc_ block runs from entry 0x0007 to 0x005c, which is 86 consecutive values. Its names
   * sort by plain character comparison, not by meaning, so related drawables sit together only
   * when their names share a prefix.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material at 0x000a comes just
   * before abc_btn_check_material_anim at 0x000b. The same rule places each shorter name ahead of
   * its longer variants throughout the class.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digits 000 and 015 are part of the names only. These two fields get adjacent entries
   * 0x000c and 0x000d, so the number in a name says nothing about the gap between values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * Last abc_ entry at 0x005c; the next field takes 0x005d because an underscore-free comparison
   * of "abc_v" against "anim" is decided at the second character, where 'b' sorts before 'n'.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int anim_pull_refresh = 0x7f08005d;

  /**
   * Four app_widget_ values occupy 0x005e to 0x0061 in a row; their order follows the character
   * after the shared prefix, so "battery_big" precedes "battery_progress" and "battery_small", and
   * "small_progress" comes last.
   */
  public static final int app_widget_battery_big_progress = 0x7f08005e;

  public static final int app_widget_battery_progress = 0x7f08005f;

  public static final int app_widget_battery_small_progress = 0x7f080060;

  public static final int app_widget_small_progress = 0x7f080061;

  public static final int avd_hide_password = 0x7f080062;

  public static final int avd_show_password = 0x7f080063;

  /**
   * The battery_level_ block holds 101 values, entries 0x0064 to 0x00c8, for suffixes 0 through
   * 100. Because names compare as strings, the order is 0, 1, 10, 100, 11 to 19, 2, 20 to 29, 3
   * and so on. A level cannot be turned into its id by adding it to battery_level_0: that gives
   * 0x0064 + 2 = 0x0066, which is battery_level_10, not battery_level_2. Any lookup by level has
   * to go through the names themselves or an explicit table keyed by level.
   */
  public static final int battery_level_0 = 0x7f080064;

  public static final int battery_level_1 = 0x7f080065;

  public static final int battery_level_10 = 0x7f080066;

  /**
   * battery_level_100 sits fourth in its block at 0x0067, between battery_level_10 and
   * battery_level_11, since "100" and "11" first differ at the second digit and '0' sorts before
   * '1'.
   */
  public static final int battery_level_100 = 0x7f080067;

  public static final int battery_level_11 = 0x7f080068;

  public static final int battery_level_12 = 0x7f080069;

  public static final int battery_level_13 = 0x7f08006a;

  public static final int battery_level_14 = 0x7f08006b;

  public static final int battery_level_15 = 0x7f08006c;

  public static final int battery_level_16 = 0x7f08006d;

  public static final int battery_level_17 = 0x7f08006e;

  public static final int battery_level_18 = 0x7f08006f;

  public static final int battery_level_19 = 0x7f080070;

  /**
   * Worked position for level 2: the entries before it are 0, 1, 10, 100 and 11 to 19, thirteen in
   * all, so its index is 0x0064 + 13 = 0x0071, as declared here.
   */
  public static final int battery_level_2 = 0x7f080071;

  public static final int battery_level_20 = 0x7f080072;

  public static final int battery_level_21 = 0x7f080073;

  public static final int battery_level_22 = 0x7f080074;

  public static final int battery_level_23 = 0x7f080075;

  public static final int battery_level_24 = 0x7f080076;

  public static final int battery_level_25 = 0x7f080077;

  public static final int battery_level_26 = 0x7f080078;

  public static final int battery_level_27 = 0x7f080079;

  public static final int battery_level_28 = 0x7f08007a;

  public static final int battery_level_29 = 0x7f08007b;

  /**
   * Level 3 follows the thirteen earlier entries, level 2 itself and the ten values 20 to 29,
   * giving position 24 and entry 0x0064 + 24 = 0x007c.
   */
  public static final int battery_level_3 = 0x7f08007c;

  public static final int battery_level_30 = 0x7f08007d;

  public static final int battery_level_31 = 0x7f08007e;

  public static final int battery_level_32 = 0x7f08007f;

  public static final int battery_level_33 = 0x7f080080;

  public static final int battery_level_34 = 0x7f080081;

  public static final int battery_level_35 = 0x7f080082;

  public static final int battery_level_36 = 0x7f080083;

  public static final int battery_level_37 = 0x7f080084;

  public static final int battery_level_38 = 0x7f080085;

  public static final int battery_level_39 = 0x7f080086;

  public static final int battery_level_4 = 0x7f080087;

  public static final int battery_level_40 = 0x7f080088;

  public static final int battery_level_41 = 0x7f080089;

  public static final int battery_level_42 = 0x7f08008a;

  public static final int battery_level_43 = 0x7f08008b;

  public static final int battery_level_44 = 0x7f08008c;

  public static final int battery_level_45 = 0x7f08008d;

  public static final int battery_level_46 = 0x7f08008e;

  public static final int battery_level_47 = 0x7f08008f;

  public static final int battery_level_48 = 0x7f080090;

  public static final int battery_level_49 = 0x7f080091;

  /**
   * Level 5 lands at 0x0092 because every two-digit suffix starting with 4 comes before it; a
   * single-digit suffix always sorts after the ten two-digit suffixes that share its leading
   * digit.
   */
  public static final int battery_level_5 = 0x7f080092;

  public static final int battery_level_50 = 0x7f080093;

  public static final int battery_level_51 = 0x7f080094;

  public static final int battery_level_52 = 0x7f080095;

  public static final int battery_level_53 = 0x7f080096;

  public static final int battery_level_54 = 0x7f080097;

  public static final int battery_level_55 = 0x7f080098;

  public static final int battery_level_56 = 0x7f080099;

  public static final int battery_level_57 = 0x7f08009a;

  public static final int battery_level_58 = 0x7f08009b;

  public static final int battery_level_59 = 0x7f08009c;

  public static final int battery_level_6 = 0x7f08009d;

  public static final int battery_level_60 = 0x7f08009e;

  public static final int battery_level_61 = 0x7f08009f;

  public static final int battery_level_62 = 0x7f0800a0;

  public static final int battery_level_63 = 0x7f0800a1;

  public static final int battery_level_64 = 0x7f0800a2;

  public static final int battery_level_65 = 0x7f0800a3;

  public static final int battery_level_66 = 0x7f0800a4;

  public static final int battery_level_67 = 0x7f0800a5;

  public static final int battery_level_68 = 0x7f0800a6;

  public static final int battery_level_69 = 0x7f0800a7;

  public static final int battery_level_7 = 0x7f0800a8;

  public static final int battery_level_70 = 0x7f0800a9;

  public static final int battery_level_71 = 0x7f0800aa;

  public static final int battery_level_72 = 0x7f0800ab;

  public static final int battery_level_73 = 0x7f0800ac;

  public static final int battery_level_74 = 0x7f0800ad;

  public static final int battery_level_75 = 0x7f0800ae;

  public static final int battery_level_76 = 0x7f0800af;

  public static final int battery_level_77 = 0x7f0800b0;

  public static final int battery_level_78 = 0x7f0800b1;

  public static final int battery_level_79 = 0x7f0800b2;

  public static final int battery_level_8 = 0x7f0800b3;

  public static final int battery_level_80 = 0x7f0800b4;

  public static final int battery_level_81 = 0x7f0800b5;

  public static final int battery_level_82 = 0x7f0800b6;

  public static final int battery_level_83 = 0x7f0800b7;

  public static final int battery_level_84 = 0x7f0800b8;

  public static final int battery_level_85 = 0x7f0800b9;

  public static final int battery_level_86 = 0x7f0800ba;

  public static final int battery_level_87 = 0x7f0800bb;

  public static final int battery_level_88 = 0x7f0800bc;

  public static final int battery_level_89 = 0x7f0800bd;

  /**
   * battery_level_9 is followed by 90 to 99, not by 10, so the single-digit and two-digit suffixes
   * are interleaved all the way through the block.
   */
  public static final int battery_level_9 = 0x7f0800be;

  public static final int battery_level_90 = 0x7f0800bf;

  public static final int battery_level_91 = 0x7f0800c0;

  public static final int battery_level_92 = 0x7f0800c1;

  public static final int battery_level_93 = 0x7f0800c2;

  public static final int battery_level_94 = 0x7f0800c3;

  public static final int battery_level_95 = 0x7f0800c4;

  public static final int battery_level_96 = 0x7f0800c5;

  public static final int battery_level_97 = 0x7f0800c6;

  public static final int battery_level_98 = 0x7f0800c7;

  /**
   * battery_level_99 closes the block at 0x00c8, which is 0x0064 + 100; the largest level number,
   * 100, is not the last entry, 99 is.
   */
  public static final int battery_level_99 = 0x7f0800c8;

  /**
   * The bg_ values run from 0x00c9 to 0x00d6, fourteen entries; the bg_shape_poster_ colour
   * variants are adjacent only because their names share that prefix.
   */
  public static final int bg_seekbar_progress = 0x7f0800c9;

  public static final int bg_shape_ad_media = 0x7f0800ca;

  public static final int bg_shape_ad_radius_icon = 0x7f0800cb;

  public static final int bg_shape_marquee_text = 0x7f0800cc;

  public static final int bg_shape_poster_dark = 0x7f0800cd;

  public static final int bg_shape_poster_dark_blue = 0x7f0800ce;

  public static final int bg_shape_poster_green = 0x7f0800cf;

  public static final int bg_shape_poster_light_blue = 0x7f0800d0;

  public static final int bg_shape_poster_orange = 0x7f0800d1;

  public static final int bg_shape_poster_pink = 0x7f0800d2;

  public static final int bg_shape_poster_red = 0x7f0800d3;

  public static final int bg_shape_qrcode_box = 0x7f0800d4;

  public static final int bg_shape_sponsored_label = 0x7f0800d5;

  public static final int bg_splash = 0x7f0800d6;

  /**
   * The brvah_ pair takes 0x00d7 and 0x00d8; as with every prefix here, the class attaches no
   * meaning to it beyond the sort position.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800d7;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d8;

  /**
   * The btn_ entries alternate between a steady-state name and a matching transition name, at
   * 0x00d9 to 0x00e0; each is an independent int and none is derived from its neighbour.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800da;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800db;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dc;

  public static final int btn_radio_off_mtrl = 0x7f0800dd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800de;

  public static final int btn_radio_on_mtrl = 0x7f0800df;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e0;

  /**
   * design_ entries occupy 0x00e1 to 0x00e6, and design_ic_visibility at 0x00e3 precedes
   * design_ic_visibility_off at 0x00e4 by the shorter-prefix rule.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800e1;

  public static final int design_fab_background = 0x7f0800e2;

  public static final int design_ic_visibility = 0x7f0800e3;

  public static final int design_ic_visibility_off = 0x7f0800e4;

  public static final int design_password_eye = 0x7f0800e5;

  public static final int design_snackbar_background = 0x7f0800e6;

  public static final int example_appwidget_preview = 0x7f0800e7;

  /**
   * The exo_ block spans 0x00e8 to 0x0136, 79 consecutive values. Within it, controls_, ic_,
   * icon_, notification_ and styled_controls_ subgroups appear in that order because 'c' < 'i' <
   * 'n' < 's' at the first differing character.
   */
  public static final int exo_controls_fastforward = 0x7f0800e8;

  public static final int exo_controls_fullscreen_enter = 0x7f0800e9;

  public static final int exo_controls_fullscreen_exit = 0x7f0800ea;

  public static final int exo_controls_next = 0x7f0800eb;

  public static final int exo_controls_pause = 0x7f0800ec;

  public static final int exo_controls_play = 0x7f0800ed;

  public static final int exo_controls_previous = 0x7f0800ee;

  public static final int exo_controls_repeat_all = 0x7f0800ef;

  public static final int exo_controls_repeat_off = 0x7f0800f0;

  public static final int exo_controls_repeat_one = 0x7f0800f1;

  public static final int exo_controls_rewind = 0x7f0800f2;

  public static final int exo_controls_shuffle_off = 0x7f0800f3;

  public static final int exo_controls_shuffle_on = 0x7f0800f4;

  public static final int exo_controls_vr = 0x7f0800f5;

  public static final int exo_edit_mode_logo = 0x7f0800f6;

  public static final int exo_ic_audiotrack = 0x7f0800f7;

  public static final int exo_ic_check = 0x7f0800f8;

  public static final int exo_ic_chevron_left = 0x7f0800f9;

  public static final int exo_ic_chevron_right = 0x7f0800fa;

  public static final int exo_ic_default_album_image = 0x7f0800fb;

  public static final int exo_ic_forward = 0x7f0800fc;

  public static final int exo_ic_fullscreen_enter = 0x7f0800fd;

  public static final int exo_ic_fullscreen_exit = 0x7f0800fe;

  public static final int exo_ic_pause_circle_filled = 0x7f0800ff;

  public static final int exo_ic_play_circle_filled = 0x7f080100;

  public static final int exo_ic_rewind = 0x7f080101;

  public static final int exo_ic_settings = 0x7f080102;

  public static final int exo_ic_skip_next = 0x7f080103;

  public static final int exo_ic_skip_previous = 0x7f080104;

  public static final int exo_ic_speed = 0x7f080105;

  public static final int exo_ic_subtitle_off = 0x7f080106;

  public static final int exo_ic_subtitle_on = 0x7f080107;

  /**
   * exo_icon_ sorts after exo_ic_ names because after the shared "exo_ic" the underscore of "ic_"
   * is compared with the 'o' of "icon", and '_' (0x5f) is lower than 'o' (0x6f).
   */
  public static final int exo_icon_circular_play = 0x7f080108;

  public static final int exo_icon_fastforward = 0x7f080109;

  public static final int exo_icon_fullscreen_enter = 0x7f08010a;

  public static final int exo_icon_fullscreen_exit = 0x7f08010b;

  public static final int exo_icon_next = 0x7f08010c;

  public static final int exo_icon_pause = 0x7f08010d;

  public static final int exo_icon_play = 0x7f08010e;

  public static final int exo_icon_previous = 0x7f08010f;

  public static final int exo_icon_repeat_all = 0x7f080110;

  public static final int exo_icon_repeat_off = 0x7f080111;

  public static final int exo_icon_repeat_one = 0x7f080112;

  public static final int exo_icon_rewind = 0x7f080113;

  public static final int exo_icon_shuffle_off = 0x7f080114;

  public static final int exo_icon_shuffle_on = 0x7f080115;

  public static final int exo_icon_stop = 0x7f080116;

  public static final int exo_icon_vr = 0x7f080117;

  public static final int exo_notification_fastforward = 0x7f080118;

  public static final int exo_notification_next = 0x7f080119;

  public static final int exo_notification_pause = 0x7f08011a;

  public static final int exo_notification_play = 0x7f08011b;

  public static final int exo_notification_previous = 0x7f08011c;

  public static final int exo_notification_rewind = 0x7f08011d;

  public static final int exo_notification_small_icon = 0x7f08011e;

  public static final int exo_notification_stop = 0x7f08011f;

  public static final int exo_rounded_rectangle = 0x7f080120;

  public static final int exo_styled_controls_audiotrack = 0x7f080121;

  public static final int exo_styled_controls_check = 0x7f080122;

  public static final int exo_styled_controls_fastforward = 0x7f080123;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080124;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080125;

  public static final int exo_styled_controls_next = 0x7f080126;

  public static final int exo_styled_controls_overflow_hide = 0x7f080127;

  public static final int exo_styled_controls_overflow_show = 0x7f080128;

  public static final int exo_styled_controls_pause = 0x7f080129;

  public static final int exo_styled_controls_play = 0x7f08012a;

  public static final int exo_styled_controls_previous = 0x7f08012b;

  public static final int exo_styled_controls_repeat_all = 0x7f08012c;

  public static final int exo_styled_controls_repeat_off = 0x7f08012d;

  public static final int exo_styled_controls_repeat_one = 0x7f08012e;

  public static final int exo_styled_controls_rewind = 0x7f08012f;

  public static final int exo_styled_controls_settings = 0x7f080130;

  public static final int exo_styled_controls_shuffle_off = 0x7f080131;

  public static final int exo_styled_controls_shuffle_on = 0x7f080132;

  public static final int exo_styled_controls_speed = 0x7f080133;

  public static final int exo_styled_controls_subtitle_off = 0x7f080134;

  public static final int exo_styled_controls_subtitle_on = 0x7f080135;

  /**
   * exo_styled_controls_vr ends the block at 0x0136; ic_launcher_background takes 0x0137 next,
   * since 'e' sorts before 'i'.
   */
  public static final int exo_styled_controls_vr = 0x7f080136;

  public static final int ic_launcher_background = 0x7f080137;

  public static final int ic_launcher_foreground = 0x7f080138;

  public static final int ic_mtrl_checked_circle = 0x7f080139;

  public static final int ic_mtrl_chip_checked_black = 0x7f08013a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08013b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08013c;

  /**
   * The icon_ block is the largest, 174 values from 0x013d to 0x01ea. Many of its names come in
   * _normal and _selected pairs, which always land on adjacent ids with _normal first because 'n'
   * sorts before 's'.
   */
  public static final int icon_add_custom_anim = 0x7f08013d;

  public static final int icon_anim_charge = 0x7f08013e;

  public static final int icon_anim_edit = 0x7f08013f;

  public static final int icon_anim_preview = 0x7f080140;

  public static final int icon_anim_preview_back = 0x7f080141;

  public static final int icon_animate = 0x7f080142;

  public static final int icon_animate_batter_normal = 0x7f080143;

  public static final int icon_animate_batter_selected = 0x7f080144;

  public static final int icon_app_widget = 0x7f080145;

  public static final int icon_app_widget_1_bg = 0x7f080146;

  public static final int icon_app_widget_2_bg = 0x7f080147;

  public static final int icon_arrow_down = 0x7f080148;

  public static final int icon_arrow_up = 0x7f080149;

  public static final int icon_astronaut = 0x7f08014a;

  /**
   * icon_back at 0x014b comes before icon_back_arrow_black at 0x014c and icon_bananer at 0x014d;
   * after "icon_ba" the comparison is 'c' against 'n', so both back names stay together.
   */
  public static final int icon_back = 0x7f08014b;

  public static final int icon_back_arrow_black = 0x7f08014c;

  public static final int icon_bananer = 0x7f08014d;

  public static final int icon_bar_edit = 0x7f08014e;

  public static final int icon_battery_head = 0x7f08014f;

  public static final int icon_bikachu = 0x7f080150;

  public static final int icon_black_back = 0x7f080151;

  public static final int icon_black_normal = 0x7f080152;

  public static final int icon_black_selected = 0x7f080153;

  public static final int icon_blue_normal = 0x7f080154;

  public static final int icon_blue_selected = 0x7f080155;

  public static final int icon_calculator = 0x7f080156;

  public static final int icon_charging_anim = 0x7f080157;

  public static final int icon_charging_video = 0x7f080158;

  public static final int icon_charging_wallpaper = 0x7f080159;

  public static final int icon_check = 0x7f08015a;

  public static final int icon_choose_qr_code = 0x7f08015b;

  public static final int icon_clean_input = 0x7f08015c;

  public static final int icon_close = 0x7f08015d;

  public static final int icon_close_animation = 0x7f08015e;

  public static final int icon_close_camera = 0x7f08015f;

  public static final int icon_close_dark = 0x7f080160;

  public static final int icon_close_marquee = 0x7f080161;

  public static final int icon_collected = 0x7f080162;

  public static final int icon_copy_small = 0x7f080163;

  public static final int icon_copy_v2 = 0x7f080164;

  public static final int icon_coupon = 0x7f080165;

  public static final int icon_course = 0x7f080166;

  public static final int icon_daily_sign_check = 0x7f080167;

  public static final int icon_daily_sign_close = 0x7f080168;

  public static final int icon_daily_sign_current = 0x7f080169;

  public static final int icon_daily_sign_last_day = 0x7f08016a;

  public static final int icon_dialog_head_unpress = 0x7f08016b;

  public static final int icon_diy_add = 0x7f08016c;

  public static final int icon_diy_normal = 0x7f08016d;

  public static final int icon_diy_selected = 0x7f08016e;

  public static final int icon_download = 0x7f08016f;

  public static final int icon_edit_collect_ischoose = 0x7f080170;

  public static final int icon_edit_collect_unchoose = 0x7f080171;

  public static final int icon_flash = 0x7f080172;

  public static final int icon_flash_camera = 0x7f080173;

  public static final int icon_flashlight = 0x7f080174;

  public static final int icon_forbid_anim = 0x7f080175;

  public static final int icon_gold_coupon = 0x7f080176;

  public static final int icon_gold_coupon_big = 0x7f080177;

  public static final int icon_header_delete = 0x7f080178;

  public static final int icon_header_finish = 0x7f080179;

  public static final int icon_home_charge = 0x7f08017a;

  public static final int icon_image_left_normal = 0x7f08017b;

  public static final int icon_image_left_selected = 0x7f08017c;

  public static final int icon_invite = 0x7f08017d;

  public static final int icon_invite_friend = 0x7f08017e;

  public static final int icon_invite_process = 0x7f08017f;

  public static final int icon_led = 0x7f080180;

  public static final int icon_live_paper_tag = 0x7f080181;

  public static final int icon_lucky_draw_close = 0x7f080182;

  public static final int icon_lucky_wheel_action = 0x7f080183;

  public static final int icon_lucky_wheel_action_nor = 0x7f080184;

  public static final int icon_lucky_wheel_eight_coin = 0x7f080185;

  public static final int icon_lucky_wheel_five_coin = 0x7f080186;

  public static final int icon_lucky_wheel_one_coin = 0x7f080187;

  public static final int icon_lucky_wheel_ten_coin = 0x7f080188;

  public static final int icon_lucky_wheel_twenty_coin = 0x7f080189;

  public static final int icon_lucky_wheel_two_coin = 0x7f08018a;

  public static final int icon_main_help = 0x7f08018b;

  public static final int icon_marquee_setting = 0x7f08018c;

  public static final int icon_next_arrow = 0x7f08018d;

  public static final int icon_no_data = 0x7f08018e;

  public static final int icon_node = 0x7f08018f;

  /**
   * Each icon_notification_ battery state and its _big variant occupy consecutive entries, for
   * example 0x0190 and 0x0191, because the shorter name always precedes its suffixed form.
   */
  public static final int icon_notification_45_battery = 0x7f080190;

  public static final int icon_notification_45_battery_big = 0x7f080191;

  public static final int icon_notification_charging = 0x7f080192;

  /**
   * icon_notification_charging2 at 0x0193 follows icon_notification_charging at 0x0192 under the
   * same shorter-prefix rule, and both sit before icon_notification_full_battery since 'c' sorts
   * before 'f'.
   */
  public static final int icon_notification_charging2 = 0x7f080193;

  public static final int icon_notification_full_battery = 0x7f080194;

  public static final int icon_notification_full_battery_big = 0x7f080195;

  public static final int icon_notification_low_battery = 0x7f080196;

  public static final int icon_notification_low_battery_big = 0x7f080197;

  public static final int icon_notification_medium_battery = 0x7f080198;

  public static final int icon_notification_medium_battery_big = 0x7f080199;

  public static final int icon_notification_more_battery = 0x7f08019a;

  public static final int icon_notification_more_battery_big = 0x7f08019b;

  public static final int icon_notification_no_battery = 0x7f08019c;

  public static final int icon_notification_no_battery_big = 0x7f08019d;

  public static final int icon_panorama = 0x7f08019e;

  public static final int icon_permission_error = 0x7f08019f;

  public static final int icon_permission_helper = 0x7f0801a0;

  public static final int icon_phone = 0x7f0801a1;

  public static final int icon_pink_normal = 0x7f0801a2;

  public static final int icon_pink_selected = 0x7f0801a3;

  public static final int icon_play = 0x7f0801a4;

  public static final int icon_poster_checkbox_check = 0x7f0801a5;

  public static final int icon_poster_checkbox_uncheck = 0x7f0801a6;

  public static final int icon_poster_color_check = 0x7f0801a7;

  public static final int icon_purple_normal = 0x7f0801a8;

  public static final int icon_purple_selected = 0x7f0801a9;

  public static final int icon_qrcode = 0x7f0801aa;

  public static final int icon_qrcord_poster_record = 0x7f0801ab;

  public static final int icon_rating_bar_progress = 0x7f0801ac;

  public static final int icon_red_normal = 0x7f0801ad;

  public static final int icon_red_selected = 0x7f0801ae;

  public static final int icon_refresh = 0x7f0801af;

  public static final int icon_reward_hot = 0x7f0801b0;

  public static final int icon_right_arrow = 0x7f0801b1;

  public static final int icon_save_anim = 0x7f0801b2;

  public static final int icon_save_paper = 0x7f0801b3;

  public static final int icon_scan_code_link = 0x7f0801b4;

  public static final int icon_scan_code_record = 0x7f0801b5;

  public static final int icon_scan_code_str = 0x7f0801b6;

  public static final int icon_scan_record_link = 0x7f0801b7;

  public static final int icon_scan_record_str = 0x7f0801b8;

  public static final int icon_seekbar_btn = 0x7f0801b9;

  public static final int icon_setting = 0x7f0801ba;

  public static final int icon_setup = 0x7f0801bb;

  public static final int icon_share_poster = 0x7f0801bc;

  public static final int icon_share_tint = 0x7f0801bd;

  public static final int icon_sign = 0x7f0801be;

  public static final int icon_sign_unsign = 0x7f0801bf;

  public static final int icon_small_add_coupon = 0x7f0801c0;

  public static final int icon_small_coupon = 0x7f0801c1;

  public static final int icon_store = 0x7f0801c2;

  public static final int icon_store_plus = 0x7f0801c3;

  public static final int icon_success_placeholder = 0x7f0801c4;

  public static final int icon_svip = 0x7f0801c5;

  public static final int icon_svip_black = 0x7f0801c6;

  public static final int icon_svip_item_bg = 0x7f0801c7;

  public static final int icon_tab_item_hot = 0x7f0801c8;

  public static final int icon_text_default_normal = 0x7f0801c9;

  public static final int icon_text_default_selected = 0x7f0801ca;

  public static final int icon_text_glint_normal = 0x7f0801cb;

  public static final int icon_text_glint_selected = 0x7f0801cc;

  public static final int icon_text_light_normal = 0x7f0801cd;

  public static final int icon_text_light_selected = 0x7f0801ce;

  public static final int icon_text_stroke_normal = 0x7f0801cf;

  public static final int icon_text_stroke_selected = 0x7f0801d0;

  public static final int icon_ticket = 0x7f0801d1;

  /**
   * icon_tools at 0x01d2 precedes icon_tools_calculator at 0x01d3 and the other icon_tools_
   * entries up to 0x01d7, keeping the plain name at the head of its family.
   */
  public static final int icon_tools = 0x7f0801d2;

  public static final int icon_tools_calculator = 0x7f0801d3;

  public static final int icon_tools_flashlight = 0x7f0801d4;

  public static final int icon_tools_led = 0x7f0801d5;

  public static final int icon_tools_poster = 0x7f0801d6;

  public static final int icon_tools_qrcode = 0x7f0801d7;

  public static final int icon_un_collect = 0x7f0801d8;

  public static final int icon_user_copy_id = 0x7f0801d9;

  public static final int icon_user_normal = 0x7f0801da;

  public static final int icon_user_selected = 0x7f0801db;

  public static final int icon_vip = 0x7f0801dc;

  public static final int icon_vip_banner = 0x7f0801dd;

  public static final int icon_vip_black = 0x7f0801de;

  public static final int icon_vip_detail_bg = 0x7f0801df;

  public static final int icon_vip_item_bg = 0x7f0801e0;

  public static final int icon_vip_list_bg = 0x7f0801e1;

  public static final int icon_wallpaper = 0x7f0801e2;

  public static final int icon_wallpaper_preview = 0x7f0801e3;

  public static final int icon_wallpaper_unpreview = 0x7f0801e4;

  public static final int icon_white_coupon = 0x7f0801e5;

  public static final int icon_white_normal = 0x7f0801e6;

  public static final int icon_white_selected = 0x7f0801e7;

  public static final int icon_white_ticket = 0x7f0801e8;

  public static final int icon_yellow_normal = 0x7f0801e9;

  /**
   * icon_yellow_selected ends the icon_ block at 0x01ea; image_add_custom_anim takes 0x01eb
   * because "ico" and "ima" first differ at the second character, where 'c' sorts before 'm'.
   */
  public static final int icon_yellow_selected = 0x7f0801ea;

  public static final int image_add_custom_anim = 0x7f0801eb;

  public static final int image_banner_placeholder = 0x7f0801ec;

  public static final int image_default_anim = 0x7f0801ed;

  public static final int image_placeholder = 0x7f0801ee;

  public static final int image_reward_background = 0x7f0801ef;

  public static final int image_yuanpan = 0x7f0801f0;

  /**
   * material_ entries run 0x01f1 to 0x01f7 and mtrl_ entries 0x01f8 to 0x0200; the two prefixes
   * are unrelated as far as the class is concerned and split only by 'a' versus 't' after the
   * shared "m".
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0801f1;

  public static final int material_ic_clear_black_24dp = 0x7f0801f2;

  public static final int material_ic_edit_black_24dp = 0x7f0801f3;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801f4;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801f5;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801f6;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801f7;

  public static final int mtrl_dialog_background = 0x7f0801f8;

  public static final int mtrl_dropdown_arrow = 0x7f0801f9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801fa;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801fb;

  public static final int mtrl_ic_cancel = 0x7f0801fc;

  public static final int mtrl_ic_error = 0x7f0801fd;

  public static final int mtrl_popupmenu_background = 0x7f0801fe;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801ff;

  public static final int mtrl_tabs_default_indicator = 0x7f080200;

  public static final int navigation_empty_icon = 0x7f080201;

  /**
   * notification_ entries take 0x0202 to 0x020c, then notify_panel_notification_icon_bg takes
   * 0x020d, since after "notif" the 'i' of "notification" sorts before the 'y' of "notify".
   */
  public static final int notification_action_background = 0x7f080202;

  public static final int notification_bg = 0x7f080203;

  public static final int notification_bg_low = 0x7f080204;

  public static final int notification_bg_low_normal = 0x7f080205;

  public static final int notification_bg_low_pressed = 0x7f080206;

  public static final int notification_bg_normal = 0x7f080207;

  public static final int notification_bg_normal_pressed = 0x7f080208;

  public static final int notification_icon_background = 0x7f080209;

  public static final int notification_template_icon_bg = 0x7f08020a;

  public static final int notification_template_icon_low_bg = 0x7f08020b;

  public static final int notification_tile_bg = 0x7f08020c;

  public static final int notify_panel_notification_icon_bg = 0x7f08020d;

  /**
   * The picture_ block covers 0x020e to 0x025d, eighty values. picture_icon_ names follow
   * picture_ic_ names for the same underscore-versus-'o' reason that orders the exo_ subgroups.
   */
  public static final int picture_album_bg = 0x7f08020e;

  public static final int picture_anim_progress = 0x7f08020f;

  public static final int picture_audio_placeholder = 0x7f080210;

  public static final int picture_btn_bottom_selector = 0x7f080211;

  public static final int picture_btn_left_bottom_selector = 0x7f080212;

  public static final int picture_btn_left_false = 0x7f080213;

  public static final int picture_btn_left_true = 0x7f080214;

  public static final int picture_btn_music_shape = 0x7f080215;

  public static final int picture_btn_right_bottom_selector = 0x7f080216;

  public static final int picture_btn_right_false = 0x7f080217;

  public static final int picture_btn_right_true = 0x7f080218;

  public static final int picture_check_green = 0x7f080219;

  public static final int picture_checkbox_num_selector = 0x7f08021a;

  public static final int picture_checkbox_selector = 0x7f08021b;

  public static final int picture_dialog_custom_bg = 0x7f08021c;

  public static final int picture_dialog_shadow = 0x7f08021d;

  public static final int picture_gif_tag = 0x7f08021e;

  public static final int picture_ic_camera = 0x7f08021f;

  public static final int picture_ic_flash_auto = 0x7f080220;

  public static final int picture_ic_flash_off = 0x7f080221;

  public static final int picture_ic_flash_on = 0x7f080222;

  public static final int picture_icon_arrow_down = 0x7f080223;

  public static final int picture_icon_arrow_up = 0x7f080224;

  public static final int picture_icon_audio = 0x7f080225;

  public static final int picture_icon_audio_bg = 0x7f080226;

  public static final int picture_icon_back = 0x7f080227;

  public static final int picture_icon_back_arrow = 0x7f080228;

  public static final int picture_icon_black_delete = 0x7f080229;

  public static final int picture_icon_blue_org_normal = 0x7f08022a;

  public static final int picture_icon_camera = 0x7f08022b;

  public static final int picture_icon_check = 0x7f08022c;

  public static final int picture_icon_checked = 0x7f08022d;

  public static final int picture_icon_close = 0x7f08022e;

  public static final int picture_icon_data_error = 0x7f08022f;

  public static final int picture_icon_def = 0x7f080230;

  public static final int picture_icon_def_qq = 0x7f080231;

  public static final int picture_icon_delete = 0x7f080232;

  public static final int picture_icon_delete_photo = 0x7f080233;

  public static final int picture_icon_grey_org_normal = 0x7f080234;

  public static final int picture_icon_more = 0x7f080235;

  public static final int picture_icon_no_data = 0x7f080236;

  public static final int picture_icon_orange_arrow_down = 0x7f080237;

  public static final int picture_icon_orange_arrow_up = 0x7f080238;

  public static final int picture_icon_org_normal = 0x7f080239;

  public static final int picture_icon_org_selected = 0x7f08023a;

  public static final int picture_icon_placeholder = 0x7f08023b;

  public static final int picture_icon_progress = 0x7f08023c;

  public static final int picture_icon_sel = 0x7f08023d;

  public static final int picture_icon_sel_qq = 0x7f08023e;

  public static final int picture_icon_shadow_bg = 0x7f08023f;

  public static final int picture_icon_video = 0x7f080240;

  public static final int picture_icon_video_play = 0x7f080241;

  public static final int picture_icon_warning = 0x7f080242;

  public static final int picture_icon_wechat_check = 0x7f080243;

  public static final int picture_icon_wechat_down = 0x7f080244;

  public static final int picture_icon_wechat_up = 0x7f080245;

  public static final int picture_image_placeholder = 0x7f080246;

  public static final int picture_item_select_bg = 0x7f080247;

  public static final int picture_layer_progress = 0x7f080248;

  public static final int picture_num_oval = 0x7f080249;

  public static final int picture_num_oval_blue = 0x7f08024a;

  public static final int picture_num_oval_blue_def = 0x7f08024b;

  public static final int picture_orange_oval = 0x7f08024c;

  public static final int picture_original_blue_checkbox = 0x7f08024d;

  public static final int picture_original_checkbox = 0x7f08024e;

  public static final int picture_original_wechat_checkbox = 0x7f08024f;

  public static final int picture_original_wechat_normal = 0x7f080250;

  public static final int picture_original_wechat_selected = 0x7f080251;

  public static final int picture_preview_gallery_border_bg = 0x7f080252;

  public static final int picture_sb_thumb = 0x7f080253;

  public static final int picture_seek_bar_thumb_normal = 0x7f080254;

  public static final int picture_seek_bar_thumb_pressed = 0x7f080255;

  public static final int picture_send_button_bg = 0x7f080256;

  public static final int picture_send_button_default_bg = 0x7f080257;

  public static final int picture_view_normal = 0x7f080258;

  public static final int picture_view_press = 0x7f080259;

  public static final int picture_wechat_num_oval_normal = 0x7f08025a;

  public static final int picture_wechat_num_oval_selected = 0x7f08025b;

  public static final int picture_wechat_num_selector = 0x7f08025c;

  public static final int picture_wechat_select_cb = 0x7f08025d;

  /**
   * The refresh_loading_ block holds 41 values for suffixes 0 to 40, entries 0x025e to 0x0286, in
   * string order. Worked positions: suffix 2 is at 0x025e + 12 = 0x026a, suffix 4 at 0x025e + 34 =
   * 0x0280, suffix 40 at 0x0281, and suffix 9 is last at 0x025e + 40 = 0x0286. Stepping through
   * frames by adding a counter to refresh_loading_0 would visit them out of numeric order.
   */
  public static final int refresh_loading_0 = 0x7f08025e;

  public static final int refresh_loading_1 = 0x7f08025f;

  public static final int refresh_loading_10 = 0x7f080260;

  public static final int refresh_loading_11 = 0x7f080261;

  public static final int refresh_loading_12 = 0x7f080262;

  public static final int refresh_loading_13 = 0x7f080263;

  public static final int refresh_loading_14 = 0x7f080264;

  public static final int refresh_loading_15 = 0x7f080265;

  public static final int refresh_loading_16 = 0x7f080266;

  public static final int refresh_loading_17 = 0x7f080267;

  public static final int refresh_loading_18 = 0x7f080268;

  public static final int refresh_loading_19 = 0x7f080269;

  public static final int refresh_loading_2 = 0x7f08026a;

  public static final int refresh_loading_20 = 0x7f08026b;

  public static final int refresh_loading_21 = 0x7f08026c;

  public static final int refresh_loading_22 = 0x7f08026d;

  public static final int refresh_loading_23 = 0x7f08026e;

  public static final int refresh_loading_24 = 0x7f08026f;

  public static final int refresh_loading_25 = 0x7f080270;

  public static final int refresh_loading_26 = 0x7f080271;

  public static final int refresh_loading_27 = 0x7f080272;

  public static final int refresh_loading_28 = 0x7f080273;

  public static final int refresh_loading_29 = 0x7f080274;

  public static final int refresh_loading_3 = 0x7f080275;

  public static final int refresh_loading_30 = 0x7f080276;

  public static final int refresh_loading_31 = 0x7f080277;

  public static final int refresh_loading_32 = 0x7f080278;

  public static final int refresh_loading_33 = 0x7f080279;

  public static final int refresh_loading_34 = 0x7f08027a;

  public static final int refresh_loading_35 = 0x7f08027b;

  public static final int refresh_loading_36 = 0x7f08027c;

  public static final int refresh_loading_37 = 0x7f08027d;

  public static final int refresh_loading_38 = 0x7f08027e;

  public static final int refresh_loading_39 = 0x7f08027f;

  /**
   * refresh_loading_4 is followed directly by refresh_loading_40 and only then by 5, because the
   * block has no suffixes 41 to 49 to interleave.
   */
  public static final int refresh_loading_4 = 0x7f080280;

  public static final int refresh_loading_40 = 0x7f080281;

  public static final int refresh_loading_5 = 0x7f080282;

  public static final int refresh_loading_6 = 0x7f080283;

  public static final int refresh_loading_7 = 0x7f080284;

  public static final int refresh_loading_8 = 0x7f080285;

  public static final int refresh_loading_9 = 0x7f080286;

  /**
   * select_ names precede selector_ names: after "select" the underscore (0x5f) is compared with
   * 'o' (0x6f), so select_lucky_image_bg at 0x0288 comes before selector_animate_battery_icon at
   * 0x0289.
   */
  public static final int select_lucky_draw_action_bg = 0x7f080287;

  public static final int select_lucky_image_bg = 0x7f080288;

  /**
   * The selector_ block runs from 0x0289 to 0x02a2, and its colour names sit apart from the
   * matching icon_ colour pairs because the two prefixes sort into different regions of the class.
   */
  public static final int selector_animate_battery_icon = 0x7f080289;

  public static final int selector_black = 0x7f08028a;

  public static final int selector_blue = 0x7f08028b;

  public static final int selector_category_item = 0x7f08028c;

  public static final int selector_collect_edit_img = 0x7f08028d;

  public static final int selector_daily_sign_btn = 0x7f08028e;

  public static final int selector_daily_sign_item_bg = 0x7f08028f;

  public static final int selector_daily_sign_src = 0x7f080290;

  public static final int selector_diy_icon = 0x7f080291;

  public static final int selector_diy_image_edit_status = 0x7f080292;

  public static final int selector_input_code_action = 0x7f080293;

  public static final int selector_marquee_default_text = 0x7f080294;

  public static final int selector_marquee_glint_text = 0x7f080295;

  public static final int selector_marquee_light_text = 0x7f080296;

  public static final int selector_marquee_stroke_text = 0x7f080297;

  public static final int selector_pink = 0x7f080298;

  public static final int selector_poster_checkbox = 0x7f080299;

  public static final int selector_purple = 0x7f08029a;

  public static final int selector_red = 0x7f08029b;

  public static final int selector_store_item = 0x7f08029c;

  public static final int selector_touch_state = 0x7f08029d;

  public static final int selector_user_icon = 0x7f08029e;

  public static final int selector_wallpaper_collect = 0x7f08029f;

  public static final int selector_wallpaper_preview = 0x7f0802a0;

  public static final int selector_white = 0x7f0802a1;

  public static final int selector_yellow = 0x7f0802a2;

  /**
   * The shape_ block spans 0x02a3 to 0x02d5, 51 values; its names are ordered only by characters,
   * so shape_anim_back_btn at 0x02a5 comes just before shape_anim_back_btn_last at 0x02a6.
   */
  public static final int shape_ad_tag = 0x7f0802a3;

  public static final int shape_anim_apply_btn = 0x7f0802a4;

  public static final int shape_anim_back_btn = 0x7f0802a5;

  public static final int shape_anim_back_btn_last = 0x7f0802a6;

  public static final int shape_anim_set_btn = 0x7f0802a7;

  public static final int shape_anim_vip_apply_btn = 0x7f0802a8;

  public static final int shape_animate_course_bg = 0x7f0802a9;

  public static final int shape_animate_tools_bg = 0x7f0802aa;

  public static final int shape_app_widget_small_bg = 0x7f0802ab;

  public static final int shape_app_widget_small_bg_2 = 0x7f0802ac;

  public static final int shape_app_widget_small_progress = 0x7f0802ad;

  public static final int shape_bottom_sheet_dialog_bg = 0x7f0802ae;

  public static final int shape_category_item_selector = 0x7f0802af;

  public static final int shape_category_item_un_selector = 0x7f0802b0;

  public static final int shape_current_anim_tag = 0x7f0802b1;

  public static final int shape_current_anim_tag_diy = 0x7f0802b2;

  public static final int shape_current_animation = 0x7f0802b3;

  public static final int shape_current_animation_background = 0x7f0802b4;

  public static final int shape_daily_sign_bg = 0x7f0802b5;

  public static final int shape_daily_sign_done = 0x7f0802b6;

  public static final int shape_daily_sign_done_btn = 0x7f0802b7;

  public static final int shape_daily_sign_tag = 0x7f0802b8;

  public static final int shape_daily_sign_un_done = 0x7f0802b9;

  public static final int shape_home_bottom_bg = 0x7f0802ba;

  public static final int shape_home_item_bg = 0x7f0802bb;

  public static final int shape_input_code_action_disabled_btn = 0x7f0802bc;

  public static final int shape_invitation_process = 0x7f0802bd;

  public static final int shape_invite_code_input_bg = 0x7f0802be;

  public static final int shape_invite_process_item = 0x7f0802bf;

  public static final int shape_lock_screen_set_btn = 0x7f0802c0;

  public static final int shape_lucky_draw_action_normal = 0x7f0802c1;

  public static final int shape_lucky_draw_action_select = 0x7f0802c2;

  public static final int shape_lucky_draw_dot = 0x7f0802c3;

  public static final int shape_native_bg_for_dialog = 0x7f0802c4;

  public static final int shape_notification_bg = 0x7f0802c5;

  public static final int shape_popup_list_bg = 0x7f0802c6;

  public static final int shape_reward_video_btn = 0x7f0802c7;

  public static final int shape_setting_invite_bg = 0x7f0802c8;

  public static final int shape_share_animation_btn = 0x7f0802c9;

  public static final int shape_sign_dialog_bg = 0x7f0802ca;

  public static final int shape_small_native_bg = 0x7f0802cb;

  public static final int shape_store_item = 0x7f0802cc;

  public static final int shape_store_item_bg = 0x7f0802cd;

  public static final int shape_toast_bg = 0x7f0802ce;

  public static final int shape_user_coupon_bg = 0x7f0802cf;

  public static final int shape_vip_banner_btn = 0x7f0802d0;

  public static final int shape_vip_buy_action_svip = 0x7f0802d1;

  public static final int shape_vip_buy_action_vip = 0x7f0802d2;

  public static final int shape_vip_status_bg = 0x7f0802d3;

  public static final int shape_wallpaper_ad_action_bg = 0x7f0802d4;

  public static final int shape_wave_view_color = 0x7f0802d5;

  /**
   * test_custom_background at 0x02d6 and the two tooltip_frame_ values at 0x02d7 and 0x02d8 sit
   * between shape_ and ucrop_ purely by sort order.
   */
  public static final int test_custom_background = 0x7f0802d6;

  public static final int tooltip_frame_dark = 0x7f0802d7;

  public static final int tooltip_frame_light = 0x7f0802d8;

  /**
   * The ucrop_ block holds the last 22 values, 0x02d9 to 0x02ee; ucrop_ic_crop at 0x02dc precedes
   * ucrop_ic_crop_unselected at 0x02dd under the shorter-name rule.
   */
  public static final int ucrop_crop = 0x7f0802d9;

  public static final int ucrop_gif_bg = 0x7f0802da;

  public static final int ucrop_ic_angle = 0x7f0802db;

  public static final int ucrop_ic_crop = 0x7f0802dc;

  public static final int ucrop_ic_crop_unselected = 0x7f0802dd;

  public static final int ucrop_ic_cross = 0x7f0802de;

  public static final int ucrop_ic_default_video = 0x7f0802df;

  public static final int ucrop_ic_done = 0x7f0802e0;

  public static final int ucrop_ic_next = 0x7f0802e1;

  public static final int ucrop_ic_reset = 0x7f0802e2;

  public static final int ucrop_ic_rotate = 0x7f0802e3;

  public static final int ucrop_ic_rotate_unselected = 0x7f0802e4;

  public static final int ucrop_ic_scale = 0x7f0802e5;

  public static final int ucrop_ic_scale_unselected = 0x7f0802e6;

  public static final int ucrop_oval_true = 0x7f0802e7;

  public static final int ucrop_rotate = 0x7f0802e8;

  public static final int ucrop_scale = 0x7f0802e9;

  public static final int ucrop_shadow_upside = 0x7f0802ea;

  public static final int ucrop_vector_ic_crop = 0x7f0802eb;

  public static final int ucrop_vector_loader = 0x7f0802ec;

  public static final int ucrop_vector_loader_animated = 0x7f0802ed;

  /**
   * Highest entry index in the class: 0x02ee, decimal 750, so every entry index lies between 7 and
   * 750 and fits easily in the low 16 bits. Because values follow name order, adding or removing
   * any drawable name would shift every later value, so an id saved outside the running app may
   * later name a different drawable.
   */
  public static final int ucrop_wrapper_controls_shape = 0x7f0802ee;

  /**
   * The private constructor, together with the final modifier, stops any instance or subclass from
   * being created; the class is used only through its static fields.
   */
  private R$drawable() {}
}
