/*
 * Holds the integer IDs of the app's drawable resources as one public static final int per
 * resource name, in the platform's resource-ID form, so code can refer to a drawable by a checked
 * Java identifier instead of a bare number. There are no methods, no mutable state and no call
 * order to keep. In the shown table the names run in ASCII order and each ID is exactly one more
 * than the one above it, from 0x7f080007 to 0x7f080230. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it, and a changed value reaches a reader only
 * when that reader is compiled again.
 */
package io.belvinor.match;

/**
 * Final, with only static fields and no instance state, so callers read the constants straight off
 * the class, for example R$drawable.app_icon. Because the IDs rise by one per line, no two fields
 * share a value, and mapping an ID back to its name within this class always gives exactly one
 * answer.
 */
public final class R$drawable {
  /**
   * Each value follows the platform's 0xPPTTEEEE resource-ID layout: 0x7f is the package byte,
   * 0x08 is the type byte shared by every field here, and 0x0007 is the entry index. The first
   * entry is 7 and the last, on vip_bg_2, is 0x0230 = 560, so 560 - 7 + 1 = 554 fields, which
   * matches one field per line. The abc_ names that start here take entries 0x07 through 0x55,
   * which is 85 - 7 + 1 = 79 constants.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * The numeric suffixes in these names, such as _000 and _015, are part of the identifier only
   * and say nothing about the ID: abc_btn_check_to_on_mtrl_000 is 0x7f08000c and the _015 name is
   * simply the next ID, 0x7f08000d.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * Only two switch names appear, _00001 at 0x7f080014 and _00012 at 0x7f080015, so the gap of
   * eleven in the suffixes does not carry over into the IDs, which stay one apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  /**
   * Suffixes such as _24dp and _48dp are part of the name as written; as with every other field
   * here, the value is just the next entry index in name order, 0x1c for this one.
   */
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
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  public static final int abc_star_black_48dp = 0x7f080046;
  public static final int abc_star_half_black_48dp = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  /**
   * Last of the abc_ run at entry 0x55; app_icon on the next line takes 0x56 because "abc" sorts
   * before "app" at the second character, since 'b' (0x62) comes before 'p' (0x70).
   */
  public static final int abc_vector_test = 0x7f080055;
  public static final int app_icon = 0x7f080056;
  /**
   * avatar_default comes before avatar_default_boy and avatar_default_girl because a name that is
   * a prefix of another sorts first; the three take 0x57, 0x58 and 0x59 in that order.
   */
  public static final int avatar_default = 0x7f080057;
  public static final int avatar_default_boy = 0x7f080058;
  public static final int avatar_default_girl = 0x7f080059;
  public static final int avd_hide_password = 0x7f08005a;
  public static final int avd_show_password = 0x7f08005b;
  /**
   * The banner_ names hold entries 0x5c through 0x68, 104 - 92 + 1 = 13 constants, and are the
   * drawables to pass wherever a banner drawable ID is taken; using the field rather than the hex
   * literal keeps a reader correct when the table's numbers move.
   */
  public static final int banner_boy_waiting = 0x7f08005c;
  public static final int banner_early_open = 0x7f08005d;
  public static final int banner_empty = 0x7f08005e;
  public static final int banner_girl_no_recommend = 0x7f08005f;
  public static final int banner_girl_waiting = 0x7f080060;
  public static final int banner_more_information_boy = 0x7f080061;
  public static final int banner_more_information_girl = 0x7f080062;
  public static final int banner_no_talk_list = 0x7f080063;
  public static final int banner_recommend_bg = 0x7f080064;
  public static final int banner_tab1_no_more_data = 0x7f080065;
  public static final int banner_tab2_noticebg_01 = 0x7f080066;
  public static final int banner_tab2_noticebg_02 = 0x7f080067;
  public static final int banner_waiting = 0x7f080068;
  /**
   * The five bg_ names take entries 0x69 to 0x6d; bg_tips (0x6c) sorts before bg_tips_no (0x6d) by
   * the same prefix-first rule as the avatar_default names.
   */
  public static final int bg_default = 0x7f080069;
  public static final int bg_entrance = 0x7f08006a;
  public static final int bg_gradient = 0x7f08006b;
  public static final int bg_tips = 0x7f08006c;
  public static final int bg_tips_no = 0x7f08006d;
  public static final int brvah_sample_footer_loading = 0x7f08006e;
  public static final int brvah_sample_footer_loading_progress = 0x7f08006f;
  /**
   * Eight btn_ names follow at 0x70 through 0x77; their checked, unchecked, on and off states are
   * separate drawables with separate IDs, so each state must be referenced by its own field.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080070;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080071;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080072;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080073;
  public static final int btn_radio_off_mtrl = 0x7f080074;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080075;
  public static final int btn_radio_on_mtrl = 0x7f080076;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080077;
  /**
   * The checkbox_ names take 0x78 through 0x7f and come as selected and unselected pairs; the
   * selector_ names at 0x1bb to 0x1be use matching middle words, but each of those is its own
   * drawable with its own ID.
   */
  public static final int checkbox_questionnaire_selected = 0x7f080078;
  public static final int checkbox_questionnaire_unselected = 0x7f080079;
  public static final int checkbox_revival_selected = 0x7f08007a;
  public static final int checkbox_revival_unselected = 0x7f08007b;
  public static final int checkbox_selected = 0x7f08007c;
  public static final int checkbox_subscription_donotprompt_selected = 0x7f08007d;
  public static final int checkbox_subscription_donotprompt_unselected = 0x7f08007e;
  public static final int checkbox_unselected = 0x7f08007f;
  /**
   * The chongqi_ run is 50 names at entries 0x80 through 0xb1, and here the five-digit suffix
   * equals the offset from this first ID: chongqi_00010 is 0x7f080080 + 10 = 0x7f08008a, and
   * chongqi_00049 is 0x7f080080 + 49 = 0x7f0800b1, both as listed below.
   */
  public static final int chongqi_00000 = 0x7f080080;
  public static final int chongqi_00001 = 0x7f080081;
  public static final int chongqi_00002 = 0x7f080082;
  public static final int chongqi_00003 = 0x7f080083;
  public static final int chongqi_00004 = 0x7f080084;
  public static final int chongqi_00005 = 0x7f080085;
  public static final int chongqi_00006 = 0x7f080086;
  public static final int chongqi_00007 = 0x7f080087;
  public static final int chongqi_00008 = 0x7f080088;
  public static final int chongqi_00009 = 0x7f080089;
  public static final int chongqi_00010 = 0x7f08008a;
  public static final int chongqi_00011 = 0x7f08008b;
  public static final int chongqi_00012 = 0x7f08008c;
  public static final int chongqi_00013 = 0x7f08008d;
  public static final int chongqi_00014 = 0x7f08008e;
  public static final int chongqi_00015 = 0x7f08008f;
  public static final int chongqi_00016 = 0x7f080090;
  public static final int chongqi_00017 = 0x7f080091;
  public static final int chongqi_00018 = 0x7f080092;
  public static final int chongqi_00019 = 0x7f080093;
  public static final int chongqi_00020 = 0x7f080094;
  public static final int chongqi_00021 = 0x7f080095;
  public static final int chongqi_00022 = 0x7f080096;
  public static final int chongqi_00023 = 0x7f080097;
  public static final int chongqi_00024 = 0x7f080098;
  public static final int chongqi_00025 = 0x7f080099;
  public static final int chongqi_00026 = 0x7f08009a;
  public static final int chongqi_00027 = 0x7f08009b;
  public static final int chongqi_00028 = 0x7f08009c;
  public static final int chongqi_00029 = 0x7f08009d;
  public static final int chongqi_00030 = 0x7f08009e;
  public static final int chongqi_00031 = 0x7f08009f;
  public static final int chongqi_00032 = 0x7f0800a0;
  public static final int chongqi_00033 = 0x7f0800a1;
  public static final int chongqi_00034 = 0x7f0800a2;
  public static final int chongqi_00035 = 0x7f0800a3;
  public static final int chongqi_00036 = 0x7f0800a4;
  public static final int chongqi_00037 = 0x7f0800a5;
  public static final int chongqi_00038 = 0x7f0800a6;
  public static final int chongqi_00039 = 0x7f0800a7;
  public static final int chongqi_00040 = 0x7f0800a8;
  public static final int chongqi_00041 = 0x7f0800a9;
  public static final int chongqi_00042 = 0x7f0800aa;
  public static final int chongqi_00043 = 0x7f0800ab;
  public static final int chongqi_00044 = 0x7f0800ac;
  public static final int chongqi_00045 = 0x7f0800ad;
  public static final int chongqi_00046 = 0x7f0800ae;
  public static final int chongqi_00047 = 0x7f0800af;
  public static final int chongqi_00048 = 0x7f0800b0;
  /**
   * Last of the chongqi_ run, at 0x7f0800b1; circle_image_placeholder on the next line takes
   * 0x7f0800b2, so the numbered run is followed directly by the next name in sort order with no
   * spare IDs between them.
   */
  public static final int chongqi_00049 = 0x7f0800b1;
  public static final int circle_image_placeholder = 0x7f0800b2;
  /**
   * The four debug_ names take 0x7f0800b3 through 0x7f0800b6, and the five design_ names after
   * them take 0x7f0800b7 through 0x7f0800bb.
   */
  public static final int debug_ic_close = 0x7f0800b3;
  public static final int debug_ic_expand = 0x7f0800b4;
  public static final int debug_ic_notification = 0x7f0800b5;
  public static final int debug_ic_zoom = 0x7f0800b6;
  public static final int design_fab_background = 0x7f0800b7;
  public static final int design_ic_visibility = 0x7f0800b8;
  public static final int design_ic_visibility_off = 0x7f0800b9;
  public static final int design_password_eye = 0x7f0800ba;
  public static final int design_snackbar_background = 0x7f0800bb;
  /**
   * The three emoji_ names at 0xbc to 0xbe and flex_divider at 0xbf keep the one-per-line step
   * that holds through the whole table.
   */
  public static final int emoji_no_female = 0x7f0800bc;
  public static final int emoji_no_male = 0x7f0800bd;
  public static final int emoji_thumb = 0x7f0800be;
  public static final int flex_divider = 0x7f0800bf;
  /**
   * The ic_ names start here and are the largest group, running from entry 0xc0 to 0x15e, which is
   * 350 - 192 + 1 = 159 constants, down through ic_wechat_pay.
   */
  public static final int ic_add_circle = 0x7f0800c0;
  public static final int ic_add_pic = 0x7f0800c1;
  public static final int ic_alipay = 0x7f0800c2;
  public static final int ic_annulus_orange_16 = 0x7f0800c3;
  public static final int ic_arrow_down_24dp = 0x7f0800c4;
  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800c5;
  public static final int ic_arrow_right = 0x7f0800c6;
  public static final int ic_avatar_ccc = 0x7f0800c7;
  public static final int ic_avatar_right = 0x7f0800c8;
  /**
   * Unlike the chongqi_ run, the suffix here is not an offset: ic_avatar_wrong_03 is 0x7f0800cb
   * and ic_avatar_wrong_05 is the very next ID, 0x7f0800cc, so a suffix number cannot be turned
   * into an ID by arithmetic.
   */
  public static final int ic_avatar_wrong_01 = 0x7f0800c9;
  public static final int ic_avatar_wrong_02 = 0x7f0800ca;
  public static final int ic_avatar_wrong_03 = 0x7f0800cb;
  public static final int ic_avatar_wrong_05 = 0x7f0800cc;
  public static final int ic_camera = 0x7f0800cd;
  public static final int ic_chat_emoji = 0x7f0800ce;
  public static final int ic_chat_error = 0x7f0800cf;
  public static final int ic_chat_keyboard = 0x7f0800d0;
  public static final int ic_chat_preset = 0x7f0800d1;
  public static final int ic_chat_tools_arrow = 0x7f0800d2;
  public static final int ic_check_mark = 0x7f0800d3;
  public static final int ic_check_white_18dp = 0x7f0800d4;
  public static final int ic_choose_boy_like = 0x7f0800d5;
  public static final int ic_choose_dislike = 0x7f0800d6;
  public static final int ic_choose_girl_relike = 0x7f0800d7;
  public static final int ic_choujiang_font = 0x7f0800d8;
  public static final int ic_clock_black_24dp = 0x7f0800d9;
  public static final int ic_close_arrow = 0x7f0800da;
  public static final int ic_close_circle = 0x7f0800db;
  public static final int ic_common_arrow_right = 0x7f0800dc;
  public static final int ic_common_close = 0x7f0800dd;
  public static final int ic_common_close_circle = 0x7f0800de;
  public static final int ic_congratulation = 0x7f0800df;
  /**
   * The nine ic_datingkill_ names take 0xe0 through 0xe8; ic_datingkill_treat (0xe7) sorts before
   * ic_datingkill_treated (0xe8) because it is a prefix of it.
   */
  public static final int ic_datingkill_beer = 0x7f0800e0;
  public static final int ic_datingkill_cattle = 0x7f0800e1;
  public static final int ic_datingkill_check = 0x7f0800e2;
  public static final int ic_datingkill_days = 0x7f0800e3;
  public static final int ic_datingkill_dead = 0x7f0800e4;
  public static final int ic_datingkill_lock = 0x7f0800e5;
  public static final int ic_datingkill_query = 0x7f0800e6;
  public static final int ic_datingkill_treat = 0x7f0800e7;
  public static final int ic_datingkill_treated = 0x7f0800e8;
  public static final int ic_delete_emoji = 0x7f0800e9;
  public static final int ic_dislike_arrow_down = 0x7f0800ea;
  public static final int ic_dislike_boy = 0x7f0800eb;
  public static final int ic_dislike_boy_disable = 0x7f0800ec;
  public static final int ic_dislike_disable = 0x7f0800ed;
  public static final int ic_edit_orange_dark = 0x7f0800ee;
  public static final int ic_edit_orange_light = 0x7f0800ef;
  public static final int ic_edit_orange_rounded_dark = 0x7f0800f0;
  public static final int ic_edit_orange_rounded_light = 0x7f0800f1;
  public static final int ic_empty_dracula = 0x7f0800f2;
  public static final int ic_empty_zhihu = 0x7f0800f3;
  public static final int ic_filter = 0x7f0800f4;
  public static final int ic_gender_awareness_test = 0x7f0800f5;
  public static final int ic_gif = 0x7f0800f6;
  public static final int ic_girl_dislike = 0x7f0800f7;
  public static final int ic_girl_like = 0x7f0800f8;
  public static final int ic_guide_button_arrow = 0x7f0800f9;
  public static final int ic_guide_shadow = 0x7f0800fa;
  public static final int ic_help = 0x7f0800fb;
  public static final int ic_history = 0x7f0800fc;
  public static final int ic_keyboard_backspace_black_24dp = 0x7f0800fd;
  public static final int ic_keyboard_black_24dp = 0x7f0800fe;
  public static final int ic_launcher_background = 0x7f0800ff;
  /**
   * ic_like_boy, ic_like_boy_disable and ic_like_disable take 0x100, 0x101 and 0x102:
   * "ic_like_boy" sorts before "ic_like_disable" because 'b' comes before 'd'.
   */
  public static final int ic_like_boy = 0x7f080100;
  public static final int ic_like_boy_disable = 0x7f080101;
  public static final int ic_like_disable = 0x7f080102;
  public static final int ic_location = 0x7f080103;
  public static final int ic_login_logo = 0x7f080104;
  public static final int ic_logo = 0x7f080105;
  public static final int ic_logo_typeface = 0x7f080106;
  public static final int ic_match_bg = 0x7f080107;
  public static final int ic_match_close = 0x7f080108;
  public static final int ic_match_featured = 0x7f080109;
  public static final int ic_matching = 0x7f08010a;
  public static final int ic_message_orange = 0x7f08010b;
  /**
   * The four ic_mtrl_ names take 0x10c to 0x10f and sort among the other ic_ names by their full
   * spelling, not by the separate mtrl_ names further down at 0x19c.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08010c;
  public static final int ic_mtrl_chip_checked_black = 0x7f08010d;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08010e;
  public static final int ic_mtrl_chip_close_circle = 0x7f08010f;
  public static final int ic_nav_back = 0x7f080110;
  public static final int ic_nav_close = 0x7f080111;
  public static final int ic_nav_messages = 0x7f080112;
  public static final int ic_nav_setting = 0x7f080113;
  public static final int ic_nav_wallet = 0x7f080114;
  public static final int ic_navbar_back = 0x7f080115;
  public static final int ic_navbar_more = 0x7f080116;
  public static final int ic_no_authentication = 0x7f080117;
  public static final int ic_open_arrow = 0x7f080118;
  public static final int ic_photo_camera_white_24dp = 0x7f080119;
  public static final int ic_play_circle_outline_white_48dp = 0x7f08011a;
  public static final int ic_preview_radio_off = 0x7f08011b;
  public static final int ic_preview_radio_on = 0x7f08011c;
  public static final int ic_profile_event = 0x7f08011d;
  public static final int ic_qa_tag = 0x7f08011e;
  public static final int ic_query_white = 0x7f08011f;
  public static final int ic_quotation_marks = 0x7f080120;
  public static final int ic_re_chat = 0x7f080121;
  public static final int ic_real_people = 0x7f080122;
  public static final int ic_realpeople = 0x7f080123;
  public static final int ic_required = 0x7f080124;
  public static final int ic_selector_emoji = 0x7f080125;
  public static final int ic_selector_reply = 0x7f080126;
  /**
   * ic_super_like (0x127) comes before ic_super_like_tag and ic_super_like_tag_red, while
   * ic_superlike_disable (0x12a) follows them, because '_' (0x5F) sorts before 'l' (0x6C) at the
   * position after "super".
   */
  public static final int ic_super_like = 0x7f080127;
  public static final int ic_super_like_tag = 0x7f080128;
  public static final int ic_super_like_tag_red = 0x7f080129;
  public static final int ic_superlike_disable = 0x7f08012a;
  public static final int ic_superlike_edit = 0x7f08012b;
  /**
   * Within the ic_tab1 names, the underscore forms sort first: ic_tab1_square (0x12c) and
   * ic_tab1_unselected (0x12d) come before ic_tab1off (0x12e) and ic_tab1on (0x12f), since '_'
   * (0x5F) is below 'o' (0x6F).
   */
  public static final int ic_tab1_square = 0x7f08012c;
  public static final int ic_tab1_unselected = 0x7f08012d;
  public static final int ic_tab1off = 0x7f08012e;
  public static final int ic_tab1on = 0x7f08012f;
  public static final int ic_tab2_close_notice = 0x7f080130;
  /**
   * ic_tab2_day_1 through ic_tab2_day_3 take 0x131, 0x132 and 0x133, so here the suffix n gives
   * 0x7f080130 + n; that only holds because no other name sorts between them.
   */
  public static final int ic_tab2_day_1 = 0x7f080131;
  public static final int ic_tab2_day_2 = 0x7f080132;
  public static final int ic_tab2_day_3 = 0x7f080133;
  public static final int ic_tab2_emoji = 0x7f080134;
  public static final int ic_tab2_fail = 0x7f080135;
  public static final int ic_tab2_keyboard = 0x7f080136;
  public static final int ic_tab2_replay = 0x7f080137;
  public static final int ic_tab2_send = 0x7f080138;
  public static final int ic_tab2_talk_expired = 0x7f080139;
  public static final int ic_tab2_unselected = 0x7f08013a;
  public static final int ic_tab2off = 0x7f08013b;
  public static final int ic_tab2on = 0x7f08013c;
  /**
   * The ic_tab3_ names run from 0x13d to 0x155, which is 341 - 317 + 1 = 25 constants, and all of
   * them come before ic_tab4_unselected at 0x156 because '3' sorts before '4'.
   */
  public static final int ic_tab3_about_me = 0x7f08013d;
  public static final int ic_tab3_add = 0x7f08013e;
  public static final int ic_tab3_avatar_correct = 0x7f08013f;
  public static final int ic_tab3_avatar_help = 0x7f080140;
  public static final int ic_tab3_avatar_not_allowed = 0x7f080141;
  public static final int ic_tab3_avatar_not_suggested = 0x7f080142;
  public static final int ic_tab3_close = 0x7f080143;
  public static final int ic_tab3_company = 0x7f080144;
  public static final int ic_tab3_delete = 0x7f080145;
  public static final int ic_tab3_height = 0x7f080146;
  public static final int ic_tab3_hometown = 0x7f080147;
  public static final int ic_tab3_job = 0x7f080148;
  public static final int ic_tab3_movies = 0x7f080149;
  public static final int ic_tab3_questions = 0x7f08014a;
  public static final int ic_tab3_right_avatar = 0x7f08014b;
  public static final int ic_tab3_school = 0x7f08014c;
  public static final int ic_tab3_selected = 0x7f08014d;
  public static final int ic_tab3_setting = 0x7f08014e;
  public static final int ic_tab3_sports = 0x7f08014f;
  public static final int ic_tab3_travel = 0x7f080150;
  public static final int ic_tab3_unselected = 0x7f080151;
  public static final int ic_tab3_upload_close = 0x7f080152;
  public static final int ic_tab3_username = 0x7f080153;
  public static final int ic_tab3_wechat = 0x7f080154;
  public static final int ic_tab3_wrong_avatar = 0x7f080155;
  public static final int ic_tab4_unselected = 0x7f080156;
  public static final int ic_tab_personal_indicator = 0x7f080157;
  public static final int ic_text_logo = 0x7f080158;
  public static final int ic_tips = 0x7f080159;
  public static final int ic_upload_photos = 0x7f08015a;
  /**
   * ic_vip (0x15b) precedes ic_vip_gray (0x15c) and ic_vip_orange (0x15d) by the prefix-first
   * rule, and ic_wechat_pay at 0x15e ends the ic_ group.
   */
  public static final int ic_vip = 0x7f08015b;
  public static final int ic_vip_gray = 0x7f08015c;
  public static final int ic_vip_orange = 0x7f08015d;
  public static final int ic_wechat_pay = 0x7f08015e;
  /**
   * The ill_ names run from 0x15f to 0x179, 377 - 351 + 1 = 27 constants, and all sort before the
   * illustration_ names because '_' (0x5F) comes before 'u' (0x75) at the fourth character.
   */
  public static final int ill_add_to_match = 0x7f08015f;
  public static final int ill_choujiang_bg = 0x7f080160;
  public static final int ill_datingkill_font = 0x7f080161;
  public static final int ill_datingkill_guide_1 = 0x7f080162;
  public static final int ill_datingkill_guide_2 = 0x7f080163;
  public static final int ill_datingkill_kill = 0x7f080164;
  public static final int ill_envelope = 0x7f080165;
  public static final int ill_filter_tips = 0x7f080166;
  public static final int ill_hidemode = 0x7f080167;
  public static final int ill_lock_chat = 0x7f080168;
  public static final int ill_match_featured_tips_bg = 0x7f080169;
  public static final int ill_new_friends = 0x7f08016a;
  public static final int ill_no_people_like_you = 0x7f08016b;
  public static final int ill_notification = 0x7f08016c;
  public static final int ill_popular = 0x7f08016d;
  /**
   * ill_privilege_1 through ill_privilege_7 sit at consecutive IDs, so privilege n is 0x7f08016d +
   * n: n = 1 gives 0x7f08016e and n = 7 gives 0x7f080174, as listed.
   */
  public static final int ill_privilege_1 = 0x7f08016e;
  public static final int ill_privilege_2 = 0x7f08016f;
  public static final int ill_privilege_3 = 0x7f080170;
  public static final int ill_privilege_4 = 0x7f080171;
  public static final int ill_privilege_5 = 0x7f080172;
  public static final int ill_privilege_6 = 0x7f080173;
  public static final int ill_privilege_7 = 0x7f080174;
  public static final int ill_qa_bg = 0x7f080175;
  public static final int ill_superlike_pop_up = 0x7f080176;
  public static final int ill_vip_orange = 0x7f080177;
  public static final int ill_vip_orange_2 = 0x7f080178;
  public static final int ill_who_like_you = 0x7f080179;
  /**
   * The illustration_ names take 0x17a through 0x18f, 399 - 378 + 1 = 22 constants, with the boy_
   * names first and the girl_ names after them, since 'b' sorts before 'g'.
   */
  public static final int illustration_authenticity_help = 0x7f08017a;
  public static final int illustration_boy_big_face = 0x7f08017b;
  public static final int illustration_boy_big_fcae = 0x7f08017c;
  public static final int illustration_boy_face_blocked = 0x7f08017d;
  public static final int illustration_boy_face_excessive_beauty = 0x7f08017e;
  public static final int illustration_boy_face_not_real = 0x7f08017f;
  public static final int illustration_boy_face_selfie = 0x7f080180;
  public static final int illustration_boy_face_single = 0x7f080181;
  public static final int illustration_boy_face_with_landscape = 0x7f080182;
  public static final int illustration_boy_face_with_pet = 0x7f080183;
  public static final int illustration_boy_id_photo = 0x7f080184;
  public static final int illustration_girl_big_face = 0x7f080185;
  public static final int illustration_girl_face_blocked = 0x7f080186;
  public static final int illustration_girl_face_excessive_beauty = 0x7f080187;
  public static final int illustration_girl_face_not_real = 0x7f080188;
  public static final int illustration_girl_face_single = 0x7f080189;
  public static final int illustration_girl_face_vague = 0x7f08018a;
  public static final int illustration_girl_face_with_landscape = 0x7f08018b;
  public static final int illustration_girl_face_with_pet = 0x7f08018c;
  public static final int illustration_girl_id_photo = 0x7f08018d;
  public static final int illustration_pop_up_con = 0x7f08018e;
  public static final int illustration_pop_up_like = 0x7f08018f;
  /**
   * indicator_white30_radius (0x190) sorts before indicator_white_radius (0x191) because the digit
   * '3' (0x33) is below '_' (0x5F).
   */
  public static final int indicator_white30_radius = 0x7f080190;
  public static final int indicator_white_radius = 0x7f080191;
  /**
   * The ten material_ names take 0x192 through 0x19b, and the ten mtrl_ names after them take
   * 0x19c through 0x1a5, since "ma" sorts before "mt".
   */
  public static final int material_cursor_drawable = 0x7f080192;
  public static final int material_ic_calendar_black_24dp = 0x7f080193;
  public static final int material_ic_clear_black_24dp = 0x7f080194;
  public static final int material_ic_edit_black_24dp = 0x7f080195;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080196;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080197;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080198;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080199;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08019a;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08019b;
  public static final int mtrl_dialog_background = 0x7f08019c;
  public static final int mtrl_dropdown_arrow = 0x7f08019d;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08019e;
  public static final int mtrl_ic_arrow_drop_up = 0x7f08019f;
  public static final int mtrl_ic_cancel = 0x7f0801a0;
  public static final int mtrl_ic_error = 0x7f0801a1;
  public static final int mtrl_navigation_bar_item_background = 0x7f0801a2;
  public static final int mtrl_popupmenu_background = 0x7f0801a3;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801a4;
  public static final int mtrl_tabs_default_indicator = 0x7f0801a5;
  public static final int navigation_empty_icon = 0x7f0801a6;
  /**
   * The notification_ names take 0x1a7 through 0x1b1, 433 - 423 + 1 = 11 constants, and
   * notify_panel_notification_icon_bg follows at 0x1b2 because "notification" sorts before
   * "notify" at the sixth character, 'i' before 'y'.
   */
  public static final int notification_action_background = 0x7f0801a7;
  public static final int notification_bg = 0x7f0801a8;
  public static final int notification_bg_low = 0x7f0801a9;
  public static final int notification_bg_low_normal = 0x7f0801aa;
  public static final int notification_bg_low_pressed = 0x7f0801ab;
  public static final int notification_bg_normal = 0x7f0801ac;
  public static final int notification_bg_normal_pressed = 0x7f0801ad;
  public static final int notification_icon_background = 0x7f0801ae;
  public static final int notification_template_icon_bg = 0x7f0801af;
  public static final int notification_template_icon_low_bg = 0x7f0801b0;
  public static final int notification_tile_bg = 0x7f0801b1;
  public static final int notify_panel_notification_icon_bg = 0x7f0801b2;
  /**
   * overlay, placeholder_network_error, preference_list_divider_material and the two progress_bar_
   * names take 0x1b3 to 0x1b7, still one ID per line in name order.
   */
  public static final int overlay = 0x7f0801b3;
  public static final int placeholder_network_error = 0x7f0801b4;
  public static final int preference_list_divider_material = 0x7f0801b5;
  public static final int progress_bar_hp = 0x7f0801b6;
  public static final int progress_bar_quiz = 0x7f0801b7;
  public static final int push_pure_close = 0x7f0801b8;
  public static final int redbox_top_border_background = 0x7f0801b9;
  public static final int restart_chat_loading_ani = 0x7f0801ba;
  /**
   * The four selector_ names take 0x1bb to 0x1be; each is separate from the checkbox_ drawables
   * above, so changing one does not change the ID of the other.
   */
  public static final int selector_checkbox = 0x7f0801bb;
  public static final int selector_questionnaire_checkbox = 0x7f0801bc;
  public static final int selector_revival_checkbox = 0x7f0801bd;
  public static final int selector_subscription_donotprompt_checkbox = 0x7f0801be;
  public static final int shape_tab_layout_indicator_50 = 0x7f0801bf;
  public static final int share_card_bg = 0x7f0801c0;
  public static final int share_card_logo = 0x7f0801c1;
  public static final int share_wechat = 0x7f0801c2;
  /**
   * splash at 0x1c3 is followed by the two src_assets_ names at 0x1c4 and 0x1c5 and
   * stat_sys_third_app_notify at 0x1c6, in plain ASCII order.
   */
  public static final int splash = 0x7f0801c3;
  public static final int src_assets_avatar3 = 0x7f0801c4;
  public static final int src_assets_orangelogo = 0x7f0801c5;
  public static final int stat_sys_third_app_notify = 0x7f0801c6;
  /**
   * The bare super_like_ani takes 0x1c7 and sorts before its numbered names, which begin at 0x1c8;
   * it is a separate drawable, not frame zero.
   */
  public static final int super_like_ani = 0x7f0801c7;
  /**
   * The 75 numbered super_like_ani names run from 0x1c8 to 0x212 with frame n at 0x7f0801c8 + n: n
   * = 10 gives 0x7f0801d2 and n = 74 gives 0x7f0801c8 + 0x4a = 0x7f080212, both as listed below.
   */
  public static final int super_like_ani00000 = 0x7f0801c8;
  public static final int super_like_ani00001 = 0x7f0801c9;
  public static final int super_like_ani00002 = 0x7f0801ca;
  public static final int super_like_ani00003 = 0x7f0801cb;
  public static final int super_like_ani00004 = 0x7f0801cc;
  public static final int super_like_ani00005 = 0x7f0801cd;
  public static final int super_like_ani00006 = 0x7f0801ce;
  public static final int super_like_ani00007 = 0x7f0801cf;
  public static final int super_like_ani00008 = 0x7f0801d0;
  public static final int super_like_ani00009 = 0x7f0801d1;
  public static final int super_like_ani00010 = 0x7f0801d2;
  public static final int super_like_ani00011 = 0x7f0801d3;
  public static final int super_like_ani00012 = 0x7f0801d4;
  public static final int super_like_ani00013 = 0x7f0801d5;
  public static final int super_like_ani00014 = 0x7f0801d6;
  public static final int super_like_ani00015 = 0x7f0801d7;
  public static final int super_like_ani00016 = 0x7f0801d8;
  public static final int super_like_ani00017 = 0x7f0801d9;
  public static final int super_like_ani00018 = 0x7f0801da;
  public static final int super_like_ani00019 = 0x7f0801db;
  public static final int super_like_ani00020 = 0x7f0801dc;
  public static final int super_like_ani00021 = 0x7f0801dd;
  public static final int super_like_ani00022 = 0x7f0801de;
  public static final int super_like_ani00023 = 0x7f0801df;
  public static final int super_like_ani00024 = 0x7f0801e0;
  public static final int super_like_ani00025 = 0x7f0801e1;
  public static final int super_like_ani00026 = 0x7f0801e2;
  public static final int super_like_ani00027 = 0x7f0801e3;
  public static final int super_like_ani00028 = 0x7f0801e4;
  public static final int super_like_ani00029 = 0x7f0801e5;
  public static final int super_like_ani00030 = 0x7f0801e6;
  public static final int super_like_ani00031 = 0x7f0801e7;
  public static final int super_like_ani00032 = 0x7f0801e8;
  public static final int super_like_ani00033 = 0x7f0801e9;
  public static final int super_like_ani00034 = 0x7f0801ea;
  public static final int super_like_ani00035 = 0x7f0801eb;
  public static final int super_like_ani00036 = 0x7f0801ec;
  public static final int super_like_ani00037 = 0x7f0801ed;
  public static final int super_like_ani00038 = 0x7f0801ee;
  public static final int super_like_ani00039 = 0x7f0801ef;
  public static final int super_like_ani00040 = 0x7f0801f0;
  public static final int super_like_ani00041 = 0x7f0801f1;
  public static final int super_like_ani00042 = 0x7f0801f2;
  public static final int super_like_ani00043 = 0x7f0801f3;
  public static final int super_like_ani00044 = 0x7f0801f4;
  public static final int super_like_ani00045 = 0x7f0801f5;
  public static final int super_like_ani00046 = 0x7f0801f6;
  public static final int super_like_ani00047 = 0x7f0801f7;
  public static final int super_like_ani00048 = 0x7f0801f8;
  public static final int super_like_ani00049 = 0x7f0801f9;
  public static final int super_like_ani00050 = 0x7f0801fa;
  public static final int super_like_ani00051 = 0x7f0801fb;
  public static final int super_like_ani00052 = 0x7f0801fc;
  public static final int super_like_ani00053 = 0x7f0801fd;
  public static final int super_like_ani00054 = 0x7f0801fe;
  public static final int super_like_ani00055 = 0x7f0801ff;
  public static final int super_like_ani00056 = 0x7f080200;
  public static final int super_like_ani00057 = 0x7f080201;
  public static final int super_like_ani00058 = 0x7f080202;
  public static final int super_like_ani00059 = 0x7f080203;
  public static final int super_like_ani00060 = 0x7f080204;
  public static final int super_like_ani00061 = 0x7f080205;
  public static final int super_like_ani00062 = 0x7f080206;
  public static final int super_like_ani00063 = 0x7f080207;
  public static final int super_like_ani00064 = 0x7f080208;
  public static final int super_like_ani00065 = 0x7f080209;
  public static final int super_like_ani00066 = 0x7f08020a;
  public static final int super_like_ani00067 = 0x7f08020b;
  public static final int super_like_ani00068 = 0x7f08020c;
  public static final int super_like_ani00069 = 0x7f08020d;
  public static final int super_like_ani00070 = 0x7f08020e;
  public static final int super_like_ani00071 = 0x7f08020f;
  public static final int super_like_ani00072 = 0x7f080210;
  public static final int super_like_ani00073 = 0x7f080211;
  /**
   * Last of the numbered super_like_ani run at 0x7f080212; test_custom_background on the next line
   * takes 0x7f080213.
   */
  public static final int super_like_ani00074 = 0x7f080212;
  public static final int test_custom_background = 0x7f080213;
  /**
   * tooltip_frame_dark (0x214) sorts before tooltip_frame_light (0x215) because 'd' comes before
   * 'l', and the two tutorial_arrow names follow at 0x216 and 0x217.
   */
  public static final int tooltip_frame_dark = 0x7f080214;
  public static final int tooltip_frame_light = 0x7f080215;
  public static final int tutorial_arrow = 0x7f080216;
  public static final int tutorial_arrow_small = 0x7f080217;
  /**
   * The nineteen ucrop_ names take 0x218 through 0x22a, 554 - 536 + 1 = 19 constants; the
   * _unselected variants sit right after their base names, for example 0x21a and 0x21b.
   */
  public static final int ucrop_crop = 0x7f080218;
  public static final int ucrop_ic_angle = 0x7f080219;
  public static final int ucrop_ic_crop = 0x7f08021a;
  public static final int ucrop_ic_crop_unselected = 0x7f08021b;
  public static final int ucrop_ic_cross = 0x7f08021c;
  public static final int ucrop_ic_done = 0x7f08021d;
  public static final int ucrop_ic_next = 0x7f08021e;
  public static final int ucrop_ic_reset = 0x7f08021f;
  public static final int ucrop_ic_rotate = 0x7f080220;
  public static final int ucrop_ic_rotate_unselected = 0x7f080221;
  public static final int ucrop_ic_scale = 0x7f080222;
  public static final int ucrop_ic_scale_unselected = 0x7f080223;
  public static final int ucrop_rotate = 0x7f080224;
  public static final int ucrop_scale = 0x7f080225;
  public static final int ucrop_shadow_upside = 0x7f080226;
  public static final int ucrop_vector_ic_crop = 0x7f080227;
  public static final int ucrop_vector_loader = 0x7f080228;
  public static final int ucrop_vector_loader_animated = 0x7f080229;
  public static final int ucrop_wrapper_controls_shape = 0x7f08022a;
  /**
   * The four upsdk_ names take 0x22b through 0x22e; upsdk_cancel_bg comes before
   * upsdk_cancel_normal and upsdk_cancel_pressed_bg because 'b' sorts before 'n' and 'p'.
   */
  public static final int upsdk_cancel_bg = 0x7f08022b;
  public static final int upsdk_cancel_normal = 0x7f08022c;
  public static final int upsdk_cancel_pressed_bg = 0x7f08022d;
  public static final int upsdk_third_download_bg = 0x7f08022e;
  /**
   * vip_bg and vip_bg_2 close the table at 0x22f and 0x230; the last entry index, 0x230 = 560,
   * minus the first, 7, plus one gives the 554 fields in this class.
   */
  public static final int vip_bg = 0x7f08022f;
  public static final int vip_bg_2 = 0x7f080230;
}
