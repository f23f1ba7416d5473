/*
 * Declares integer handles for drawable resources as public static final constants, one per field,
 * for other code to pass wherever a drawable is asked for by integer ID. Fields appear in
 * ascending character order of their names, and their values rise with that order, so every value
 * in the class is distinct. The class has no methods, no instance state and no required call
 * order; it is a holder of constants. Because each field is a compile-time constant, Java copies
 * its value into any class that reads it, so editing a value here only reaches callers after they
 * are recompiled.
 */
package io.belvinor.android.core;

/** Resource class of drawable folder */
@SuppressWarnings("unused")
public final class R$drawable {
    /**
     * Inside a run of neighbouring names the values step by one: this field is 2131230727 and the
     * next is 2131230728, so a new name slotted into the middle would need a value that does not
     * collide with a neighbour's.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 suffixes are just part of the names; the pair holds the consecutive values
     * 2131230732 and 2131230733, like the radio pair further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * These two names sort by their digit suffixes as text, and their values, 2131230740 and
     * 2131230741, follow that same order.
     */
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
    /**
     * The dark and light variants sit next to each other because of name order, so each such pair
     * differs by exactly one, here 2131230761 and 2131230762.
     */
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
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The count restarts above a gap: abc_vector_test is 2131230805 and this is 2131230810, so the
     * four values 2131230806 to 2131230809 belong to no field in this class.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * Another gap: avd_show_password is 2131230811 and this is 2131230830, leaving the 18 values
     * 2131230812 to 2131230829 undeclared here.
     */
    public static final int brvah_sample_footer_loading = 2131230830;
    public static final int brvah_sample_footer_loading_progress = 2131230831;
    public static final int btn_checkbox_checked_mtrl = 2131230832;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230833;
    public static final int btn_checkbox_unchecked_mtrl = 2131230834;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230835;
    public static final int btn_radio_off_mtrl = 2131230836;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    public static final int btn_radio_on_mtrl = 2131230838;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    /**
     * The jump from 2131230839 to 2131230899 leaves 59 values out of this class, the widest gap
     * before the material fields.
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
     * This field's value is 2131230916 after 2131230907, with the 8 values between absent, so
     * values cannot be rebuilt by counting field positions.
     */
    public static final int ic_arrow_down_24dp = 2131230916;
    /**
     * The ic_ group is spread thin: 2131230916, then 2131230937, then 2131230974, with 20 and then
     * 36 values skipped.
     */
    public static final int ic_clock_black_24dp = 2131230937;
    public static final int ic_keyboard_black_24dp = 2131230974;
    /**
     * The four mtrl icons that follow resume consecutive numbering at 2131230988 after a skip of
     * 13 values from 2131230974.
     */
    public static final int ic_mtrl_checked_circle = 2131230988;
    public static final int ic_mtrl_chip_checked_black = 2131230989;
    public static final int ic_mtrl_chip_checked_circle = 2131230990;
    public static final int ic_mtrl_chip_close_circle = 2131230991;
    /**
     * The biggest gap in the class: 2131230991 to 2131231122 leaves 130 values undeclared, yet
     * names still ascend with values across it.
     */
    public static final int material_cursor_drawable = 2131231122;
    public static final int material_ic_calendar_black_24dp = 2131231123;
    public static final int material_ic_clear_black_24dp = 2131231124;
    public static final int material_ic_edit_black_24dp = 2131231125;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231126;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231127;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231128;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231129;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231130;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231131;
    /**
     * There is no gap across the change of name prefix here: material_ic_menu_arrow_up_black_24dp
     * is 2131231131 and this is 2131231132, so a shared prefix does not mark a separate numbering
     * block.
     */
    public static final int mtrl_dialog_background = 2131231132;
    public static final int mtrl_dropdown_arrow = 2131231133;
    public static final int mtrl_ic_arrow_drop_down = 2131231134;
    public static final int mtrl_ic_arrow_drop_up = 2131231135;
    public static final int mtrl_ic_cancel = 2131231136;
    public static final int mtrl_ic_error = 2131231137;
    public static final int mtrl_navigation_bar_item_background = 2131231138;
    public static final int mtrl_popupmenu_background = 2131231139;
    public static final int mtrl_popupmenu_background_dark = 2131231140;
    public static final int mtrl_tabs_default_indicator = 2131231141;
    public static final int navigation_empty_icon = 2131231142;
    /**
     * The notification fields run without a break from 2131231143 to 2131231154, eleven names in
     * character order with bg before bg_low and bg_low before bg_low_normal.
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
     * Two values, 2131231155 and 2131231156, lie between notify_panel_notification_icon_bg and
     * this field with no name attached.
     */
    public static final int preference_list_divider_material = 2131231157;
    /**
     * Three values, 2131231158 to 2131231160, are skipped before this one.
     */
    public static final int redbox_top_border_background = 2131231161;
    /**
     * 89 values, 2131231162 to 2131231250, are skipped before this field.
     */
    public static final int test_custom_background = 2131231251;
    public static final int tooltip_frame_dark = 2131231252;
    public static final int tooltip_frame_light = 2131231253;
    /**
     * The ucrop_ run starts after a skip of two values, 2131231254 and 2131231255, then counts up
     * by one to the end of the class.
     */
    public static final int ucrop_crop = 2131231256;
    public static final int ucrop_ic_angle = 2131231257;
    public static final int ucrop_ic_crop = 2131231258;
    public static final int ucrop_ic_crop_unselected = 2131231259;
    public static final int ucrop_ic_cross = 2131231260;
    public static final int ucrop_ic_done = 2131231261;
    public static final int ucrop_ic_next = 2131231262;
    public static final int ucrop_ic_reset = 2131231263;
    public static final int ucrop_ic_rotate = 2131231264;
    public static final int ucrop_ic_rotate_unselected = 2131231265;
    public static final int ucrop_ic_scale = 2131231266;
    public static final int ucrop_ic_scale_unselected = 2131231267;
    public static final int ucrop_rotate = 2131231268;
    public static final int ucrop_scale = 2131231269;
    public static final int ucrop_shadow_upside = 2131231270;
    public static final int ucrop_vector_ic_crop = 2131231271;
    public static final int ucrop_vector_loader = 2131231272;
    public static final int ucrop_vector_loader_animated = 2131231273;
    /**
     * This is the largest value declared, 2131231274; a field added after it in name order keeps
     * the ascending pattern only with a higher value.
     */
    public static final int ucrop_wrapper_controls_shape = 2131231274;
}
