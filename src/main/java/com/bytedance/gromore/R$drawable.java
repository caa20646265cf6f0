/*
 * Declares one public static final int per drawable name, in Android's resource-ID style. Code can
 * then reference a drawable by a compile-checked field name rather than a bare number. The class
 * holds no state and no logic; each field is independent and read directly. The values rise from
 * the first field to the last, so each is distinct from every other in this class. Callers pass
 * these values wherever an Android API expects a drawable resource ID.
 */
package com.bytedance.gromore;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static. Fields are
 * reached as R$drawable.name without creating an object.
 */
public final class R$drawable {
   /**
    * Each field is a compile-time constant of type int. The Java compiler copies such values into
    * every class that reads them. If a number here is edited, already-compiled callers keep the
    * old value until they are recompiled, so callers and this class must be rebuilt together.
    * Being constants, these fields can also serve as case labels in a switch over a drawable ID.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165340;

   public static final int abc_action_bar_item_background_material = 2131165341;

   public static final int abc_btn_borderless_material = 2131165342;

   public static final int abc_btn_check_material = 2131165343;

   /**
    * The sequence is not strictly consecutive. It goes from 2131165343 directly to 2131165345,
    * skipping one value. Code must never derive a neighbouring drawable's ID by adding or
    * subtracting from a known field; it must name the field it needs.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165345;

   public static final int abc_btn_check_to_on_mtrl_015 = 2131165346;

   public static final int abc_btn_colored_material = 2131165347;

   public static final int abc_btn_default_mtrl_shape = 2131165348;

   public static final int abc_btn_radio_material = 2131165349;

   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165351;

   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165352;

   /**
    * Names are used as they stand, including numeric suffixes like 00001 and 00012. The field name
    * is the only link between a caller and its value, so renaming a field breaks every caller that
    * refers to it by name, even when the number is unchanged.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165353;

   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165354;

   public static final int abc_cab_background_internal_bg = 2131165355;

   public static final int abc_cab_background_top_material = 2131165356;

   public static final int abc_cab_background_top_mtrl_alpha = 2131165357;

   public static final int abc_control_background_material = 2131165358;

   public static final int abc_dialog_material_background = 2131165359;

   public static final int abc_edit_text_material = 2131165360;

   public static final int abc_ic_ab_back_material = 2131165361;

   public static final int abc_ic_arrow_drop_right_black_24dp = 2131165362;

   public static final int abc_ic_clear_material = 2131165363;

   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165364;

   public static final int abc_ic_go_search_api_material = 2131165365;

   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165366;

   public static final int abc_ic_menu_cut_mtrl_alpha = 2131165367;

   public static final int abc_ic_menu_overflow_material = 2131165368;

   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165369;

   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165370;

   public static final int abc_ic_menu_share_mtrl_alpha = 2131165371;

   public static final int abc_ic_search_api_material = 2131165372;

   public static final int abc_ic_voice_search_api_material = 2131165373;

   public static final int abc_item_background_holo_dark = 2131165374;

   public static final int abc_item_background_holo_light = 2131165375;

   public static final int abc_list_divider_material = 2131165376;

   public static final int abc_list_divider_mtrl_alpha = 2131165377;

   public static final int abc_list_focused_holo = 2131165378;

   public static final int abc_list_longpressed_holo = 2131165379;

   public static final int abc_list_pressed_holo_dark = 2131165380;

   public static final int abc_list_pressed_holo_light = 2131165381;

   public static final int abc_list_selector_background_transition_holo_dark = 2131165382;

   public static final int abc_list_selector_background_transition_holo_light = 2131165383;

   public static final int abc_list_selector_disabled_holo_dark = 2131165384;

   public static final int abc_list_selector_disabled_holo_light = 2131165385;

   public static final int abc_list_selector_holo_dark = 2131165386;

   public static final int abc_list_selector_holo_light = 2131165387;

   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165388;

   public static final int abc_popup_background_mtrl_mult = 2131165389;

   public static final int abc_ratingbar_indicator_material = 2131165390;

   public static final int abc_ratingbar_material = 2131165391;

   public static final int abc_ratingbar_small_material = 2131165392;

   public static final int abc_scrubber_control_off_mtrl_alpha = 2131165393;

   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165394;

   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165395;

   public static final int abc_scrubber_primary_mtrl_alpha = 2131165396;

   public static final int abc_scrubber_track_mtrl_alpha = 2131165397;

   public static final int abc_seekbar_thumb_material = 2131165398;

   public static final int abc_seekbar_tick_mark_material = 2131165399;

   public static final int abc_seekbar_track_material = 2131165400;

   public static final int abc_spinner_mtrl_am_alpha = 2131165401;

   public static final int abc_spinner_textfield_background_material = 2131165402;

   /**
    * Another gap appears here. The previous field holds 2131165402 and this one holds 2131165405,
    * a difference of 3. The gaps sit between fields of the same abc_ prefix, so the prefix alone
    * does not imply a contiguous block of values.
    */
   public static final int abc_switch_thumb_material = 2131165405;

   public static final int abc_switch_track_mtrl_alpha = 2131165406;

   public static final int abc_tab_indicator_material = 2131165407;

   public static final int abc_tab_indicator_mtrl_alpha = 2131165408;

   public static final int abc_text_cursor_material = 2131165409;

   /**
    * Here the step is 4, from 2131165409 on the preceding field to 2131165413. Any check that
    * tests whether an ID belongs to this group by range must therefore list the exact values
    * rather than assume every number between two bounds is a declared field.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131165413;

   public static final int abc_textfield_default_mtrl_alpha = 2131165414;

   public static final int abc_textfield_search_activated_mtrl_alpha = 2131165415;

   public static final int abc_textfield_search_default_mtrl_alpha = 2131165416;

   public static final int abc_textfield_search_material = 2131165417;

   public static final int abc_vector_test = 2131165418;

   /**
    * The values jump from 2131165418 on the last abc_ field to 2131165539 here, a difference of
    * 121. This field and the next one, 2131165540, continue the rising order under a new name
    * prefix. Two IDs differing by one does not mean their drawables are related beyond sitting
    * next to each other in this list.
    */
   public static final int bg_round_blue = 2131165539;

   public static final int bg_round_white = 2131165540;

   /**
    * These two fields are adjacent in value, 2131165925 and 2131165926. A further jump of 41
    * separates them from the notification_ group that follows at 2131165967.
    */
   public static final int live_loading_anim = 2131165925;

   public static final int live_loading_background = 2131165926;

   /**
    * The notification_ and notify_ fields form an unbroken run of twelve values, from 2131165967
    * to 2131165978, each one greater than the field above it. Adding a field to this list by hand
    * with a value already in use would make two names resolve to the same drawable, because
    * nothing here checks for duplicates.
    */
   public static final int notification_action_background = 2131165967;

   public static final int notification_bg = 2131165968;

   public static final int notification_bg_low = 2131165969;

   public static final int notification_bg_low_normal = 2131165970;

   public static final int notification_bg_low_pressed = 2131165971;

   public static final int notification_bg_normal = 2131165972;

   public static final int notification_bg_normal_pressed = 2131165973;

   public static final int notification_icon_background = 2131165974;

   public static final int notification_template_icon_bg = 2131165975;

   public static final int notification_template_icon_low_bg = 2131165976;

   public static final int notification_tile_bg = 2131165977;

   public static final int notify_panel_notification_icon_bg = 2131165978;

   /**
    * The two tooltip_ fields, 2131166049 and 2131166050, lead straight into the tt_ group, which
    * starts at 2131166051 with no gap. The tt_ block is the largest in the class and runs up to
    * 2131166199.
    */
   public static final int tooltip_frame_dark = 2131166049;

   public static final int tooltip_frame_light = 2131166050;

   public static final int tt_ad_download_progress_bar_horizontal = 2131166051;

   public static final int tt_ad_logo = 2131166052;

   public static final int tt_ad_logo_backup = 2131166053;

   public static final int tt_ad_logo_new = 2131166054;

   public static final int tt_ad_logo_small = 2131166055;

   public static final int tt_ad_skip_btn_bg = 2131166056;

   public static final int tt_adapter_baidu_logo = 2131166057;

   public static final int tt_adapter_gdt_logo = 2131166058;

   public static final int tt_adapter_ks_logo = 2131166059;

   public static final int tt_adl_action_bg = 2131166060;

   public static final int tt_adl_action_new_bg = 2131166061;

   public static final int tt_adl_download_progress_bar_horizontal = 2131166062;

   public static final int tt_adl_download_progress_bar_horizontal_new = 2131166063;

   public static final int tt_adl_install_action_bg = 2131166064;

   public static final int tt_app_detail_back_btn = 2131166065;

   public static final int tt_app_detail_black = 2131166066;

   public static final int tt_app_detail_info = 2131166067;

   public static final int tt_appdownloader_action_bg = 2131166068;

   public static final int tt_appdownloader_action_new_bg = 2131166069;

   public static final int tt_appdownloader_ad_detail_download_progress = 2131166070;

   public static final int tt_appdownloader_detail_download_success_bg = 2131166071;

   public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166072;

   public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166073;

   public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166074;

   public static final int tt_arrow_down = 2131166075;

   public static final int tt_arrow_left = 2131166076;

   public static final int tt_arrow_right = 2131166077;

   public static final int tt_arrow_up = 2131166078;

   public static final int tt_back_video = 2131166079;

   /**
    * Inside the tt_ block the run also breaks. The field above holds 2131166079 and this one
    * 2131166081, so 2131166080 is not a value of any field here. The same happens between
    * 2131166097 and 2131166099, and between 2131166104 and 2131166106.
    */
   public static final int tt_blue_hand = 2131166081;

   public static final int tt_browser_progress_style = 2131166082;

   public static final int tt_close_btn = 2131166083;

   public static final int tt_close_move_details_normal = 2131166084;

   public static final int tt_copy_privacy_url_btn = 2131166085;

   public static final int tt_coupon_bg = 2131166086;

   public static final int tt_dislike_icon = 2131166087;

   /**
    * Several fields differ only by a suffix such as 2, night or inter_night, and each has its own
    * value: 2131166087, 2131166088, 2131166089 and 2131166090. Choosing between these variants is
    * the caller's job, since this class only maps names to numbers.
    */
   public static final int tt_dislike_icon2 = 2131166088;

   public static final int tt_dislike_icon_inter_night = 2131166089;

   public static final int tt_dislike_icon_night = 2131166090;

   public static final int tt_download_btn_bg = 2131166091;

   public static final int tt_download_dialog_btn_bg = 2131166092;

   public static final int tt_ecomm_page_backup_img = 2131166093;

   public static final int tt_ecomm_page_btn_bg = 2131166094;

   public static final int tt_ecomm_page_line = 2131166095;

   public static final int tt_enlarge_video = 2131166096;

   public static final int tt_forward_video = 2131166097;

   public static final int tt_ic_back_light = 2131166099;

   public static final int tt_ic_top_again_bg = 2131166100;

   public static final int tt_ic_top_arrow_right = 2131166101;

   public static final int tt_icon_live_video = 2131166102;

   public static final int tt_im_fs_handle = 2131166103;

   public static final int tt_im_fs_tip = 2131166104;

   public static final int tt_live_ad_loading_btn_status = 2131166106;

   public static final int tt_live_ad_status_icon = 2131166107;

   public static final int tt_live_avatar_bg = 2131166108;

   public static final int tt_live_feed_status_icon = 2131166109;

   public static final int tt_live_icon_red = 2131166110;

   public static final int tt_live_loading = 2131166111;

   public static final int tt_live_video_loading_progress = 2131166112;

   public static final int tt_lu_backup_img = 2131166113;

   /**
    * Paired names such as tt_mute and tt_unmute, or tt_new_pause_video and tt_new_play_video, are
    * separate constants with separate values. Code that toggles an image between two states must
    * hold both fields and choose one, because neither value can be computed from the other.
    */
   public static final int tt_mute = 2131166114;

   public static final int tt_new_pause_video = 2131166115;

   public static final int tt_new_play_video = 2131166116;

   public static final int tt_normalscreen_loading = 2131166117;

   public static final int tt_open_app_detail_download_btn_bg = 2131166118;

   public static final int tt_open_app_detail_list_item = 2131166119;

   public static final int tt_play_movebar_textpage = 2131166120;

   public static final int tt_playable_btn_bk = 2131166121;

   public static final int tt_playable_game_icon = 2131166122;

   public static final int tt_ratingbar_empty_star2 = 2131166123;

   public static final int tt_ratingbar_full_star2 = 2131166124;

   public static final int tt_refreshing_video_textpage = 2131166125;

   public static final int tt_refreshing_video_textpage_normal = 2131166126;

   public static final int tt_refreshing_video_textpage_pressed = 2131166127;

   public static final int tt_retain_gift = 2131166128;

   public static final int tt_reward_again_gift = 2131166129;

   public static final int tt_reward_auth_gold_icon = 2131166130;

   public static final int tt_reward_box_time_bg = 2131166131;

   public static final int tt_reward_browse_multi_icon = 2131166132;

   public static final int tt_reward_chest_box = 2131166133;

   public static final int tt_reward_chest_btn_bg = 2131166134;

   public static final int tt_reward_chest_gift2 = 2131166135;

   public static final int tt_reward_chest_gift_open2 = 2131166136;

   public static final int tt_reward_chest_tip = 2131166137;

   public static final int tt_reward_coin = 2131166138;

   public static final int tt_reward_dislike_icon = 2131166139;

   public static final int tt_reward_full_feedback = 2131166140;

   public static final int tt_reward_full_mute = 2131166141;

   public static final int tt_reward_full_unmute = 2131166142;

   public static final int tt_right_arrow = 2131166143;

   public static final int tt_saas_close = 2131166144;

   public static final int tt_shadow_fullscreen_top = 2131166145;

   public static final int tt_shop_page_red_bag = 2131166146;

   public static final int tt_shop_page_return = 2131166147;

   public static final int tt_shrink_fullscreen = 2131166148;

   public static final int tt_shrink_video = 2131166149;

   public static final int tt_skip_btn = 2131166150;

   public static final int tt_splash_ad_backup_bg = 2131166151;

   public static final int tt_splash_ad_backup_btn_bg = 2131166152;

   public static final int tt_splash_arrow = 2131166153;

   public static final int tt_splash_card_btn_bg = 2131166154;

   public static final int tt_splash_card_close = 2131166155;

   public static final int tt_splash_card_feedback_bg = 2131166156;

   public static final int tt_splash_card_shake = 2131166157;

   public static final int tt_splash_click_bar_go = 2131166158;

   public static final int tt_splash_hand = 2131166159;

   public static final int tt_splash_hand2 = 2131166160;

   public static final int tt_splash_hand3 = 2131166161;

   public static final int tt_splash_mute = 2131166162;

   public static final int tt_splash_rock = 2131166163;

   public static final int tt_splash_shake_hand = 2131166164;

   public static final int tt_splash_slide_right_bg = 2131166165;

   public static final int tt_splash_slide_right_circle = 2131166166;

   /**
    * The numeric tail of this name is part of the name only. The field's value, 2131166167, simply
    * continues the ascending sequence between tt_splash_slide_right_circle at 2131166166 and
    * tt_splash_slide_up_arrow at 2131166168.
    */
   public static final int tt_splash_slide_up_10 = 2131166167;

   public static final int tt_splash_slide_up_arrow = 2131166168;

   public static final int tt_splash_slide_up_bg = 2131166169;

   public static final int tt_splash_slide_up_circle = 2131166170;

   public static final int tt_splash_slide_up_finger = 2131166171;

   public static final int tt_splash_twist = 2131166172;

   public static final int tt_splash_unlock_btn_bg = 2131166173;

   public static final int tt_splash_unlock_icon_empty = 2131166174;

   public static final int tt_splash_unlock_image_arrow = 2131166175;

   public static final int tt_splash_unlock_image_go = 2131166176;

   public static final int tt_splash_unmute = 2131166177;

   public static final int tt_star = 2131166178;

   public static final int tt_star_empty_bg = 2131166179;

   public static final int tt_star_full_bg = 2131166180;

   public static final int tt_star_thick = 2131166181;

   public static final int tt_stop_movebar_textpage = 2131166182;

   public static final int tt_suggestion_logo = 2131166183;

   public static final int tt_tooltip_people = 2131166184;

   public static final int tt_ugen_back = 2131166185;

   public static final int tt_ugen_close = 2131166186;

   public static final int tt_ugen_logo = 2131166187;

   public static final int tt_ugen_muted = 2131166188;

   public static final int tt_ugen_rating_star = 2131166189;

   public static final int tt_ugen_unmuted = 2131166190;

   public static final int tt_unmute = 2131166191;

   public static final int tt_user = 2131166192;

   public static final int tt_video_close_drawable = 2131166193;

   public static final int tt_video_loading_progress_bar = 2131166194;

   public static final int tt_white_hand = 2131166195;

   public static final int tt_white_righterbackicon_titlebar = 2131166196;

   public static final int tt_white_slide_up = 2131166197;

   public static final int tt_wriggle_union = 2131166198;

   public static final int tt_wriggle_union_white = 2131166199;

   /**
    * The ttdownloader_ fields form an unbroken run of eleven values, from 2131166200 to
    * 2131166210. The run follows the last tt_ field, 2131166199, without a gap.
    */
   public static final int ttdownloader_bg_appinfo_btn = 2131166200;

   public static final int ttdownloader_bg_appinfo_dialog = 2131166201;

   public static final int ttdownloader_bg_button_blue_corner = 2131166202;

   public static final int ttdownloader_bg_kllk_btn1 = 2131166203;

   public static final int ttdownloader_bg_kllk_btn2 = 2131166204;

   public static final int ttdownloader_bg_transparent = 2131166205;

   public static final int ttdownloader_bg_white_corner = 2131166206;

   public static final int ttdownloader_dash_line = 2131166207;

   public static final int ttdownloader_icon_back_arrow = 2131166208;

   public static final int ttdownloader_icon_download = 2131166209;

   /**
    * This is the last and highest value in the class, 2131166210. Every field above it is smaller,
    * because the values rise strictly from the first field, 2131165340, down to this one.
    */
   public static final int ttdownloader_icon_yes = 2131166210;
}
