/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. It may
 * appear in annotation values and switch case labels. Javac copies the number into any class that
 * reads it, so changing a value here needs those readers recompiled or they keep the old number.
 */
public final class R2 {
	

	



	/**
	 * Values run upward by exactly one in the same alphabetical order as the names, from 1460 to
	 * 1669, which is 210 entries. Adding a name in the middle shifts every later number by one.
	 */
	public static final class drawable {
		/**
		 * First drawable value. The range 1460..1669 does not overlap the id range 2464..2510, so
		 * a drawable constant never equals an id constant.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=1460;
		public static final int abc_action_bar_item_background_material=1461;
		public static final int abc_btn_borderless_material=1462;
		public static final int abc_btn_check_material=1463;
		public static final int abc_btn_check_to_on_mtrl_000=1464;
		public static final int abc_btn_check_to_on_mtrl_015=1465;
		public static final int abc_btn_colored_material=1466;
		public static final int abc_btn_default_mtrl_shape=1467;
		public static final int abc_btn_radio_material=1468;
		public static final int abc_btn_radio_to_on_mtrl_000=1469;
		public static final int abc_btn_radio_to_on_mtrl_015=1470;
		public static final int abc_btn_switch_to_on_mtrl_00001=1471;
		public static final int abc_btn_switch_to_on_mtrl_00012=1472;
		public static final int abc_cab_background_internal_bg=1473;
		public static final int abc_cab_background_top_material=1474;
		public static final int abc_cab_background_top_mtrl_alpha=1475;
		public static final int abc_control_background_material=1476;
		public static final int abc_dialog_material_background=1477;
		public static final int abc_edit_text_material=1478;
		public static final int abc_ic_ab_back_material=1479;
		public static final int abc_ic_arrow_drop_right_black_24dp=1480;
		public static final int abc_ic_clear_material=1481;
		public static final int abc_ic_commit_search_api_mtrl_alpha=1482;
		public static final int abc_ic_go_search_api_material=1483;
		public static final int abc_ic_menu_copy_mtrl_am_alpha=1484;
		public static final int abc_ic_menu_cut_mtrl_alpha=1485;
		public static final int abc_ic_menu_overflow_material=1486;
		public static final int abc_ic_menu_paste_mtrl_am_alpha=1487;
		public static final int abc_ic_menu_selectall_mtrl_alpha=1488;
		public static final int abc_ic_menu_share_mtrl_alpha=1489;
		public static final int abc_ic_search_api_material=1490;
		public static final int abc_ic_star_black_16dp=1491;
		public static final int abc_ic_star_black_36dp=1492;
		public static final int abc_ic_star_black_48dp=1493;
		public static final int abc_ic_star_half_black_16dp=1494;
		public static final int abc_ic_star_half_black_36dp=1495;
		public static final int abc_ic_star_half_black_48dp=1496;
		public static final int abc_ic_voice_search_api_material=1497;
		public static final int abc_item_background_holo_dark=1498;
		public static final int abc_item_background_holo_light=1499;
		public static final int abc_list_divider_material=1500;
		public static final int abc_list_divider_mtrl_alpha=1501;
		public static final int abc_list_focused_holo=1502;
		public static final int abc_list_longpressed_holo=1503;
		public static final int abc_list_pressed_holo_dark=1504;
		public static final int abc_list_pressed_holo_light=1505;
		public static final int abc_list_selector_background_transition_holo_dark=1506;
		public static final int abc_list_selector_background_transition_holo_light=1507;
		public static final int abc_list_selector_disabled_holo_dark=1508;
		public static final int abc_list_selector_disabled_holo_light=1509;
		public static final int abc_list_selector_holo_dark=1510;
		public static final int abc_list_selector_holo_light=1511;
		public static final int abc_menu_hardkey_panel_mtrl_mult=1512;
		public static final int abc_popup_background_mtrl_mult=1513;
		public static final int abc_ratingbar_indicator_material=1514;
		public static final int abc_ratingbar_material=1515;
		public static final int abc_ratingbar_small_material=1516;
		public static final int abc_scrubber_control_off_mtrl_alpha=1517;
		public static final int abc_scrubber_control_to_pressed_mtrl_000=1518;
		public static final int abc_scrubber_control_to_pressed_mtrl_005=1519;
		public static final int abc_scrubber_primary_mtrl_alpha=1520;
		public static final int abc_scrubber_track_mtrl_alpha=1521;
		public static final int abc_seekbar_thumb_material=1522;
		public static final int abc_seekbar_tick_mark_material=1523;
		public static final int abc_seekbar_track_material=1524;
		public static final int abc_spinner_mtrl_am_alpha=1525;
		public static final int abc_spinner_textfield_background_material=1526;
		public static final int abc_switch_thumb_material=1527;
		public static final int abc_switch_track_mtrl_alpha=1528;
		public static final int abc_tab_indicator_material=1529;
		public static final int abc_tab_indicator_mtrl_alpha=1530;
		public static final int abc_text_cursor_material=1531;
		public static final int abc_text_select_handle_left_mtrl_dark=1532;
		public static final int abc_text_select_handle_left_mtrl_light=1533;
		public static final int abc_text_select_handle_middle_mtrl_dark=1534;
		public static final int abc_text_select_handle_middle_mtrl_light=1535;
		public static final int abc_text_select_handle_right_mtrl_dark=1536;
		public static final int abc_text_select_handle_right_mtrl_light=1537;
		public static final int abc_textfield_activated_mtrl_alpha=1538;
		public static final int abc_textfield_default_mtrl_alpha=1539;
		public static final int abc_textfield_search_activated_mtrl_alpha=1540;
		public static final int abc_textfield_search_default_mtrl_alpha=1541;
		public static final int abc_textfield_search_material=1542;
		/**
		 * The numbering does not depend on the prefix. The abc_ entries end at 1543 and the next
		 * name continues at 1544 with no gap.
		 */
		public static final int abc_vector_test=1543;
		public static final int avd_hide_password=1544;
		public static final int avd_show_password=1545;
		public static final int background_destination=1546;
		public static final int background_destination_item_down=1547;
		public static final int background_gradient=1548;
		public static final int background_radiobutton=1549;
		public static final int background_submit_gradient=1550;
		public static final int background_submit_img=1551;
		public static final int bg_complete_demand=1552;
		public static final int bg_exit_demand=1553;
		public static final int bg_history_default=1554;
		public static final int bg_permission_dialog=1555;
		public static final int bg_permission_dialog_bottom=1556;
		public static final int bg_permission_dialog_cancel_btn=1557;
		public static final int bg_permission_dialog_sure_btn_select=1558;
		public static final int bg_permission_dialog_top=1559;
		public static final int bg_privacy_dialog=1560;
		public static final int bg_privacy_dialog_bottom=1561;
		public static final int bg_privacy_dialog_cancel_btn=1562;
		public static final int bg_privacy_dialog_sure_btn=1563;
		public static final int bg_privacy_dialog_sure_btn_select=1564;
		public static final int bg_privacy_dialog_top=1565;
		public static final int bg_select_default=1566;
		public static final int bg_select_pressed=1567;
		public static final int cancel_medium_ff=1568;
		public static final int cardview_corner=1569;
		public static final int checkmark_medium_ff=1570;
		public static final int corner=1571;
		public static final int cwac_cam2_action_bar_bg_translucent=1572;
		public static final int cwac_cam2_action_bar_bg_transparent=1573;
		public static final int cwac_cam2_ic_action_camera=1574;
		public static final int cwac_cam2_ic_action_facing=1575;
		public static final int cwac_cam2_ic_action_settings=1576;
		public static final int cwac_cam2_ic_check_white=1577;
		public static final int cwac_cam2_ic_close=1578;
		public static final int cwac_cam2_ic_close_white=1579;
		public static final int cwac_cam2_ic_flash_auto=1580;
		public static final int cwac_cam2_ic_flash_off=1581;
		public static final int cwac_cam2_ic_flash_on=1582;
		public static final int cwac_cam2_ic_refresh_white=1583;
		public static final int cwac_cam2_ic_remove_red_eye=1584;
		public static final int cwac_cam2_ic_stop=1585;
		public static final int cwac_cam2_ic_switch_camera=1586;
		public static final int cwac_cam2_ic_videocam=1587;
		public static final int depth_planning_blank=1588;
		public static final int deserve_trabel_item_bg_corner=1589;
		public static final int deserve_trabel_viewpager_item_left_top_corner=1590;
		public static final int design_bottom_navigation_item_background=1591;
		public static final int design_fab_background=1592;
		public static final int design_ic_visibility=1593;
		public static final int design_ic_visibility_off=1594;
		public static final int design_password_eye=1595;
		public static final int design_snackbar_background=1596;
		public static final int dest_recommed_item_tag_corner=1597;
		public static final int dialog=1598;
		public static final int dot_corner=1599;
		public static final int dot_day_corner=1600;
		public static final int dot_white_travel=1601;
		public static final int edit_rect=1602;
		public static final int fab_add=1603;
		public static final int gray_cornor_bg=1604;
		public static final int guide_line_bg_corner=1605;
		public static final int ic_mtrl_chip_checked_black=1606;
		public static final int ic_mtrl_chip_checked_circle=1607;
		public static final int ic_mtrl_chip_close_circle=1608;
		public static final int icon_selection=1609;
		public static final int icon_unchecked=1610;
		public static final int item_decoration=1611;
		public static final int left_listview_item_grey_light_bg=1612;
		public static final int left_listview_item_white_bg=1613;
		public static final int line_bg=1614;
		public static final int line_stroke=1615;
		public static final int line_vertica2l=1616;
		public static final int mtrl_snackbar_background=1617;
		public static final int mtrl_tabs_default_indicator=1618;
		public static final int navigation_empty_icon=1619;
		public static final int notification_action_background=1620;
		public static final int notification_bg=1621;
		public static final int notification_bg_low=1622;
		public static final int notification_bg_low_normal=1623;
		public static final int notification_bg_low_pressed=1624;
		public static final int notification_bg_normal=1625;
		public static final int notification_bg_normal_pressed=1626;
		public static final int notification_icon_background=1627;
		public static final int notification_template_icon_bg=1628;
		public static final int notification_template_icon_low_bg=1629;
		public static final int notification_tile_bg=1630;
		public static final int notify_panel_notification_icon_bg=1631;
		public static final int permission_button_corner=1632;
		public static final int person_6renyou=1633;
		public static final int progressbar=1634;
		public static final int rect_btm_stroke=1635;
		public static final int rect_top_left_stroke=1636;
		public static final int rect_top_right_stroke=1637;
		public static final int recurrence_menu_divider=1638;
		public static final int reset_ff=1639;
		public static final int search_view_background=1640;
		public static final int selector_pickerview_btn=1641;
		public static final int shape_corner=1642;
		public static final int shape_corner_down=1643;
		public static final int shape_corner_text=1644;
		public static final int shape_corner_up=1645;
		public static final int shape_dialog_bg=1646;
		public static final int shape_oval_navy=1647;
		public static final int shape_oval_white=1648;
		public static final int shape_rectangle_gray=1649;
		public static final int shape_rounded_rectangle_gray=1650;
		public static final int shape_rounded_rectangle_white=1651;
		public static final int sp_chevron_end=1652;
		public static final int sp_chevron_start=1653;
		public static final int start_window=1654;
		public static final int switch_btn_bg=1655;
		public static final int switch_btn_text=1656;
		public static final int switch_btn_thumb_bg=1657;
		public static final int tag_background=1658;
		public static final int tag_background_black=1659;
		public static final int tooltip_frame_dark=1660;
		public static final int tooltip_frame_light=1661;
		public static final int trip_show_rect=1662;
		public static final int upsdk_btn_emphasis_normal_layer=1663;
		public static final int upsdk_cancel_normal=1664;
		public static final int upsdk_cancel_pressed=1665;
		public static final int upsdk_third_download_bg=1666;
		public static final int upsdk_update_all_button=1667;
		public static final int vd_ic_scout_carrot=1668;
		/**
		 * Last drawable value. 1669 - 1460 + 1 = 210 matches the count of fields above, so the
		 * block has no gaps or repeats.
		 */
		public static final int vd_ic_user_carrot=1669;
	}
	
/**
 * Same scheme as drawable: one apart, in name order, from 2464 to 2510, which is 47 entries. Two
 * ids sharing a number would break any switch that uses both as case labels, because duplicate
 * case labels do not compile.
 */
public static final class id {
		/**
		 * First id value. Names sort with uppercase letters by character code, so useLogo (2481)
		 * comes before user_center_bt (2482).
		 */
		public static final int tv_title=2464;
		public static final int tv_title_destination=2465;
		public static final int tv_title_destination_more=2466;
		public static final int tv_top_menu_spot=2467;
		public static final int tv_top_menu_travel=2468;
		public static final int tv_tour=2469;
		public static final int tv_travel_anthor=2470;
		public static final int tv_travel_brief=2471;
		public static final int tv_trip=2472;
		public static final int tv_trip_outline=2473;
		public static final int tv_type_name=2474;
		public static final int tv_user=2475;
		public static final int tv_will_play=2476;
		public static final int uniform=2477;
		public static final int unlabeled=2478;
		public static final int up=2479;
		public static final int upush_notification_banner=2480;
		public static final int useLogo=2481;
		public static final int user_center_bt=2482;
		public static final int version=2483;
		public static final int version_layout=2484;
		public static final int version_textview=2485;
		public static final int vertical=2486;
		public static final int view=2487;
		public static final int view_bar=2488;
		public static final int view_center=2489;
		public static final int view_myscheme=2490;
		public static final int view_offset_helper=2491;
		public static final int view_pager=2492;
		public static final int view_sumbit=2493;
		public static final int viewpager_popular_sight=2494;
		public static final int visible=2495;
		public static final int webview=2496;
		public static final int weekGroup=2497;
		public static final int weekGroup2=2498;
		/**
		 * The week_day_ entries are consecutive, so week_day_n equals 2498 + n. For example,
		 * week_day_3 = 2501 and week_day_8 = 2506.
		 */
		public static final int week_day_1=2499;
		public static final int week_day_2=2500;
		public static final int week_day_3=2501;
		public static final int week_day_4=2502;
		public static final int week_day_5=2503;
		public static final int week_day_6=2504;
		public static final int week_day_7=2505;
		public static final int week_day_8=2506;
		public static final int withText=2507;
		public static final int wrap=2508;
		public static final int wrap_content=2509;
		/**
		 * Last id value. 2510 - 2464 + 1 = 47 matches the field count of this block.
		 */
		public static final int year=2510;
	}
			
}
