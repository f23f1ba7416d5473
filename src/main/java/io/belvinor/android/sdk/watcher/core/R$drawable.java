/*
 * Holds int identifiers for drawable resources as compile-time constants, one public static final
 * field per drawable, with no methods and no mutable state. Callers read a field by name and pass
 * the int to APIs that take a drawable resource identifier. Nothing here is computed at run time,
 * so there is no call order to respect and no state shared between fields.
 */
package io.belvinor.android.sdk.watcher.core;

/**
 * Every field is a static final int set from a literal, so the Java compiler copies the value into
 * each class that reads it. Editing a value here does not change callers already compiled against
 * the old one, so they must be rebuilt together with this class.
 */
public final class R$drawable {
    /**
     * Values rise strictly with each field in the order listed, starting at 2131230727, so no two
     * fields share a value and each identifier maps back to at most one name in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The suffixes _000 and _015 in these two names have no arithmetic link to their values, which
     * are simply adjacent, 2131230732 and 2131230733.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The sequence skips here, from 2131230789 on the line above to 2131230792, leaving two values
     * without a field. Code must not derive one identifier from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Another skip, from 2131230796 to 2131230800, leaves three values with no field in this
     * class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * From 2131230805 the next value is 2131230810, a gap that leaves four values without a field
     * here.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * The btn_ entries start at 2131230832, twenty-one above avd_show_password at 2131230811.
     * Lookup by field name is unaffected by such gaps.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230832;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230833;
    public static final int btn_checkbox_unchecked_mtrl = 2131230834;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230835;
    public static final int btn_radio_off_mtrl = 2131230836;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    public static final int btn_radio_on_mtrl = 2131230838;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    /**
     * The debug_ entries begin at 2131230899, sixty above the last btn_ value, 2131230839, and
     * then run without a skip through 2131230907.
     */
    public static final int debug_ic_close = 2131230899;
    public static final int debug_ic_expand = 2131230900;
    public static final int debug_ic_notification = 2131230901;
    public static final int debug_ic_zoom = 2131230902;
    public static final int design_fab_background = 2131230903;
    public static final int design_ic_visibility = 2131230904;
    public static final int design_ic_visibility_off = 2131230905;
    public static final int design_password_eye = 2131230906;
    public static final int design_snackbar_background = 2131230907;
    /**
     * The ic_mtrl_ entries begin at 2131230988, eighty-one above design_snackbar_background at
     * 2131230907.
     */
    public static final int ic_mtrl_checked_circle = 2131230988;
    public static final int ic_mtrl_chip_checked_black = 2131230989;
    public static final int ic_mtrl_chip_checked_circle = 2131230990;
    public static final int ic_mtrl_chip_close_circle = 2131230991;
    /**
     * The material_ic_ entries begin at 2131231123, one hundred thirty-two above the last ic_mtrl_
     * value, 2131230991.
     */
    public static final int material_ic_calendar_black_24dp = 2131231123;
    public static final int material_ic_clear_black_24dp = 2131231124;
    public static final int material_ic_edit_black_24dp = 2131231125;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231126;
    /**
     * This is the only skip inside the material_ic_ run: 2131231126 is followed by 2131231129, so
     * the two keyboard arrow fields are three apart rather than one.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231129;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231130;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231131;
    public static final int mtrl_dialog_background = 2131231132;
    public static final int mtrl_dropdown_arrow = 2131231133;
    public static final int mtrl_ic_arrow_drop_down = 2131231134;
    public static final int mtrl_ic_arrow_drop_up = 2131231135;
    public static final int mtrl_ic_cancel = 2131231136;
    public static final int mtrl_ic_error = 2131231137;
    /**
     * mtrl_ic_error is 2131231137 and this field is 2131231139, so 2131231138 has no name in this
     * class.
     */
    public static final int mtrl_popupmenu_background = 2131231139;
    public static final int mtrl_popupmenu_background_dark = 2131231140;
    public static final int mtrl_tabs_default_indicator = 2131231141;
    public static final int navigation_empty_icon = 2131231142;
    /**
     * From 2131231139 through notify_panel_notification_icon_bg at 2131231154 the values are
     * consecutive, with none skipped.
     */
    public static final int notification_action_background = 2131231143;
    public static final int notification_bg = 2131231144;
    public static final int notification_bg_low = 2131231145;
    public static final int notification_bg_low_normal = 2131231146;
    public static final int notification_bg_low_pressed = 2131231147;
    public static final int notification_bg_normal = 2131231148;
    public static final int notification_bg_normal_pressed = 2131231149;
    public static final int notification_icon_background = 2131231150;
    public static final int notification_template_icon_bg = 2131231151;
    public static final int notification_template_icon_low_bg = 2131231152;
    public static final int notification_tile_bg = 2131231153;
    public static final int notify_panel_notification_icon_bg = 2131231154;
    /**
     * This is the largest gap in the class, from 2131231154 to 2131231251, a difference of 97.
     */
    public static final int test_custom_background = 2131231251;
    public static final int tooltip_frame_dark = 2131231252;
    /**
     * This field holds the largest value, 2131231253. A new field set from a literal must not
     * reuse any value above, or two names would share one identifier.
     */
    public static final int tooltip_frame_light = 2131231253;
}
