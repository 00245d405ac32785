/**
 * A final class cannot be subclassed. Every member is static, so code reads the values through the
 * class name and never needs an instance.
 */
public final class R2 {
    /**
     * This is a static nested class, so its fields are read as R2.attr.name. The lowercase class
     * name is part of every such reference, so renaming it breaks all callers at once.
     */
    public final static class attr
    {
        /**
         * Every field in this block is a public static final int set from a literal, which makes
         * it a compile-time constant. The Java compiler copies such values into each class that
         * reads them. If a number here changes but the dependent classes are not recompiled, they
         * keep the old number. Being constants, the fields can also serve as switch case labels.
         */
        public final static int fabAlignmentMode=282;
        public final static int fabCradleMargin=283;
        public final static int fabCradleRoundedCornerRadius=284;
        public final static int fabCradleVerticalOffset=285;
        public final static int fabCustomSize=286;
        public final static int fabSize=287;
        /**
         * fab_colorDisabled (288) follows fabSize (287) because '_' (95) sorts after 'S' (83). The
         * fab_ entries therefore form their own run after the fab entries written without an
         * underscore. They are not interleaved with them.
         */
        public final static int fab_colorDisabled=288;
        public final static int fab_colorNormal=289;
        public final static int fab_colorPressed=290;
        public final static int fab_colorRipple=291;
        public final static int fab_elevationCompat=292;
        public final static int fab_hideAnimation=293;
        public final static int fab_label=294;
        public final static int fab_progress=295;
        public final static int fab_progress_backgroundColor=296;
        public final static int fab_progress_color=297;
        public final static int fab_progress_indeterminate=298;
        public final static int fab_progress_max=299;
        public final static int fab_progress_showBackground=300;
        public final static int fab_shadowColor=301;
        public final static int fab_shadowRadius=302;
        public final static int fab_shadowXOffset=303;
        public final static int fab_shadowYOffset=304;
        public final static int fab_showAnimation=305;
        public final static int fab_showShadow=306;
        /**
         * fab_size (307) and fabSize (287) are separate fields with different values. They are not
         * aliases. Code that tests one of them will not match the other.
         */
        public final static int fab_size=307;
        public final static int fastScrollEnabled=308;
        public final static int fastScrollHorizontalThumbDrawable=309;
        public final static int fastScrollHorizontalTrackDrawable=310;
        public final static int fastScrollVerticalThumbDrawable=311;
        public final static int fastScrollVerticalTrackDrawable=312;
        public final static int firstBaselineToTopHeight=313;
        public final static int floatingActionButtonStyle=314;
        public final static int floatingSearchViewStyle=315;
        public final static int font=316;
        public final static int fontFamily=317;
        public final static int fontProviderAuthority=318;
        public final static int fontProviderCerts=319;
        public final static int fontProviderFetchStrategy=320;
        public final static int fontProviderFetchTimeout=321;
        public final static int fontProviderPackage=322;
        public final static int fontProviderQuery=323;
        public final static int fontProviderSystemFontFamily=324;
        public final static int fontStyle=325;
        public final static int fontVariationSettings=326;
        public final static int fontWeight=327;
        /**
         * fonttype (328) comes after fontWeight (327) because lowercase 't' (116) sorts after
         * uppercase 'W' (87). Under a case-insensitive sort it would land before
         * fontVariationSettings and shift three values.
         */
        public final static int fonttype=328;
        public final static int foregroundInsidePadding=329;
        /**
         * The fsv_ entries are contiguous here only because of the sort. The same holds for the
         * ksw, rb_, riv_, sp and sv_ runs further down. No numeric range is reserved for any
         * prefix.
         */
        public final static int fsv_contentBackgroundColor=330;
        public final static int fsv_cornerRadius=331;
        public final static int fsv_icon=332;
        public final static int fsv_menu=333;
        public final static int fsv_searchBarWidth=334;
        public final static int gapBetweenBars=335;
        public final static int goIcon=336;
        public final static int gravity=337;
        public final static int headerLayout=338;
        public final static int height=339;
        public final static int helperText=340;
        public final static int helperTextEnabled=341;
        public final static int helperTextTextAppearance=342;
        public final static int hideMotionSpec=343;
        public final static int hideOnContentScroll=344;
        public final static int hideOnScroll=345;
        public final static int hintAnimationEnabled=346;
        public final static int hintEnabled=347;
        public final static int hintTextAppearance=348;
        public final static int homeAsUpIndicator=349;
        public final static int homeLayout=350;
        public final static int hoveredFocusedTranslationZ=351;
        public final static int icon=352;
        public final static int iconEndPadding=353;
        public final static int iconGravity=354;
        public final static int iconPadding=355;
        public final static int iconSize=356;
        public final static int iconStartPadding=357;
        public final static int iconTint=358;
        public final static int iconTintMode=359;
        public final static int iconifiedByDefault=360;
        public final static int imageButtonStyle=361;
        public final static int indeterminateProgressStyle=362;
        public final static int initialActivityCount=363;
        public final static int insetForeground=364;
        public final static int isLightTheme=365;
        public final static int itemBackground=366;
        public final static int itemHorizontalPadding=367;
        public final static int itemHorizontalTranslationEnabled=368;
        public final static int itemIconPadding=369;
        public final static int itemIconSize=370;
        public final static int itemIconTint=371;
        public final static int itemPadding=372;
        public final static int itemSpacing=373;
        public final static int itemTextAppearance=374;
        public final static int itemTextAppearanceActive=375;
        public final static int itemTextAppearanceInactive=376;
        public final static int itemTextColor=377;
        public final static int keylines=378;
        public final static int kswAnimationDuration=379;
        public final static int kswAutoAdjustTextPosition=380;
        public final static int kswBackColor=381;
        public final static int kswBackDrawable=382;
        public final static int kswBackMeasureRatio=383;
        public final static int kswBackRadius=384;
        public final static int kswFadeBack=385;
        public final static int kswTextMarginH=386;
        public final static int kswTextOff=387;
        public final static int kswTextOn=388;
        public final static int kswThumbColor=389;
        public final static int kswThumbDrawable=390;
        public final static int kswThumbHeight=391;
        public final static int kswThumbMargin=392;
        public final static int kswThumbMarginBottom=393;
        public final static int kswThumbMarginLeft=394;
        public final static int kswThumbMarginRight=395;
        public final static int kswThumbMarginTop=396;
        public final static int kswThumbRadius=397;
        public final static int kswThumbWidth=398;
        public final static int kswTintColor=399;
        public final static int labelVisibilityMode=400;
        public final static int lastBaselineToBottomHeight=401;
        /**
         * layout (402) precedes layoutManager (403), and every layout_ entry follows both. This is
         * because '_' (95) sorts after 'M' (77).
         */
        public final static int layout=402;
        public final static int layoutManager=403;
        public final static int layout_anchor=404;
        public final static int layout_anchorGravity=405;
        public final static int layout_aspectRatio=406;
        public final static int layout_behavior=407;
        public final static int layout_collapseMode=408;
        public final static int layout_collapseParallaxMultiplier=409;
        public final static int layout_column=410;
        public final static int layout_columnSpan=411;
        public final static int layout_columnWeight=412;
        public final static int layout_constrainedHeight=413;
        public final static int layout_constrainedWidth=414;
        /**
         * Within each layout_constraint side, the _creator entry sorts before the _to entries
         * because 'c' (99) is below 't' (116). For example, layout_constraintBaseline_creator is
         * 415 and layout_constraintBaseline_toBaselineOf is 416.
         */
        public final static int layout_constraintBaseline_creator=415;
        public final static int layout_constraintBaseline_toBaselineOf=416;
        public final static int layout_constraintBottom_creator=417;
        public final static int layout_constraintBottom_toBottomOf=418;
        public final static int layout_constraintBottom_toTopOf=419;
        public final static int layout_constraintCircle=420;
        public final static int layout_constraintCircleAngle=421;
        public final static int layout_constraintCircleRadius=422;
        public final static int layout_constraintDimensionRatio=423;
        public final static int layout_constraintEnd_toEndOf=424;
        public final static int layout_constraintEnd_toStartOf=425;
        public final static int layout_constraintGuide_begin=426;
        public final static int layout_constraintGuide_end=427;
        public final static int layout_constraintGuide_percent=428;
        public final static int layout_constraintHeight_default=429;
        public final static int layout_constraintHeight_max=430;
        public final static int layout_constraintHeight_min=431;
        public final static int layout_constraintHeight_percent=432;
        public final static int layout_constraintHorizontal_bias=433;
        public final static int layout_constraintHorizontal_chainStyle=434;
        public final static int layout_constraintHorizontal_weight=435;
        public final static int layout_constraintLeft_creator=436;
        public final static int layout_constraintLeft_toLeftOf=437;
        public final static int layout_constraintLeft_toRightOf=438;
        public final static int layout_constraintRight_creator=439;
        public final static int layout_constraintRight_toLeftOf=440;
        public final static int layout_constraintRight_toRightOf=441;
        public final static int layout_constraintStart_toEndOf=442;
        public final static int layout_constraintStart_toStartOf=443;
        public final static int layout_constraintTop_creator=444;
        public final static int layout_constraintTop_toBottomOf=445;
        public final static int layout_constraintTop_toTopOf=446;
        public final static int layout_constraintVertical_bias=447;
        public final static int layout_constraintVertical_chainStyle=448;
        public final static int layout_constraintVertical_weight=449;
        public final static int layout_constraintWidth_default=450;
        public final static int layout_constraintWidth_max=451;
        public final static int layout_constraintWidth_min=452;
        public final static int layout_constraintWidth_percent=453;
        public final static int layout_dodgeInsetEdges=454;
        public final static int layout_editor_absoluteX=455;
        public final static int layout_editor_absoluteY=456;
        public final static int layout_goneMarginBottom=457;
        public final static int layout_goneMarginEnd=458;
        public final static int layout_goneMarginLeft=459;
        public final static int layout_goneMarginRight=460;
        public final static int layout_goneMarginStart=461;
        public final static int layout_goneMarginTop=462;
        public final static int layout_gravity=463;
        public final static int layout_heightPercent=464;
        public final static int layout_insetEdge=465;
        public final static int layout_keyline=466;
        public final static int layout_marginBottomPercent=467;
        public final static int layout_marginEndPercent=468;
        public final static int layout_marginLeftPercent=469;
        public final static int layout_marginPercent=470;
        public final static int layout_marginRightPercent=471;
        public final static int layout_marginStartPercent=472;
        public final static int layout_marginTopPercent=473;
        public final static int layout_optimizationLevel=474;
        public final static int layout_row=475;
        public final static int layout_rowSpan=476;
        public final static int layout_rowWeight=477;
        public final static int layout_scrollFlags=478;
        public final static int layout_scrollInterpolator=479;
        public final static int layout_widthPercent=480;
        public final static int leftAndRightSpace=481;
        public final static int left_bottom_radius=482;
        public final static int left_top_radius=483;
        public final static int liftOnScroll=484;
        public final static int line=485;
        public final static int lineColor=486;
        public final static int lineHeight=487;
        public final static int lineSpacing=488;
        public final static int lineWidth=489;
        public final static int line_orientation=490;
        public final static int line_size=491;
        public final static int listChoiceBackgroundIndicator=492;
        public final static int listDividerAlertDialog=493;
        public final static int listItemLayout=494;
        public final static int listLayout=495;
        public final static int listMenuViewStyle=496;
        public final static int listPopupWindowStyle=497;
        public final static int listPreferredItemHeight=498;
        public final static int listPreferredItemHeightLarge=499;
        public final static int listPreferredItemHeightSmall=500;
        public final static int listPreferredItemPaddingLeft=501;
        public final static int listPreferredItemPaddingRight=502;
        public final static int localBubbleBackground=503;
        public final static int localBubbleTextColor=504;
        public final static int logo=505;
        public final static int logoDescription=506;
        /**
         * marker (507) precedes markerInCenter (508), which precedes marker_size (509). A shorter
         * name sorts before any longer name it begins, and 'I' (73) sorts before '_' (95).
         */
        public final static int marker=507;
        public final static int markerInCenter=508;
        public final static int marker_size=509;
        public final static int materialButtonStyle=510;
        public final static int materialCardViewStyle=511;
        public final static int maxActionInlineWidth=512;
        public final static int maxButtonHeight=513;
        public final static int maxImageSize=514;
        /**
         * max_select (515) follows maxImageSize (514) because '_' sorts after 'I'. min_select
         * (556) sits apart from it, after all the menu_ entries, because "mi" sorts after "me".
         */
        public final static int max_select=515;
        public final static int measureWithLargestChild=516;
        public final static int menu=517;
        /**
         * The menu_ run spans 518 to 555. menu_fab_hide_animation, menu_fab_label,
         * menu_fab_show_animation and menu_fab_size (525 to 528) sit inside it, far from the fab_
         * run at 288 to 307. Grouping by name prefix has to look at both places.
         */
        public final static int menu_animationDelayPerItem=518;
        public final static int menu_backgroundColor=519;
        public final static int menu_buttonSpacing=520;
        public final static int menu_buttonToggleAnimation=521;
        public final static int menu_colorNormal=522;
        public final static int menu_colorPressed=523;
        public final static int menu_colorRipple=524;
        public final static int menu_fab_hide_animation=525;
        public final static int menu_fab_label=526;
        public final static int menu_fab_show_animation=527;
        public final static int menu_fab_size=528;
        public final static int menu_icon=529;
        public final static int menu_labels_colorNormal=530;
        public final static int menu_labels_colorPressed=531;
        public final static int menu_labels_colorRipple=532;
        public final static int menu_labels_cornerRadius=533;
        public final static int menu_labels_ellipsize=534;
        public final static int menu_labels_hideAnimation=535;
        public final static int menu_labels_margin=536;
        public final static int menu_labels_maxLines=537;
        public final static int menu_labels_padding=538;
        public final static int menu_labels_paddingBottom=539;
        public final static int menu_labels_paddingLeft=540;
        public final static int menu_labels_paddingRight=541;
        public final static int menu_labels_paddingTop=542;
        public final static int menu_labels_position=543;
        public final static int menu_labels_showAnimation=544;
        public final static int menu_labels_showShadow=545;
        public final static int menu_labels_singleLine=546;
        public final static int menu_labels_style=547;
        public final static int menu_labels_textColor=548;
        public final static int menu_labels_textSize=549;
        public final static int menu_openDirection=550;
        public final static int menu_shadowColor=551;
        public final static int menu_shadowRadius=552;
        public final static int menu_shadowXOffset=553;
        public final static int menu_shadowYOffset=554;
        public final static int menu_showShadow=555;
        public final static int min_select=556;
        public final static int multiChoiceItemLayout=557;
        public final static int navigationContentDescription=558;
        public final static int navigationIcon=559;
        public final static int navigationMode=560;
        public final static int navigationViewStyle=561;
        public final static int nestedScrollViewStyle=562;
        public final static int numericModifiers=563;
        public final static int orientation=564;
        public final static int overlapAnchor=565;
        public final static int paddingBottomNoButtons=566;
        public final static int paddingEnd=567;
        public final static int paddingStart=568;
        public final static int paddingTopNoTitle=569;
        public final static int pageIndicatorColor=570;
        public final static int panelBackground=571;
        public final static int panelMenuListTheme=572;
        public final static int panelMenuListWidth=573;
        public final static int passwordToggleContentDescription=574;
        public final static int passwordToggleDrawable=575;
        public final static int passwordToggleEnabled=576;
        public final static int passwordToggleTint=577;
        public final static int passwordToggleTintMode=578;
        public final static int popupMenuStyle=579;
        public final static int popupTheme=580;
        public final static int popupWindowStyle=581;
        public final static int preserveIconSpacing=582;
        public final static int pressedTranslationZ=583;
        public final static int progressBarPadding=584;
        public final static int progressBarStyle=585;
        public final static int queryBackground=586;
        public final static int queryHint=587;
        public final static int queryPatterns=588;
        public final static int radioButtonStyle=589;
        public final static int radius=590;
        public final static int ratingBarStyle=591;
        public final static int ratingBarStyleIndicator=592;
        public final static int ratingBarStyleSmall=593;
        public final static int rb_color=594;
        public final static int rb_duration=595;
        public final static int rb_radius=596;
        public final static int rb_rippleAmount=597;
        public final static int rb_scale=598;
        public final static int rb_strokeWidth=599;
        public final static int rb_type=600;
        public final static int reverseLayout=601;
        public final static int right_bottom_radius=602;
        public final static int right_top_radius=603;
        public final static int rippleColor=604;
        public final static int riv_border_color=605;
        public final static int riv_border_width=606;
        public final static int riv_corner_radius=607;
        public final static int riv_corner_radius_bottom_left=608;
        public final static int riv_corner_radius_bottom_right=609;
        public final static int riv_corner_radius_top_left=610;
        public final static int riv_corner_radius_top_right=611;
        public final static int riv_mutate_background=612;
        public final static int riv_oval=613;
        public final static int riv_tile_mode=614;
        public final static int riv_tile_mode_x=615;
        public final static int riv_tile_mode_y=616;
        /**
         * roundedImageView_widthToHeightRatio (617) sorts after the riv_ run (605 to 616), because
         * 'o' (111) is above 'i' (105). It is a separate entry and does not belong to that numeric
         * run.
         */
        public final static int roundedImageView_widthToHeightRatio=617;
        public final static int rowCount=618;
        public final static int rowOrderPreserved=619;
        public final static int rowSpace=620;
        public final static int scrimAnimationDuration=621;
        public final static int scrimBackground=622;
        public final static int scrimVisibleHeightTrigger=623;
        public final static int searchArrowDrawableStyle=624;
        public final static int searchCrossDrawableStyle=625;
        public final static int searchHintIcon=626;
        public final static int searchIcon=627;
        public final static int searchViewStyle=628;
        public final static int seekBarStyle=629;
        public final static int selectableCircleDrawable=630;
        public final static int selectableCircleDrawableColored=631;
        public final static int selectableCircleDrawableInverse=632;
        public final static int selectableItemBackground=633;
        public final static int selectableItemBackgroundBorderless=634;
        public final static int selectableRectDrawable=635;
        public final static int selectableRectDrawableColored=636;
        public final static int selectableRectDrawableInverse=637;
        public final static int selectableRoundedRectDrawable=638;
        public final static int selectableRoundedRectDrawableColored=639;
        public final static int selectableRoundedRectDrawableInverse=640;
        public final static int selectableRoundedRectDrawableInverseLargeRadius=641;
        public final static int shortcutMatchRequired=642;
        public final static int showAsAction=643;
        public final static int showDividers=644;
        public final static int showMotionSpec=645;
        public final static int showText=646;
        public final static int showTitle=647;
        public final static int singleChoiceItemLayout=648;
        public final static int singleLine=649;
        public final static int singleSelection=650;
        public final static int snackbarBackground=651;
        public final static int snackbarButtonColor=652;
        public final static int snackbarButtonStyle=653;
        public final static int snackbarStyle=654;
        public final static int snackbarTitleColor=655;
        /**
         * The sp entries span 656 to 731. Within them, names ending in Ptr follow their shorter
         * form directly. For example, spNumbersBackgroundColor is 692 and
         * spNumbersBackgroundColorPtr is 693, and each is a value of its own.
         */
        public final static int spButtonBarBgColor=656;
        public final static int spButtonBgColor=657;
        public final static int spButtonInvertedBgColor=658;
        public final static int spButtonLayoutStyle=659;
        public final static int spButtonModeOkCancelButtonStyle=660;
        public final static int spButtonModeSwitcherButtonStyle=661;
        public final static int spButtonPressedBgColor=662;
        public final static int spButtonPressedInvertedBgColor=663;
        public final static int spCalendarDayTextColorPtr=664;
        public final static int spCalendarDisabledTextColor=665;
        public final static int spCalendarEnabledSelectedTextColor=666;
        public final static int spCalendarEnabledTextColor=667;
        public final static int spCalendarTextColor=668;
        public final static int spCancelActionDrawable=669;
        public final static int spDatePickerStyle=670;
        public final static int spDateTextAppearance=671;
        public final static int spDayHighlightColor=672;
        public final static int spDayNameTextColor=673;
        public final static int spDayPickerBgColor=674;
        public final static int spDayPickerStyle=675;
        public final static int spDaySelectorColor=676;
        public final static int spEndDateFormat=677;
        public final static int spFirstDayOfWeek=678;
        public final static int spHeaderBackground=679;
        public final static int spHeaderBackgroundPtr=680;
        public final static int spHeaderTextColor=681;
        public final static int spIconColor=682;
        public final static int spLandscapeButtonModeOkCancelButtonStyle=683;
        public final static int spLandscapeButtonModeSwitcherButtonStyle=684;
        public final static int spLandscapeCancelActionDrawable=685;
        public final static int spLandscapeOkActionDrawable=686;
        public final static int spMaxDate=687;
        public final static int spMinDate=688;
        public final static int spMonthNameTextColor=689;
        public final static int spMonthTextAppearance=690;
        public final static int spMonthViewStyle=691;
        public final static int spNumbersBackgroundColor=692;
        public final static int spNumbersBackgroundColorPtr=693;
        public final static int spNumbersInnerTextColor=694;
        public final static int spNumbersInnerTextColorPtr=695;
        public final static int spNumbersSelectorColor=696;
        public final static int spNumbersTextColor=697;
        public final static int spNumbersTextColorPtr=698;
        public final static int spOkActionDrawable=699;
        public final static int spOverflowIconColor=700;
        public final static int spOverflowIconPressedBgColor=701;
        public final static int spPickerBackground=702;
        public final static int spPresentation=703;
        public final static int spPressedOptionBgColor=704;
        public final static int spPrimaryTextSecondaryWhenActivatedMaterialInversePtr=705;
        public final static int spRadialTimePickerStyle=706;
        public final static int spRecurrenceOptionCreatorStyle=707;
        public final static int spRecurrencePickerHeadingStyle=708;
        public final static int spRecurrencePickerOptionsStyle=709;
        public final static int spRecurrencePickerStyle=710;
        public final static int spRocEndDateStyle=711;
        public final static int spRocEndSpinnerDropDownItemStyle=712;
        public final static int spRocEndSpinnerItemStyle=713;
        public final static int spRocEndSpinnerStyle=714;
        public final static int spRocFreqSpinnerItemStyle=715;
        public final static int spRocFreqSpinnerStyle=716;
        public final static int spRocLabelTextAppearance=717;
        public final static int spRocWeekButtonStyle=718;
        public final static int spSelectedDayCircleAlpha=719;
        public final static int spSelectedOptionDrawable=720;
        public final static int spSelectedOptionTextColor=721;
        public final static int spTimePickerStyle=722;
        public final static int spUnselectedOptionsTextColor=723;
        public final static int spWeekButtonSelectedCircleColor=724;
        public final static int spWeekButtonSelectedTextColor=725;
        public final static int spWeekButtonUnselectedTextColor=726;
        public final static int spWeekDayTextAppearance=727;
        public final static int spYearListItemActivatedTextAppearance=728;
        public final static int spYearListItemTextAppearance=729;
        public final static int spYearListSelectorColor=730;
        public final static int spYearPickerBgColor=731;
        /**
         * spanCount (732) comes after every sp entry with an uppercase third letter, ending at
         * spYearPickerBgColor (731), because 'a' (97) is above 'Y' (89). A new sp name with an
         * uppercase third letter therefore lands before 732 and pushes spanCount and every later
         * value up by one.
         */
        public final static int spanCount=732;
        public final static int spinBars=733;
        public final static int spinnerDropDownItemStyle=734;
        public final static int spinnerStyle=735;
        public final static int splitTrack=736;
        public final static int srcCompat=737;
        public final static int stackFromEnd=738;
        /**
         * The state_ entries (739 to 743) keep sort order too. state_collapsed precedes
         * state_collapsible because "collapse" followed by 'd' (100) sorts before 'i' (105).
         */
        public final static int state_above_anchor=739;
        public final static int state_collapsed=740;
        public final static int state_collapsible=741;
        public final static int state_liftable=742;
        public final static int state_lifted=743;
        public final static int statusBarBackground=744;
        public final static int statusBarScrim=745;
        public final static int strokeColor=746;
        public final static int strokeWidth=747;
        public final static int subMenuArrow=748;
        public final static int sublimePickerStyle=749;
        public final static int submitBackground=750;
        public final static int subtitle=751;
        public final static int subtitleTextAppearance=752;
        public final static int subtitleTextColor=753;
        public final static int subtitleTextStyle=754;
        public final static int suggestionRowLayout=755;
        /**
         * The sv_ entries close the block because "sv" sorts after "su". This puts sv_text (758)
         * before sv_text_size (759), since a name sorts before any longer name that begins with
         * it.
         */
        public final static int sv_bg_color=756;
        public final static int sv_duration=757;
        public final static int sv_text=758;
        /**
         * sv_text_size holds the highest value, 759. A name that sorts after it can take 760
         * without disturbing any existing value. A name that sorts anywhere earlier changes the
         * value of every entry after its position.
         */
        public final static int sv_text_size=759;
    }
}
