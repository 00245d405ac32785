/**
 * Holds only int constants in nested classes and has no instance state. Every field is static
 * final and set from a literal, so each is a compile-time constant that Java inlines into the code
 * that reads it. A changed value reaches callers only once they are recompiled. These fields can
 * also serve as switch case labels and annotation arguments.
 */
public final
class R2 {
  /**
   * Eight constants running 0x37e through 0x385 (0x385 - 0x37e + 1 = 8). Each is one above the one
   * before it, and no two share a value.
   */
  public static final class bool {

    /**
     * First value of this class. The color class continues from the last one here, so the two
     * ranges touch without overlapping.
     */
    public static final int abc_action_bar_embed_tabs = 0x37e;

    public static final int abc_allow_stacked_button_bar = 0x37f;

    public static final int abc_config_actionMenuItemAllCaps = 0x380;

    public static final int enable_system_alarm_service_default = 0x381;

    public static final int enable_system_foreground_service_default = 0x382;

    public static final int enable_system_job_service_default = 0x383;

    public static final int mtrl_btn_textappearance_all_caps = 0x384;

    /**
     * Last value in bool. The color class starts at 0x386, one higher.
     */
    public static final int workmanager_test_configuration = 0x385;
  }

  /**
   * 220 constants running 0x386 through 0x461 (0x461 - 0x386 + 1 = 0xdc = 220). Each is one above
   * the one before, so every value in this class is distinct. The range sits directly after bool
   * and well above attr's 0x2c to 0x119, so no color value equals a bool or attr value.
   */
  public static final class color {

    /**
     * Picks up at 0x386, right after bool's last value 0x385.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x386;

    public static final int abc_background_cache_hint_selector_material_light = 0x387;

    public static final int abc_btn_colored_borderless_text_material = 0x388;

    public static final int abc_btn_colored_text_material = 0x389;

    public static final int abc_color_highlight_material = 0x38a;

    public static final int abc_hint_foreground_material_dark = 0x38b;

    public static final int abc_hint_foreground_material_light = 0x38c;

    public static final int abc_input_method_navigation_guard = 0x38d;

    public static final int abc_primary_text_disable_only_material_dark = 0x38e;

    public static final int abc_primary_text_disable_only_material_light = 0x38f;

    public static final int abc_primary_text_material_dark = 0x390;

    public static final int abc_primary_text_material_light = 0x391;

    public static final int abc_search_url_text = 0x392;

    public static final int abc_search_url_text_normal = 0x393;

    public static final int abc_search_url_text_pressed = 0x394;

    public static final int abc_search_url_text_selected = 0x395;

    public static final int abc_secondary_text_material_dark = 0x396;

    public static final int abc_secondary_text_material_light = 0x397;

    public static final int abc_tint_btn_checkable = 0x398;

    public static final int abc_tint_default = 0x399;

    public static final int abc_tint_edittext = 0x39a;

    public static final int abc_tint_seek_thumb = 0x39b;

    public static final int abc_tint_spinner = 0x39c;

    public static final int abc_tint_switch_track = 0x39d;

    public static final int accent = 0x39e;

    public static final int accent_material_dark = 0x39f;

    public static final int accent_material_light = 0x3a0;

    public static final int androidx_core_ripple_material_light = 0x3a1;

    public static final int androidx_core_secondary_text_default_material_light = 0x3a2;

    public static final int background_black = 0x3a3;

    public static final int background_blue = 0x3a4;

    public static final int background_dark = 0x3a5;

    public static final int background_floating_material_dark = 0x3a6;

    public static final int background_floating_material_light = 0x3a7;

    public static final int background_gray = 0x3a8;

    public static final int background_gray_darkest = 0x3a9;

    public static final int background_gray_lightest = 0x3aa;

    public static final int background_material_dark = 0x3ab;

    public static final int background_material_light = 0x3ac;

    public static final int background_navy = 0x3ad;

    public static final int background_white = 0x3ae;

    public static final int bg = 0x3af;

    public static final int bottom_bar_green = 0x3b0;

    public static final int bright_foreground_disabled_material_dark = 0x3b1;

    public static final int bright_foreground_disabled_material_light = 0x3b2;

    public static final int bright_foreground_inverse_material_dark = 0x3b3;

    public static final int bright_foreground_inverse_material_light = 0x3b4;

    public static final int bright_foreground_material_dark = 0x3b5;

    public static final int bright_foreground_material_light = 0x3b6;

    public static final int button_material_dark = 0x3b7;

    public static final int button_material_light = 0x3b8;

    public static final int calendar_disabled_text_color_dark = 0x3b9;

    public static final int calendar_disabled_text_color_light = 0x3ba;

    public static final int cardview_dark_background = 0x3bb;

    public static final int cardview_light_background = 0x3bc;

    public static final int cardview_shadow_end_color = 0x3bd;

    public static final int cardview_shadow_start_color = 0x3be;

    /**
     * attr.colorPrimary uses the same name but a different value (0xc2 there, 0x3bf here). A bare
     * colorPrimary is therefore ambiguous when both classes are statically imported, and an
     * unqualified reference has to name the right nested class.
     */
    public static final int colorPrimary = 0x3bf;

    public static final int colorPrimaryDark = 0x3c0;

    public static final int cwac_cam2_chrono_background = 0x3c1;

    public static final int cwac_cam2_picture_fab = 0x3c2;

    public static final int cwac_cam2_picture_fab_pressed = 0x3c3;

    public static final int cwac_cam2_recording_fab = 0x3c4;

    public static final int cwac_cam2_recording_fab_pressed = 0x3c5;

    public static final int cwac_cam2_secondary_fab = 0x3c6;

    public static final int cwac_cam2_secondary_fab_pressed = 0x3c7;

    public static final int design_bottom_navigation_shadow_color = 0x3c8;

    public static final int design_default_color_primary = 0x3c9;

    public static final int design_default_color_primary_dark = 0x3ca;

    public static final int design_error = 0x3cb;

    public static final int design_fab_shadow_end_color = 0x3cc;

    public static final int design_fab_shadow_mid_color = 0x3cd;

    public static final int design_fab_shadow_start_color = 0x3ce;

    public static final int design_fab_stroke_end_inner_color = 0x3cf;

    public static final int design_fab_stroke_end_outer_color = 0x3d0;

    public static final int design_fab_stroke_top_inner_color = 0x3d1;

    public static final int design_fab_stroke_top_outer_color = 0x3d2;

    public static final int design_snackbar_background_color = 0x3d3;

    public static final int design_tint_password_toggle = 0x3d4;

    public static final int dim_foreground_disabled_material_dark = 0x3d5;

    public static final int dim_foreground_disabled_material_light = 0x3d6;

    public static final int dim_foreground_material_dark = 0x3d7;

    public static final int dim_foreground_material_light = 0x3d8;

    /**
     * attr.divider shares this name and holds 0xf2 instead of 0x3d9. Qualify with the nested class
     * name so the wrong number isn't passed.
     */
    public static final int divider = 0x3d9;

    public static final int drop_down_bar_text = 0x3da;

    public static final int error = 0x3db;

    public static final int error_color_material_dark = 0x3dc;

    public static final int error_color_material_light = 0x3dd;

    public static final int fake_shadow_end_color = 0x3de;

    public static final int fake_shadow_start_color = 0x3df;

    public static final int foreground_material_dark = 0x3e0;

    public static final int foreground_material_light = 0x3e1;

    public static final int grey_bg = 0x3e2;

    public static final int grey_light = 0x3e3;

    public static final int highlighted_text_material_dark = 0x3e4;

    public static final int highlighted_text_material_light = 0x3e5;

    public static final int hint_color = 0x3e6;

    public static final int inline_action_icon = 0x3e7;

    public static final int lable_color = 0x3e8;

    public static final int line = 0x3e9;

    public static final int material_blue_grey_800 = 0x3ea;

    public static final int material_blue_grey_900 = 0x3eb;

    public static final int material_blue_grey_950 = 0x3ec;

    public static final int material_deep_teal_200 = 0x3ed;

    public static final int material_deep_teal_500 = 0x3ee;

    public static final int material_grey_100 = 0x3ef;

    public static final int material_grey_300 = 0x3f0;

    public static final int material_grey_50 = 0x3f1;

    public static final int material_grey_600 = 0x3f2;

    public static final int material_grey_800 = 0x3f3;

    public static final int material_grey_850 = 0x3f4;

    public static final int material_grey_900 = 0x3f5;

    public static final int mid_grey = 0x3f6;

    public static final int mtrl_bottom_nav_colored_item_tint = 0x3f7;

    public static final int mtrl_bottom_nav_item_tint = 0x3f8;

    public static final int mtrl_btn_bg_color_disabled = 0x3f9;

    public static final int mtrl_btn_bg_color_selector = 0x3fa;

    public static final int mtrl_btn_ripple_color = 0x3fb;

    public static final int mtrl_btn_stroke_color_selector = 0x3fc;

    public static final int mtrl_btn_text_btn_ripple_color = 0x3fd;

    public static final int mtrl_btn_text_color_disabled = 0x3fe;

    public static final int mtrl_btn_text_color_selector = 0x3ff;

    public static final int mtrl_btn_transparent_bg_color = 0x400;

    public static final int mtrl_chip_background_color = 0x401;

    public static final int mtrl_chip_close_icon_tint = 0x402;

    public static final int mtrl_chip_ripple_color = 0x403;

    public static final int mtrl_chip_text_color = 0x404;

    public static final int mtrl_fab_ripple_color = 0x405;

    public static final int mtrl_scrim_color = 0x406;

    public static final int mtrl_tabs_colored_ripple_color = 0x407;

    public static final int mtrl_tabs_icon_color_selector = 0x408;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x409;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x40a;

    public static final int mtrl_tabs_ripple_color = 0x40b;

    public static final int mtrl_text_btn_text_color_selector = 0x40c;

    public static final int mtrl_textinput_default_box_stroke_color = 0x40d;

    public static final int mtrl_textinput_disabled_color = 0x40e;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x40f;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x410;

    public static final int new_hint_color = 0x411;

    public static final int notification_action_color_filter = 0x412;

    public static final int notification_icon_bg_color = 0x413;

    public static final int notification_material_background_media_default_color = 0x414;

    public static final int overflow_icon_pressed_state_bg_color_dark = 0x415;

    public static final int overflow_icon_pressed_state_bg_color_light = 0x416;

    public static final int page_indicator_dark = 0x417;

    public static final int page_indicator_dark_selected = 0x418;

    public static final int pickerview_bgColor_default = 0x419;

    public static final int pickerview_bgColor_overlay = 0x41a;

    public static final int pickerview_bg_topbar = 0x41b;

    public static final int pickerview_timebtn_nor = 0x41c;

    public static final int pickerview_timebtn_pre = 0x41d;

    public static final int pickerview_topbar_title = 0x41e;

    public static final int pickerview_wheelview_textcolor_center = 0x41f;

    public static final int pickerview_wheelview_textcolor_divider = 0x420;

    public static final int pickerview_wheelview_textcolor_out = 0x421;

    public static final int policy_text_color = 0x422;

    public static final int primary_dark_material_dark = 0x423;

    public static final int primary_dark_material_light = 0x424;

    public static final int primary_material_dark = 0x425;

    public static final int primary_material_light = 0x426;

    public static final int primary_text_default_material_dark = 0x427;

    public static final int primary_text_default_material_light = 0x428;

    public static final int primary_text_disabled_material_dark = 0x429;

    public static final int primary_text_disabled_material_light = 0x42a;

    public static final int recurrence_menu_divider_color = 0x42b;

    public static final int rippelColor = 0x42c;

    public static final int ripple_material_dark = 0x42d;

    public static final int ripple_material_light = 0x42e;

    public static final int search_bg = 0x42f;

    public static final int secondary_text_default_material_dark = 0x430;

    public static final int secondary_text_default_material_light = 0x431;

    public static final int secondary_text_disabled_material_dark = 0x432;

    public static final int secondary_text_disabled_material_light = 0x433;

    public static final int selector_black_pressed = 0x434;

    public static final int sp_multi_use_text_dark = 0x435;

    public static final int sp_multi_use_text_light = 0x436;

    public static final int sp_primary_text_dark = 0x437;

    public static final int sp_primary_text_default_material_dark = 0x438;

    public static final int sp_primary_text_light = 0x439;

    public static final int sp_ripple_material_dark = 0x43a;

    public static final int sp_secondary_text_default_material_dark = 0x43b;

    public static final int sp_text_color_primary_activated_dark = 0x43c;

    public static final int sp_text_color_primary_activated_light = 0x43d;

    public static final int sp_text_color_secondary_activated_dark = 0x43e;

    public static final int sp_text_color_secondary_activated_light = 0x43f;

    public static final int stroke_blue_lightest = 0x440;

    public static final int switch_btn_green = 0x441;

    public static final int switch_thumb_disabled_material_dark = 0x442;

    public static final int switch_thumb_disabled_material_light = 0x443;

    public static final int switch_thumb_material_dark = 0x444;

    public static final int switch_thumb_material_light = 0x445;

    public static final int switch_thumb_normal_material_dark = 0x446;

    public static final int switch_thumb_normal_material_light = 0x447;

    public static final int tablayout_grey_txt = 0x448;

    public static final int text_black = 0x449;

    public static final int text_blue = 0x44a;

    public static final int text_blue_lightest = 0x44b;

    public static final int text_dest_left = 0x44c;

    public static final int text_gray_darkest = 0x44d;

    public static final int text_navy = 0x44e;

    public static final int text_navy_transparent_50 = 0x44f;

    public static final int text_new_black = 0x450;

    public static final int text_pink = 0x451;

    public static final int text_secondary_light = 0x452;

    public static final int text_title_submit = 0x453;

    public static final int text_white = 0x454;

    public static final int timepicker_default_numbers_background_color_material = 0x455;

    public static final int titlebar_border = 0x456;

    public static final int tooltip_background_dark = 0x457;

    public static final int tooltip_background_light = 0x458;

    public static final int top_menu_green = 0x459;

    public static final int top_menu_txt_black = 0x45a;

    public static final int transparent = 0x45b;

    public static final int upsdk_black = 0x45c;

    public static final int upsdk_blue_text_007dff = 0x45d;

    public static final int upsdk_category_button_select_pressed = 0x45e;

    public static final int upsdk_white = 0x45f;

    public static final int weixin_green = 0x460;

    /**
     * Last color value, 0x461. Together with bool this gives one unbroken run from 0x37e to 0x461.
     */
    public static final int white = 0x461;
  }

  /**
   * 238 constants running 0x2c through 0x119 (0x119 - 0x2c + 1 = 0xee = 238). Each is one above
   * the one before, and the whole range lies below bool's 0x37e. All of these are plain ints, the
   * same as the bool and color ids, so the compiler will not flag an attr id passed where a color
   * id is expected. Only the value tells them apart.
   */
  public static final class attr {

    /**
     * Lowest value in the file, 0x2c. Names below this point ascend in ASCII order, so uppercase
     * sorts before underscore and underscore before lowercase. For example, autoSizeTextType at
     * 0x5e comes before auto_select_effect at 0x5f.
     */
    public static final int actionBarDivider = 0x2c;

    public static final int actionBarItemBackground = 0x2d;

    public static final int actionBarPopupTheme = 0x2e;

    public static final int actionBarSize = 0x2f;

    public static final int actionBarSplitStyle = 0x30;

    public static final int actionBarStyle = 0x31;

    public static final int actionBarTabBarStyle = 0x32;

    public static final int actionBarTabStyle = 0x33;

    public static final int actionBarTabTextStyle = 0x34;

    public static final int actionBarTheme = 0x35;

    public static final int actionBarWidgetTheme = 0x36;

    public static final int actionButtonStyle = 0x37;

    public static final int actionDropDownStyle = 0x38;

    public static final int actionLayout = 0x39;

    public static final int actionMenuTextAppearance = 0x3a;

    public static final int actionMenuTextColor = 0x3b;

    public static final int actionModeBackground = 0x3c;

    public static final int actionModeCloseButtonStyle = 0x3d;

    public static final int actionModeCloseDrawable = 0x3e;

    public static final int actionModeCopyDrawable = 0x3f;

    public static final int actionModeCutDrawable = 0x40;

    public static final int actionModeFindDrawable = 0x41;

    public static final int actionModePasteDrawable = 0x42;

    public static final int actionModePopupWindowStyle = 0x43;

    public static final int actionModeSelectAllDrawable = 0x44;

    public static final int actionModeShareDrawable = 0x45;

    public static final int actionModeSplitBackground = 0x46;

    public static final int actionModeStyle = 0x47;

    public static final int actionModeWebSearchDrawable = 0x48;

    public static final int actionOverflowButtonStyle = 0x49;

    public static final int actionOverflowMenuStyle = 0x4a;

    public static final int actionProviderClass = 0x4b;

    public static final int actionViewClass = 0x4c;

    public static final int activityChooserViewStyle = 0x4d;

    public static final int alertDialogButtonGroupStyle = 0x4e;

    public static final int alertDialogCenterButtons = 0x4f;

    public static final int alertDialogStyle = 0x50;

    public static final int alertDialogTheme = 0x51;

    public static final int alignmentMode = 0x52;

    public static final int allowStacking = 0x53;

    public static final int alpha = 0x54;

    public static final int alphabeticModifiers = 0x55;

    public static final int animationDuration = 0x56;

    public static final int arrowHeadLength = 0x57;

    public static final int arrowShaftLength = 0x58;

    public static final int autoCompleteTextViewStyle = 0x59;

    public static final int autoSizeMaxTextSize = 0x5a;

    public static final int autoSizeMinTextSize = 0x5b;

    public static final int autoSizePresetSizes = 0x5c;

    public static final int autoSizeStepGranularity = 0x5d;

    public static final int autoSizeTextType = 0x5e;

    /**
     * Placed after autoSizeTextType because 'S' (0x53) sorts before '_' (0x5f) when the names are
     * compared character by character.
     */
    public static final int auto_select_effect = 0x5f;

    public static final int background = 0x60;

    public static final int backgroundColor = 0x61;

    public static final int backgroundSplit = 0x62;

    public static final int backgroundStacked = 0x63;

    public static final int backgroundTint = 0x64;

    public static final int backgroundTintMode = 0x65;

    public static final int barLength = 0x66;

    public static final int barrierAllowsGoneWidgets = 0x67;

    public static final int barrierDirection = 0x68;

    public static final int behavior_autoHide = 0x69;

    public static final int behavior_fitToContents = 0x6a;

    public static final int behavior_hideable = 0x6b;

    public static final int behavior_overlapTop = 0x6c;

    public static final int behavior_peekHeight = 0x6d;

    public static final int behavior_skipCollapsed = 0x6e;

    public static final int borderWidth = 0x6f;

    public static final int borderlessButtonStyle = 0x70;

    public static final int bottomAppBarStyle = 0x71;

    public static final int bottomNavigationStyle = 0x72;

    public static final int bottomSheetDialogTheme = 0x73;

    public static final int bottomSheetStyle = 0x74;

    public static final int boxBackgroundColor = 0x75;

    public static final int boxBackgroundMode = 0x76;

    public static final int boxCollapsedPaddingTop = 0x77;

    public static final int boxCornerRadiusBottomEnd = 0x78;

    public static final int boxCornerRadiusBottomStart = 0x79;

    public static final int boxCornerRadiusTopEnd = 0x7a;

    public static final int boxCornerRadiusTopStart = 0x7b;

    public static final int boxStrokeColor = 0x7c;

    public static final int boxStrokeWidth = 0x7d;

    public static final int buttonBarButtonStyle = 0x7e;

    public static final int buttonBarNegativeButtonStyle = 0x7f;

    public static final int buttonBarNeutralButtonStyle = 0x80;

    public static final int buttonBarPositiveButtonStyle = 0x81;

    public static final int buttonBarStyle = 0x82;

    public static final int buttonGravity = 0x83;

    public static final int buttonIconDimen = 0x84;

    public static final int buttonPanelSideLayout = 0x85;

    public static final int buttonStyle = 0x86;

    public static final int buttonStyleSmall = 0x87;

    public static final int buttonTint = 0x88;

    public static final int buttonTintMode = 0x89;

    public static final int cardBackgroundColor = 0x8a;

    public static final int cardCornerRadius = 0x8b;

    public static final int cardElevation = 0x8c;

    public static final int cardMaxElevation = 0x8d;

    public static final int cardPreventCornerOverlap = 0x8e;

    public static final int cardUseCompatPadding = 0x8f;

    public static final int cardViewStyle = 0x90;

    public static final int chainUseRtl = 0x91;

    public static final int checkboxStyle = 0x92;

    public static final int checkedChip = 0x93;

    public static final int checkedIcon = 0x94;

    public static final int checkedIconEnabled = 0x95;

    public static final int checkedIconVisible = 0x96;

    public static final int checkedTextViewStyle = 0x97;

    public static final int chipBackgroundColor = 0x98;

    public static final int chipCornerRadius = 0x99;

    public static final int chipEndPadding = 0x9a;

    public static final int chipGroupStyle = 0x9b;

    public static final int chipIcon = 0x9c;

    public static final int chipIconEnabled = 0x9d;

    public static final int chipIconSize = 0x9e;

    public static final int chipIconTint = 0x9f;

    public static final int chipIconVisible = 0xa0;

    public static final int chipMinHeight = 0xa1;

    public static final int chipSpacing = 0xa2;

    public static final int chipSpacingHorizontal = 0xa3;

    public static final int chipSpacingVertical = 0xa4;

    public static final int chipStandaloneStyle = 0xa5;

    public static final int chipStartPadding = 0xa6;

    public static final int chipStrokeColor = 0xa7;

    public static final int chipStrokeWidth = 0xa8;

    public static final int chipStyle = 0xa9;

    public static final int civ_border_color = 0xaa;

    public static final int civ_border_overlay = 0xab;

    public static final int civ_border_width = 0xac;

    public static final int civ_fill_color = 0xad;

    public static final int closeIcon = 0xae;

    public static final int closeIconEnabled = 0xaf;

    public static final int closeIconEndPadding = 0xb0;

    public static final int closeIconSize = 0xb1;

    public static final int closeIconStartPadding = 0xb2;

    public static final int closeIconTint = 0xb3;

    public static final int closeIconVisible = 0xb4;

    public static final int closeItemLayout = 0xb5;

    public static final int collapseContentDescription = 0xb6;

    public static final int collapseIcon = 0xb7;

    public static final int collapsedTitleGravity = 0xb8;

    public static final int collapsedTitleTextAppearance = 0xb9;

    /**
     * This field is named color, the same as the nested class R2.color. Inside attr the simple
     * name color means this int, because a variable obscures a type of the same name. Code written
     * inside this class must therefore say R2.color.white, not color.white.
     */
    public static final int color = 0xba;

    public static final int colorAccent = 0xbb;

    public static final int colorBackgroundFloating = 0xbc;

    public static final int colorButtonNormal = 0xbd;

    public static final int colorControlActivated = 0xbe;

    public static final int colorControlHighlight = 0xbf;

    public static final int colorControlNormal = 0xc0;

    public static final int colorError = 0xc1;

    /**
     * Same name as color.colorPrimary but a different number, 0xc2 against 0x3bf. The two are not
     * interchangeable even though both are ints.
     */
    public static final int colorPrimary = 0xc2;

    public static final int colorPrimaryDark = 0xc3;

    public static final int colorSecondary = 0xc4;

    public static final int colorSwitchThumbNormal = 0xc5;

    public static final int columnCount = 0xc6;

    public static final int columnOrderPreserved = 0xc7;

    public static final int commitIcon = 0xc8;

    public static final int constraintSet = 0xc9;

    public static final int constraint_referenced_ids = 0xca;

    public static final int content = 0xcb;

    public static final int contentDescription = 0xcc;

    public static final int contentInsetEnd = 0xcd;

    public static final int contentInsetEndWithActions = 0xce;

    public static final int contentInsetLeft = 0xcf;

    public static final int contentInsetRight = 0xd0;

    public static final int contentInsetStart = 0xd1;

    public static final int contentInsetStartWithNavigation = 0xd2;

    public static final int contentPadding = 0xd3;

    public static final int contentPaddingBottom = 0xd4;

    public static final int contentPaddingLeft = 0xd5;

    public static final int contentPaddingRight = 0xd6;

    public static final int contentPaddingTop = 0xd7;

    public static final int contentScrim = 0xd8;

    public static final int controlBackground = 0xd9;

    public static final int coordinatorLayoutStyle = 0xda;

    public static final int cornerRadius = 0xdb;

    public static final int counterEnabled = 0xdc;

    public static final int counterMaxLength = 0xdd;

    public static final int counterOverflowTextAppearance = 0xde;

    public static final int counterTextAppearance = 0xdf;

    public static final int currentPageIndicatorColor = 0xe0;

    public static final int customNavigationLayout = 0xe1;

    public static final int dashOrientation = 0xe2;

    public static final int dashWidth = 0xe3;

    public static final int dddividerColor = 0xe4;

    public static final int ddmaskColor = 0xe5;

    public static final int ddmenuBackgroundColor = 0xe6;

    public static final int ddmenuSelectedIcon = 0xe7;

    public static final int ddmenuTextSize = 0xe8;

    public static final int ddmenuUnselectedIcon = 0xe9;

    public static final int ddtextSelectedColor = 0xea;

    public static final int ddtextUnselectedColor = 0xeb;

    public static final int ddunderlineColor = 0xec;

    public static final int defaultQueryHint = 0xed;

    public static final int dialogCornerRadius = 0xee;

    public static final int dialogPreferredPadding = 0xef;

    public static final int dialogTheme = 0xf0;

    public static final int displayOptions = 0xf1;

    /**
     * Shares its name with color.divider, which is 0x3d9 rather than 0xf2.
     */
    public static final int divider = 0xf2;

    public static final int dividerHorizontal = 0xf3;

    public static final int dividerPadding = 0xf4;

    public static final int dividerVertical = 0xf5;

    public static final int dotColor = 0xf6;

    public static final int dotColorSelected = 0xf7;

    public static final int dotDiameter = 0xf8;

    public static final int dotGap = 0xf9;

    public static final int dotRadius = 0xfa;

    public static final int dotSpacing = 0xfb;

    public static final int dragDismissDistance = 0xfc;

    public static final int dragDismissFraction = 0xfd;

    public static final int dragDismissScale = 0xfe;

    /**
     * 0xff is the last value that fits in one byte. The next constant is 0x100, so code holding
     * these ids in a byte would truncate from here on.
     */
    public static final int dragElasticity = 0xff;

    public static final int drawableSize = 0x100;

    public static final int drawerArrowDrawableStyle = 0x101;

    public static final int drawerArrowStyle = 0x102;

    public static final int dropDownListViewStyle = 0x103;

    public static final int dropdownListPreferredItemHeight = 0x104;

    public static final int editTextBackground = 0x105;

    public static final int editTextColor = 0x106;

    public static final int editTextStyle = 0x107;

    /**
     * Sorted after editTextStyle because 'S' comes before '_' in ASCII. This follows the same
     * ordering as auto_select_effect.
     */
    public static final int editText_font = 0x108;

    public static final int elevation = 0x109;

    public static final int emptyVisibility = 0x10a;

    public static final int enforceMaterialTheme = 0x10b;

    public static final int enforceTextAppearance = 0x10c;

    public static final int errorEnabled = 0x10d;

    public static final int errorTextAppearance = 0x10e;

    public static final int expandActivityOverflowButtonDrawable = 0x10f;

    public static final int expanded = 0x110;

    public static final int expandedTitleGravity = 0x111;

    public static final int expandedTitleMargin = 0x112;

    public static final int expandedTitleMarginBottom = 0x113;

    public static final int expandedTitleMarginEnd = 0x114;

    public static final int expandedTitleMarginStart = 0x115;

    public static final int expandedTitleMarginTop = 0x116;

    public static final int expandedTitleTextAppearance = 0x117;

    public static final int externalBubbleBackground = 0x118;

    /**
     * Highest attr value, 0x119. It is still far below bool's starting value of 0x37e.
     */
    public static final int externalBubbleTextColor = 0x119;
  }
}
