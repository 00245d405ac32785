/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. It may
 * appear in annotation values and switch case labels. Javac copies the number into any class that
 * reads it, so changing a value here needs those readers recompiled or they keep the old number.
 *
 * Holds only int constants in nested classes and has no instance state. Every field is static
 * final and set from a literal, so each is a compile-time constant that Java inlines into the code
 * that reads it. A changed value reaches callers only once they are recompiled. These fields can
 * also serve as switch case labels and annotation arguments.
 *
 * A final class cannot be subclassed. Every member is static, so code reads the values through the
 * class name and never needs an instance.
 */
public final class R2 {
	

	



	/**
	 * 716 constants running 0x2c through 0x2f7 (0x2f7 - 0x2c + 1 = 0x2cc = 716). Each is one above
	 * the one before, and the whole range lies below bool's 0x37e. All of these are plain ints, the
	 * same as the bool and color ids, so the compiler will not flag an attr id passed where a color
	 * id is expected. Only the value tells them apart.
	 *
	 * This is a static nested class, so its fields are read as R2.attr.name. The lowercase class
	 * name is part of every such reference, so renaming it breaks all callers at once.
	 */
	public static final class attr {
		/**
		 * Holds 0x2c (44), the lowest value anywhere in R2; bool, color, drawable and id begin at
		 * 894, 902, 1460 and 2464. A field's offset within the attr run is its value minus this
		 * one. For example, actionBarStyle is 0x31 - 0x2c = 5. The value is a constant expression
		 * that fits in a byte, so byte b = R2.attr.actionBarDivider compiles without a cast. That
		 * stays true for every attr field up to 0x7f.
		 */
		public static final int actionBarDivider=0x2c;
		public static final int actionBarItemBackground=0x2d;
		public static final int actionBarPopupTheme=0x2e;
		public static final int actionBarSize=0x2f;
		public static final int actionBarSplitStyle=0x30;
		public static final int actionBarStyle=0x31;
		public static final int actionBarTabBarStyle=0x32;
		public static final int actionBarTabStyle=0x33;
		public static final int actionBarTabTextStyle=0x34;
		public static final int actionBarTheme=0x35;
		public static final int actionBarWidgetTheme=0x36;
		public static final int actionButtonStyle=0x37;
		public static final int actionDropDownStyle=0x38;
		public static final int actionLayout=0x39;
		public static final int actionMenuTextAppearance=0x3a;
		public static final int actionMenuTextColor=0x3b;
		public static final int actionModeBackground=0x3c;
		public static final int actionModeCloseButtonStyle=0x3d;
		public static final int actionModeCloseDrawable=0x3e;
		public static final int actionModeCopyDrawable=0x3f;
		public static final int actionModeCutDrawable=0x40;
		public static final int actionModeFindDrawable=0x41;
		public static final int actionModePasteDrawable=0x42;
		public static final int actionModePopupWindowStyle=0x43;
		public static final int actionModeSelectAllDrawable=0x44;
		public static final int actionModeShareDrawable=0x45;
		public static final int actionModeSplitBackground=0x46;
		public static final int actionModeStyle=0x47;
		public static final int actionModeWebSearchDrawable=0x48;
		public static final int actionOverflowButtonStyle=0x49;
		public static final int actionOverflowMenuStyle=0x4a;
		public static final int actionProviderClass=0x4b;
		public static final int actionViewClass=0x4c;
		public static final int activityChooserViewStyle=0x4d;
		public static final int alertDialogButtonGroupStyle=0x4e;
		public static final int alertDialogCenterButtons=0x4f;
		public static final int alertDialogStyle=0x50;
		public static final int alertDialogTheme=0x51;
		public static final int alignmentMode=0x52;
		public static final int allowStacking=0x53;
		public static final int alpha=0x54;
		public static final int alphabeticModifiers=0x55;
		public static final int animationDuration=0x56;
		public static final int arrowHeadLength=0x57;
		public static final int arrowShaftLength=0x58;
		public static final int autoCompleteTextViewStyle=0x59;
		public static final int autoSizeMaxTextSize=0x5a;
		public static final int autoSizeMinTextSize=0x5b;
		public static final int autoSizePresetSizes=0x5c;
		public static final int autoSizeStepGranularity=0x5d;
		public static final int autoSizeTextType=0x5e;
		/**
		 * Placed at 0x5f, between autoSizeTextType (0x5e) and background (0x60). Names and values
		 * rise together in character-code order. Capitals (0x41 to 0x5a) sort below '_' (0x5f),
		 * and '_' sorts below lowercase letters (0x61 to 0x7a). At the fifth character, 'S' (0x53)
		 * is below '_', so all five autoSize fields come before this one.
		 */
		public static final int auto_select_effect=0x5f;
		/**
		 * background (0x60) comes before backgroundColor (0x61) and the other background names up
		 * to backgroundTintMode (0x65). A name sorts before every longer name that begins with it.
		 * The same rule puts dotColor (0xf6) before dotColorSelected (0xf7) and layout (402)
		 * before layoutManager (403).
		 */
		public static final int background=0x60;
		public static final int backgroundColor=0x61;
		public static final int backgroundSplit=0x62;
		public static final int backgroundStacked=0x63;
		public static final int backgroundTint=0x64;
		public static final int backgroundTintMode=0x65;
		public static final int barLength=0x66;
		public static final int barrierAllowsGoneWidgets=0x67;
		public static final int barrierDirection=0x68;
		public static final int behavior_autoHide=0x69;
		public static final int behavior_fitToContents=0x6a;
		public static final int behavior_hideable=0x6b;
		public static final int behavior_overlapTop=0x6c;
		public static final int behavior_peekHeight=0x6d;
		public static final int behavior_skipCollapsed=0x6e;
		public static final int borderWidth=0x6f;
		public static final int borderlessButtonStyle=0x70;
		public static final int bottomAppBarStyle=0x71;
		public static final int bottomNavigationStyle=0x72;
		public static final int bottomSheetDialogTheme=0x73;
		public static final int bottomSheetStyle=0x74;
		public static final int boxBackgroundColor=0x75;
		public static final int boxBackgroundMode=0x76;
		public static final int boxCollapsedPaddingTop=0x77;
		public static final int boxCornerRadiusBottomEnd=0x78;
		public static final int boxCornerRadiusBottomStart=0x79;
		public static final int boxCornerRadiusTopEnd=0x7a;
		public static final int boxCornerRadiusTopStart=0x7b;
		public static final int boxStrokeColor=0x7c;
		public static final int boxStrokeWidth=0x7d;
		public static final int buttonBarButtonStyle=0x7e;
		public static final int buttonBarNegativeButtonStyle=0x7f;
		/**
		 * 0x80 is 128, one past Byte.MAX_VALUE. From this field on, an attr value no longer fits a
		 * byte without a cast, so byte b = R2.attr.buttonBarNeutralButtonStyle is rejected by the
		 * compiler. With a cast, (byte) R2.attr.buttonBarNeutralButtonStyle gives -128, because
		 * only the low eight bits are kept. The previous field, 0x7f, is the last that still fits.
		 */
		public static final int buttonBarNeutralButtonStyle=0x80;
		public static final int buttonBarPositiveButtonStyle=0x81;
		public static final int buttonBarStyle=0x82;
		public static final int buttonGravity=0x83;
		public static final int buttonIconDimen=0x84;
		public static final int buttonPanelSideLayout=0x85;
		public static final int buttonStyle=0x86;
		public static final int buttonStyleSmall=0x87;
		public static final int buttonTint=0x88;
		public static final int buttonTintMode=0x89;
		public static final int cardBackgroundColor=0x8a;
		public static final int cardCornerRadius=0x8b;
		public static final int cardElevation=0x8c;
		public static final int cardMaxElevation=0x8d;
		public static final int cardPreventCornerOverlap=0x8e;
		public static final int cardUseCompatPadding=0x8f;
		public static final int cardViewStyle=0x90;
		public static final int chainUseRtl=0x91;
		public static final int checkboxStyle=0x92;
		public static final int checkedChip=0x93;
		public static final int checkedIcon=0x94;
		public static final int checkedIconEnabled=0x95;
		public static final int checkedIconVisible=0x96;
		public static final int checkedTextViewStyle=0x97;
		public static final int chipBackgroundColor=0x98;
		public static final int chipCornerRadius=0x99;
		public static final int chipEndPadding=0x9a;
		public static final int chipGroupStyle=0x9b;
		public static final int chipIcon=0x9c;
		public static final int chipIconEnabled=0x9d;
		public static final int chipIconSize=0x9e;
		public static final int chipIconTint=0x9f;
		public static final int chipIconVisible=0xa0;
		public static final int chipMinHeight=0xa1;
		public static final int chipSpacing=0xa2;
		public static final int chipSpacingHorizontal=0xa3;
		public static final int chipSpacingVertical=0xa4;
		public static final int chipStandaloneStyle=0xa5;
		public static final int chipStartPadding=0xa6;
		public static final int chipStrokeColor=0xa7;
		public static final int chipStrokeWidth=0xa8;
		public static final int chipStyle=0xa9;
		/**
		 * The four civ_ fields take 0xaa through 0xad. chipStyle (0xa9) ends just before them and
		 * closeIcon (0xae) starts just after: 'h' < 'i' < 'l' at the second character. So a range
		 * test such as v >= civ_border_color && v <= civ_fill_color matches exactly these four,
		 * but only while the run keeps its current values.
		 */
		public static final int civ_border_color=0xaa;
		public static final int civ_border_overlay=0xab;
		public static final int civ_border_width=0xac;
		public static final int civ_fill_color=0xad;
		public static final int closeIcon=0xae;
		public static final int closeIconEnabled=0xaf;
		public static final int closeIconEndPadding=0xb0;
		public static final int closeIconSize=0xb1;
		public static final int closeIconStartPadding=0xb2;
		public static final int closeIconTint=0xb3;
		public static final int closeIconVisible=0xb4;
		public static final int closeItemLayout=0xb5;
		public static final int collapseContentDescription=0xb6;
		public static final int collapseIcon=0xb7;
		public static final int collapsedTitleGravity=0xb8;
		public static final int collapsedTitleTextAppearance=0xb9;
		/**
		 * An int field named color, declared next to the nested class R2.color. Inside attr, the
		 * simple name color means this field, because Java picks a variable over a type when a
		 * name could be either. So code written inside attr cannot say color.white; it is read as
		 * a member of an int and rejected, and R2.color.white must be written instead. Elsewhere
		 * in R2, color names the nested class.
		 */
		public static final int color=0xba;
		public static final int colorAccent=0xbb;
		public static final int colorBackgroundFloating=0xbc;
		public static final int colorButtonNormal=0xbd;
		public static final int colorControlActivated=0xbe;
		public static final int colorControlHighlight=0xbf;
		public static final int colorControlNormal=0xc0;
		public static final int colorError=0xc1;
		/**
		 * Shares its simple name with R2.color.colorPrimary, but holds 0xc2 (194) where that one
		 * holds 0x3bf (959). divider (0xf2 against 0x3d9) and line (485 against 0x3e9) pair up the
		 * same way. Static imports on demand of both R2.attr.* and R2.color.* make the bare name
		 * ambiguous, and any use of it fails to compile. A single static import of one of them
		 * takes precedence over the on-demand import and settles the name.
		 */
		public static final int colorPrimary=0xc2;
		public static final int colorPrimaryDark=0xc3;
		public static final int colorSecondary=0xc4;
		public static final int colorSwitchThumbNormal=0xc5;
		public static final int columnCount=0xc6;
		public static final int columnOrderPreserved=0xc7;
		public static final int commitIcon=0xc8;
		public static final int constraintSet=0xc9;
		public static final int constraint_referenced_ids=0xca;
		public static final int content=0xcb;
		public static final int contentDescription=0xcc;
		public static final int contentInsetEnd=0xcd;
		public static final int contentInsetEndWithActions=0xce;
		public static final int contentInsetLeft=0xcf;
		public static final int contentInsetRight=0xd0;
		public static final int contentInsetStart=0xd1;
		public static final int contentInsetStartWithNavigation=0xd2;
		public static final int contentPadding=0xd3;
		public static final int contentPaddingBottom=0xd4;
		public static final int contentPaddingLeft=0xd5;
		public static final int contentPaddingRight=0xd6;
		public static final int contentPaddingTop=0xd7;
		public static final int contentScrim=0xd8;
		public static final int controlBackground=0xd9;
		public static final int coordinatorLayoutStyle=0xda;
		public static final int cornerRadius=0xdb;
		public static final int counterEnabled=0xdc;
		public static final int counterMaxLength=0xdd;
		public static final int counterOverflowTextAppearance=0xde;
		public static final int counterTextAppearance=0xdf;
		public static final int currentPageIndicatorColor=0xe0;
		public static final int customNavigationLayout=0xe1;
		public static final int dashOrientation=0xe2;
		public static final int dashWidth=0xe3;
		/**
		 * The nine dd fields run from 0xe4 to 0xec. They follow dashWidth (0xe3) because 'a' < 'd'
		 * at the second character. They end before defaultQueryHint (0xed), where 'e' beats 'd'.
		 * Prefix grouping puts them in one contiguous stretch of values.
		 */
		public static final int dddividerColor=0xe4;
		public static final int ddmaskColor=0xe5;
		public static final int ddmenuBackgroundColor=0xe6;
		public static final int ddmenuSelectedIcon=0xe7;
		public static final int ddmenuTextSize=0xe8;
		public static final int ddmenuUnselectedIcon=0xe9;
		public static final int ddtextSelectedColor=0xea;
		public static final int ddtextUnselectedColor=0xeb;
		public static final int ddunderlineColor=0xec;
		public static final int defaultQueryHint=0xed;
		public static final int dialogCornerRadius=0xee;
		public static final int dialogPreferredPadding=0xef;
		public static final int dialogTheme=0xf0;
		public static final int displayOptions=0xf1;
		public static final int divider=0xf2;
		public static final int dividerHorizontal=0xf3;
		public static final int dividerPadding=0xf4;
		public static final int dividerVertical=0xf5;
		public static final int dotColor=0xf6;
		public static final int dotColorSelected=0xf7;
		public static final int dotDiameter=0xf8;
		public static final int dotGap=0xf9;
		public static final int dotRadius=0xfa;
		public static final int dotSpacing=0xfb;
		public static final int dragDismissDistance=0xfc;
		public static final int dragDismissFraction=0xfd;
		public static final int dragDismissScale=0xfe;
		/**
		 * 0xff (255) is the largest value held in one unsigned byte and the last attr value with
		 * two hex digits; drawableSize is 0x100. Masking to eight bits discards the rest.
		 * drawableSize & 0xff is 0, and fab_progress_showBackground (300, 0x12c) & 0xff is 0x2c,
		 * the same as actionBarDivider. Eight-bit storage therefore cannot keep these fields
		 * apart.
		 */
		public static final int dragElasticity=0xff;
		public static final int drawableSize=0x100;
		public static final int drawerArrowDrawableStyle=0x101;
		public static final int drawerArrowStyle=0x102;
		public static final int dropDownListViewStyle=0x103;
		public static final int dropdownListPreferredItemHeight=0x104;
		public static final int editTextBackground=0x105;
		public static final int editTextColor=0x106;
		public static final int editTextStyle=0x107;
		public static final int editText_font=0x108;
		public static final int elevation=0x109;
		public static final int emptyVisibility=0x10a;
		public static final int enforceMaterialTheme=0x10b;
		public static final int enforceTextAppearance=0x10c;
		public static final int errorEnabled=0x10d;
		public static final int errorTextAppearance=0x10e;
		public static final int expandActivityOverflowButtonDrawable=0x10f;
		public static final int expanded=0x110;
		public static final int expandedTitleGravity=0x111;
		public static final int expandedTitleMargin=0x112;
		public static final int expandedTitleMarginBottom=0x113;
		public static final int expandedTitleMarginEnd=0x114;
		public static final int expandedTitleMarginStart=0x115;
		public static final int expandedTitleMarginTop=0x116;
		public static final int expandedTitleTextAppearance=0x117;
		public static final int externalBubbleBackground=0x118;
		/**
		 * Last value written in hex, 0x119; fabAlignmentMode goes on at 282 (0x11a). The highest attr
		 * value, 759 (0x2f7), is still far below bool's starting value of 0x37e.
		 */
		public static final int externalBubbleTextColor=0x119;
		public static final int fabAlignmentMode=282;
		public static final int fabCradleMargin=283;
		public static final int fabCradleRoundedCornerRadius=284;
		public static final int fabCradleVerticalOffset=285;
		public static final int fabCustomSize=286;
		public static final int fabSize=287;
		public static final int fab_colorDisabled=288;
		public static final int fab_colorNormal=289;
		public static final int fab_colorPressed=290;
		public static final int fab_colorRipple=291;
		public static final int fab_elevationCompat=292;
		public static final int fab_hideAnimation=293;
		public static final int fab_label=294;
		public static final int fab_progress=295;
		public static final int fab_progress_backgroundColor=296;
		public static final int fab_progress_color=297;
		public static final int fab_progress_indeterminate=298;
		public static final int fab_progress_max=299;
		public static final int fab_progress_showBackground=300;
		public static final int fab_shadowColor=301;
		public static final int fab_shadowRadius=302;
		public static final int fab_shadowXOffset=303;
		public static final int fab_shadowYOffset=304;
		public static final int fab_showAnimation=305;
		public static final int fab_showShadow=306;
		/**
		 * fab_size (307) and fabSize (287) are separate fields whose names differ only by an
		 * underscore and the case of one letter. Their values are 20 apart. Both are int
		 * constants, so writing one where the other was meant compiles and quietly yields the
		 * other number. The underscore group fab_colorDisabled through fab_size (288 to 307)
		 * follows fabSize because 'S' < '_'.
		 */
		public static final int fab_size=307;
		public static final int fastScrollEnabled=308;
		public static final int fastScrollHorizontalThumbDrawable=309;
		public static final int fastScrollHorizontalTrackDrawable=310;
		public static final int fastScrollVerticalThumbDrawable=311;
		public static final int fastScrollVerticalTrackDrawable=312;
		public static final int firstBaselineToTopHeight=313;
		public static final int floatingActionButtonStyle=314;
		public static final int floatingSearchViewStyle=315;
		public static final int font=316;
		public static final int fontFamily=317;
		public static final int fontProviderAuthority=318;
		public static final int fontProviderCerts=319;
		public static final int fontProviderFetchStrategy=320;
		public static final int fontProviderFetchTimeout=321;
		public static final int fontProviderPackage=322;
		public static final int fontProviderQuery=323;
		public static final int fontProviderSystemFontFamily=324;
		public static final int fontStyle=325;
		public static final int fontVariationSettings=326;
		public static final int fontWeight=327;
		/**
		 * fonttype (328) comes after fontWeight (327) and fontVariationSettings (326). Ignoring
		 * case, 't' would come before 'v' and 'w'. Here lowercase 't' (0x74) is compared against
		 * capitals 'V' (0x56) and 'W' (0x57), which shows the order is case-sensitive by character
		 * code, not alphabetical.
		 */
		public static final int fonttype=328;
		public static final int foregroundInsidePadding=329;
		public static final int fsv_contentBackgroundColor=330;
		public static final int fsv_cornerRadius=331;
		public static final int fsv_icon=332;
		public static final int fsv_menu=333;
		public static final int fsv_searchBarWidth=334;
		public static final int gapBetweenBars=335;
		public static final int goIcon=336;
		public static final int gravity=337;
		public static final int headerLayout=338;
		/**
		 * A local variable or parameter named height hides a static import of this field within
		 * its scope, so there the bare name means the local. R2.attr.height always refers to 339.
		 * Other short names in attr, such as gravity (337), icon (352), layout (402) and
		 * orientation (564), can be hidden the same way.
		 */
		public static final int height=339;
		public static final int helperText=340;
		public static final int helperTextEnabled=341;
		public static final int helperTextTextAppearance=342;
		public static final int hideMotionSpec=343;
		public static final int hideOnContentScroll=344;
		public static final int hideOnScroll=345;
		public static final int hintAnimationEnabled=346;
		public static final int hintEnabled=347;
		public static final int hintTextAppearance=348;
		public static final int homeAsUpIndicator=349;
		public static final int homeLayout=350;
		public static final int hoveredFocusedTranslationZ=351;
		public static final int icon=352;
		public static final int iconEndPadding=353;
		public static final int iconGravity=354;
		public static final int iconPadding=355;
		public static final int iconSize=356;
		public static final int iconStartPadding=357;
		public static final int iconTint=358;
		public static final int iconTintMode=359;
		public static final int iconifiedByDefault=360;
		public static final int imageButtonStyle=361;
		public static final int indeterminateProgressStyle=362;
		public static final int initialActivityCount=363;
		public static final int insetForeground=364;
		public static final int isLightTheme=365;
		public static final int itemBackground=366;
		public static final int itemHorizontalPadding=367;
		public static final int itemHorizontalTranslationEnabled=368;
		public static final int itemIconPadding=369;
		public static final int itemIconSize=370;
		public static final int itemIconTint=371;
		public static final int itemPadding=372;
		public static final int itemSpacing=373;
		public static final int itemTextAppearance=374;
		public static final int itemTextAppearanceActive=375;
		public static final int itemTextAppearanceInactive=376;
		public static final int itemTextColor=377;
		public static final int keylines=378;
		/**
		 * The ksw fields occupy 379 through 399, 21 consecutive values. Inside the group,
		 * kswThumbMargin (392) comes before kswThumbMarginBottom (393) by the prefix rule.
		 * kswThumbMarginTop (396) comes before kswThumbRadius (397) because 'M' < 'R'. The next
		 * field, labelVisibilityMode, is 400.
		 */
		public static final int kswAnimationDuration=379;
		public static final int kswAutoAdjustTextPosition=380;
		public static final int kswBackColor=381;
		public static final int kswBackDrawable=382;
		public static final int kswBackMeasureRatio=383;
		public static final int kswBackRadius=384;
		public static final int kswFadeBack=385;
		public static final int kswTextMarginH=386;
		public static final int kswTextOff=387;
		public static final int kswTextOn=388;
		public static final int kswThumbColor=389;
		public static final int kswThumbDrawable=390;
		public static final int kswThumbHeight=391;
		public static final int kswThumbMargin=392;
		public static final int kswThumbMarginBottom=393;
		public static final int kswThumbMarginLeft=394;
		public static final int kswThumbMarginRight=395;
		public static final int kswThumbMarginTop=396;
		public static final int kswThumbRadius=397;
		public static final int kswThumbWidth=398;
		public static final int kswTintColor=399;
		public static final int labelVisibilityMode=400;
		public static final int lastBaselineToBottomHeight=401;
		public static final int layout=402;
		public static final int layoutManager=403;
		public static final int layout_anchor=404;
		public static final int layout_anchorGravity=405;
		public static final int layout_aspectRatio=406;
		public static final int layout_behavior=407;
		public static final int layout_collapseMode=408;
		public static final int layout_collapseParallaxMultiplier=409;
		public static final int layout_column=410;
		public static final int layout_columnSpan=411;
		public static final int layout_columnWeight=412;
		public static final int layout_constrainedHeight=413;
		public static final int layout_constrainedWidth=414;
		/**
		 * From here to layout_constraintWidth_percent (453), 39 consecutive fields share the
		 * layout_constraint prefix. 453 - 415 + 1 = 39. Within the run,
		 * layout_constraintBaseline_creator (415) precedes layout_constraintBaseline_toBaselineOf
		 * (416) because 'c' < 't'. layout_constraintBottom_toBottomOf (418) precedes
		 * layout_constraintBottom_toTopOf (419) because 'B' < 'T'. The two layout_constrained
		 * fields just before (413, 414) sort first because 'e' < 'i'.
		 */
		public static final int layout_constraintBaseline_creator=415;
		public static final int layout_constraintBaseline_toBaselineOf=416;
		public static final int layout_constraintBottom_creator=417;
		public static final int layout_constraintBottom_toBottomOf=418;
		public static final int layout_constraintBottom_toTopOf=419;
		public static final int layout_constraintCircle=420;
		public static final int layout_constraintCircleAngle=421;
		public static final int layout_constraintCircleRadius=422;
		public static final int layout_constraintDimensionRatio=423;
		public static final int layout_constraintEnd_toEndOf=424;
		public static final int layout_constraintEnd_toStartOf=425;
		public static final int layout_constraintGuide_begin=426;
		public static final int layout_constraintGuide_end=427;
		public static final int layout_constraintGuide_percent=428;
		public static final int layout_constraintHeight_default=429;
		public static final int layout_constraintHeight_max=430;
		public static final int layout_constraintHeight_min=431;
		public static final int layout_constraintHeight_percent=432;
		public static final int layout_constraintHorizontal_bias=433;
		public static final int layout_constraintHorizontal_chainStyle=434;
		public static final int layout_constraintHorizontal_weight=435;
		public static final int layout_constraintLeft_creator=436;
		public static final int layout_constraintLeft_toLeftOf=437;
		public static final int layout_constraintLeft_toRightOf=438;
		public static final int layout_constraintRight_creator=439;
		public static final int layout_constraintRight_toLeftOf=440;
		public static final int layout_constraintRight_toRightOf=441;
		public static final int layout_constraintStart_toEndOf=442;
		public static final int layout_constraintStart_toStartOf=443;
		public static final int layout_constraintTop_creator=444;
		public static final int layout_constraintTop_toBottomOf=445;
		public static final int layout_constraintTop_toTopOf=446;
		public static final int layout_constraintVertical_bias=447;
		public static final int layout_constraintVertical_chainStyle=448;
		public static final int layout_constraintVertical_weight=449;
		public static final int layout_constraintWidth_default=450;
		public static final int layout_constraintWidth_max=451;
		public static final int layout_constraintWidth_min=452;
		public static final int layout_constraintWidth_percent=453;
		public static final int layout_dodgeInsetEdges=454;
		public static final int layout_editor_absoluteX=455;
		public static final int layout_editor_absoluteY=456;
		public static final int layout_goneMarginBottom=457;
		public static final int layout_goneMarginEnd=458;
		public static final int layout_goneMarginLeft=459;
		public static final int layout_goneMarginRight=460;
		public static final int layout_goneMarginStart=461;
		public static final int layout_goneMarginTop=462;
		public static final int layout_gravity=463;
		public static final int layout_heightPercent=464;
		public static final int layout_insetEdge=465;
		public static final int layout_keyline=466;
		public static final int layout_marginBottomPercent=467;
		public static final int layout_marginEndPercent=468;
		public static final int layout_marginLeftPercent=469;
		public static final int layout_marginPercent=470;
		public static final int layout_marginRightPercent=471;
		public static final int layout_marginStartPercent=472;
		public static final int layout_marginTopPercent=473;
		public static final int layout_optimizationLevel=474;
		public static final int layout_row=475;
		public static final int layout_rowSpan=476;
		public static final int layout_rowWeight=477;
		public static final int layout_scrollFlags=478;
		public static final int layout_scrollInterpolator=479;
		public static final int layout_widthPercent=480;
		public static final int leftAndRightSpace=481;
		public static final int left_bottom_radius=482;
		public static final int left_top_radius=483;
		public static final int liftOnScroll=484;
		/**
		 * line is 485 here and 0x3e9 (1001) in R2.color. The line fields continue with lineColor
		 * (486) through lineWidth (489). The two underscore names, line_orientation (490) and
		 * line_size (491), follow them because 'W' (0x57) is below '_' (0x5f).
		 */
		public static final int line=485;
		public static final int lineColor=486;
		public static final int lineHeight=487;
		public static final int lineSpacing=488;
		public static final int lineWidth=489;
		public static final int line_orientation=490;
		public static final int line_size=491;
		public static final int listChoiceBackgroundIndicator=492;
		public static final int listDividerAlertDialog=493;
		public static final int listItemLayout=494;
		public static final int listLayout=495;
		public static final int listMenuViewStyle=496;
		public static final int listPopupWindowStyle=497;
		public static final int listPreferredItemHeight=498;
		public static final int listPreferredItemHeightLarge=499;
		public static final int listPreferredItemHeightSmall=500;
		public static final int listPreferredItemPaddingLeft=501;
		public static final int listPreferredItemPaddingRight=502;
		public static final int localBubbleBackground=503;
		public static final int localBubbleTextColor=504;
		public static final int logo=505;
		public static final int logoDescription=506;
		public static final int marker=507;
		public static final int markerInCenter=508;
		public static final int marker_size=509;
		public static final int materialButtonStyle=510;
		public static final int materialCardViewStyle=511;
		/**
		 * 512 is 0x200, a round number only by position. Next come maxButtonHeight (513),
		 * maxImageSize (514) and max_select (515). max_select follows maxImageSize because 'I'
		 * (0x49) is below '_'. measureWithLargestChild (516) comes after because 'a' < 'e' at the
		 * second character. min_select sits much further on, at 556.
		 */
		public static final int maxActionInlineWidth=512;
		public static final int maxButtonHeight=513;
		public static final int maxImageSize=514;
		public static final int max_select=515;
		public static final int measureWithLargestChild=516;
		/**
		 * menu (517) is followed by 38 menu_ fields, 518 through 555. menu_shadowYOffset (554) and
		 * menu_showShadow (555) close the run. min_select (556) follows because 'e' < 'i'. Inside
		 * the group, menu_labels_ names (530 to 549) fill one contiguous stretch by the same
		 * prefix rule.
		 */
		public static final int menu=517;
		public static final int menu_animationDelayPerItem=518;
		public static final int menu_backgroundColor=519;
		public static final int menu_buttonSpacing=520;
		public static final int menu_buttonToggleAnimation=521;
		public static final int menu_colorNormal=522;
		public static final int menu_colorPressed=523;
		public static final int menu_colorRipple=524;
		public static final int menu_fab_hide_animation=525;
		public static final int menu_fab_label=526;
		public static final int menu_fab_show_animation=527;
		public static final int menu_fab_size=528;
		public static final int menu_icon=529;
		public static final int menu_labels_colorNormal=530;
		public static final int menu_labels_colorPressed=531;
		public static final int menu_labels_colorRipple=532;
		public static final int menu_labels_cornerRadius=533;
		public static final int menu_labels_ellipsize=534;
		public static final int menu_labels_hideAnimation=535;
		public static final int menu_labels_margin=536;
		public static final int menu_labels_maxLines=537;
		public static final int menu_labels_padding=538;
		public static final int menu_labels_paddingBottom=539;
		public static final int menu_labels_paddingLeft=540;
		public static final int menu_labels_paddingRight=541;
		public static final int menu_labels_paddingTop=542;
		public static final int menu_labels_position=543;
		public static final int menu_labels_showAnimation=544;
		public static final int menu_labels_showShadow=545;
		public static final int menu_labels_singleLine=546;
		public static final int menu_labels_style=547;
		public static final int menu_labels_textColor=548;
		public static final int menu_labels_textSize=549;
		public static final int menu_openDirection=550;
		public static final int menu_shadowColor=551;
		public static final int menu_shadowRadius=552;
		public static final int menu_shadowXOffset=553;
		public static final int menu_shadowYOffset=554;
		public static final int menu_showShadow=555;
		public static final int min_select=556;
		public static final int multiChoiceItemLayout=557;
		public static final int navigationContentDescription=558;
		public static final int navigationIcon=559;
		public static final int navigationMode=560;
		public static final int navigationViewStyle=561;
		public static final int nestedScrollViewStyle=562;
		public static final int numericModifiers=563;
		public static final int orientation=564;
		public static final int overlapAnchor=565;
		public static final int paddingBottomNoButtons=566;
		public static final int paddingEnd=567;
		public static final int paddingStart=568;
		public static final int paddingTopNoTitle=569;
		public static final int pageIndicatorColor=570;
		public static final int panelBackground=571;
		public static final int panelMenuListTheme=572;
		public static final int panelMenuListWidth=573;
		public static final int passwordToggleContentDescription=574;
		public static final int passwordToggleDrawable=575;
		public static final int passwordToggleEnabled=576;
		public static final int passwordToggleTint=577;
		public static final int passwordToggleTintMode=578;
		public static final int popupMenuStyle=579;
		public static final int popupTheme=580;
		public static final int popupWindowStyle=581;
		public static final int preserveIconSpacing=582;
		public static final int pressedTranslationZ=583;
		public static final int progressBarPadding=584;
		public static final int progressBarStyle=585;
		public static final int queryBackground=586;
		public static final int queryHint=587;
		public static final int queryPatterns=588;
		public static final int radioButtonStyle=589;
		public static final int radius=590;
		public static final int ratingBarStyle=591;
		public static final int ratingBarStyleIndicator=592;
		public static final int ratingBarStyleSmall=593;
		public static final int rb_color=594;
		public static final int rb_duration=595;
		public static final int rb_radius=596;
		public static final int rb_rippleAmount=597;
		public static final int rb_scale=598;
		public static final int rb_strokeWidth=599;
		public static final int rb_type=600;
		public static final int reverseLayout=601;
		public static final int right_bottom_radius=602;
		public static final int right_top_radius=603;
		public static final int rippleColor=604;
		/**
		 * The twelve riv_ fields hold 605 through 616. riv_corner_radius (607) comes before its
		 * four corner variants (608 to 611), and riv_tile_mode (614) before riv_tile_mode_x and
		 * riv_tile_mode_y (615, 616). Each is a prefix of the longer names that follow it.
		 * roundedImageView_widthToHeightRatio (617) follows because 'i' < 'o' at the second
		 * character.
		 */
		public static final int riv_border_color=605;
		public static final int riv_border_width=606;
		public static final int riv_corner_radius=607;
		public static final int riv_corner_radius_bottom_left=608;
		public static final int riv_corner_radius_bottom_right=609;
		public static final int riv_corner_radius_top_left=610;
		public static final int riv_corner_radius_top_right=611;
		public static final int riv_mutate_background=612;
		public static final int riv_oval=613;
		public static final int riv_tile_mode=614;
		public static final int riv_tile_mode_x=615;
		public static final int riv_tile_mode_y=616;
		public static final int roundedImageView_widthToHeightRatio=617;
		public static final int rowCount=618;
		public static final int rowOrderPreserved=619;
		public static final int rowSpace=620;
		public static final int scrimAnimationDuration=621;
		public static final int scrimBackground=622;
		public static final int scrimVisibleHeightTrigger=623;
		public static final int searchArrowDrawableStyle=624;
		public static final int searchCrossDrawableStyle=625;
		public static final int searchHintIcon=626;
		public static final int searchIcon=627;
		public static final int searchViewStyle=628;
		public static final int seekBarStyle=629;
		/**
		 * The selectable fields run from 630 to 641. selectableItemBackground (633) and
		 * selectableItemBackgroundBorderless (634) fall between the Circle and Rect names because
		 * 'C' < 'I' < 'R'. Each base drawable name comes before its Colored and Inverse forms, for
		 * example 630, 631 and 632, and Colored comes before Inverse because 'C' < 'I'.
		 */
		public static final int selectableCircleDrawable=630;
		public static final int selectableCircleDrawableColored=631;
		public static final int selectableCircleDrawableInverse=632;
		public static final int selectableItemBackground=633;
		public static final int selectableItemBackgroundBorderless=634;
		public static final int selectableRectDrawable=635;
		public static final int selectableRectDrawableColored=636;
		public static final int selectableRectDrawableInverse=637;
		public static final int selectableRoundedRectDrawable=638;
		public static final int selectableRoundedRectDrawableColored=639;
		public static final int selectableRoundedRectDrawableInverse=640;
		public static final int selectableRoundedRectDrawableInverseLargeRadius=641;
		public static final int shortcutMatchRequired=642;
		public static final int showAsAction=643;
		public static final int showDividers=644;
		public static final int showMotionSpec=645;
		public static final int showText=646;
		public static final int showTitle=647;
		public static final int singleChoiceItemLayout=648;
		public static final int singleLine=649;
		public static final int singleSelection=650;
		public static final int snackbarBackground=651;
		public static final int snackbarButtonColor=652;
		public static final int snackbarButtonStyle=653;
		public static final int snackbarStyle=654;
		public static final int snackbarTitleColor=655;
		/**
		 * Opens a run of 76 fields sharing the sp prefix followed by a capital, 656 through 731.
		 * These are separate from R2.color's sp_ fields at 0x435 to 0x43f. A shared name prefix
		 * across classes says nothing about the values.
		 */
		public static final int spButtonBarBgColor=656;
		public static final int spButtonBgColor=657;
		public static final int spButtonInvertedBgColor=658;
		public static final int spButtonLayoutStyle=659;
		public static final int spButtonModeOkCancelButtonStyle=660;
		public static final int spButtonModeSwitcherButtonStyle=661;
		public static final int spButtonPressedBgColor=662;
		public static final int spButtonPressedInvertedBgColor=663;
		public static final int spCalendarDayTextColorPtr=664;
		public static final int spCalendarDisabledTextColor=665;
		public static final int spCalendarEnabledSelectedTextColor=666;
		public static final int spCalendarEnabledTextColor=667;
		public static final int spCalendarTextColor=668;
		public static final int spCancelActionDrawable=669;
		public static final int spDatePickerStyle=670;
		public static final int spDateTextAppearance=671;
		public static final int spDayHighlightColor=672;
		public static final int spDayNameTextColor=673;
		public static final int spDayPickerBgColor=674;
		public static final int spDayPickerStyle=675;
		public static final int spDaySelectorColor=676;
		public static final int spEndDateFormat=677;
		public static final int spFirstDayOfWeek=678;
		public static final int spHeaderBackground=679;
		public static final int spHeaderBackgroundPtr=680;
		public static final int spHeaderTextColor=681;
		public static final int spIconColor=682;
		public static final int spLandscapeButtonModeOkCancelButtonStyle=683;
		public static final int spLandscapeButtonModeSwitcherButtonStyle=684;
		public static final int spLandscapeCancelActionDrawable=685;
		public static final int spLandscapeOkActionDrawable=686;
		public static final int spMaxDate=687;
		public static final int spMinDate=688;
		public static final int spMonthNameTextColor=689;
		public static final int spMonthTextAppearance=690;
		public static final int spMonthViewStyle=691;
		public static final int spNumbersBackgroundColor=692;
		public static final int spNumbersBackgroundColorPtr=693;
		public static final int spNumbersInnerTextColor=694;
		public static final int spNumbersInnerTextColorPtr=695;
		public static final int spNumbersSelectorColor=696;
		public static final int spNumbersTextColor=697;
		public static final int spNumbersTextColorPtr=698;
		public static final int spOkActionDrawable=699;
		public static final int spOverflowIconColor=700;
		public static final int spOverflowIconPressedBgColor=701;
		public static final int spPickerBackground=702;
		public static final int spPresentation=703;
		public static final int spPressedOptionBgColor=704;
		public static final int spPrimaryTextSecondaryWhenActivatedMaterialInversePtr=705;
		public static final int spRadialTimePickerStyle=706;
		public static final int spRecurrenceOptionCreatorStyle=707;
		public static final int spRecurrencePickerHeadingStyle=708;
		public static final int spRecurrencePickerOptionsStyle=709;
		public static final int spRecurrencePickerStyle=710;
		public static final int spRocEndDateStyle=711;
		public static final int spRocEndSpinnerDropDownItemStyle=712;
		public static final int spRocEndSpinnerItemStyle=713;
		public static final int spRocEndSpinnerStyle=714;
		public static final int spRocFreqSpinnerItemStyle=715;
		public static final int spRocFreqSpinnerStyle=716;
		public static final int spRocLabelTextAppearance=717;
		public static final int spRocWeekButtonStyle=718;
		public static final int spSelectedDayCircleAlpha=719;
		public static final int spSelectedOptionDrawable=720;
		public static final int spSelectedOptionTextColor=721;
		public static final int spTimePickerStyle=722;
		public static final int spUnselectedOptionsTextColor=723;
		public static final int spWeekButtonSelectedCircleColor=724;
		public static final int spWeekButtonSelectedTextColor=725;
		public static final int spWeekButtonUnselectedTextColor=726;
		public static final int spWeekDayTextAppearance=727;
		public static final int spYearListItemActivatedTextAppearance=728;
		public static final int spYearListItemTextAppearance=729;
		public static final int spYearListSelectorColor=730;
		public static final int spYearPickerBgColor=731;
		/**
		 * spanCount (732) comes right after spYearPickerBgColor (731) and ends the sp run. Its
		 * third character 'a' (0x61) is above every capital that opens an sp name, including 'Y'
		 * (0x59). spinBars (733) and the other lowercase-led names follow.
		 */
		public static final int spanCount=732;
		public static final int spinBars=733;
		public static final int spinnerDropDownItemStyle=734;
		public static final int spinnerStyle=735;
		public static final int splitTrack=736;
		public static final int srcCompat=737;
		public static final int stackFromEnd=738;
		public static final int state_above_anchor=739;
		public static final int state_collapsed=740;
		public static final int state_collapsible=741;
		public static final int state_liftable=742;
		public static final int state_lifted=743;
		public static final int statusBarBackground=744;
		public static final int statusBarScrim=745;
		public static final int strokeColor=746;
		public static final int strokeWidth=747;
		public static final int subMenuArrow=748;
		/**
		 * sublimePickerStyle (749) comes after subMenuArrow (748) because capital 'M' (0x4d) is
		 * below 'l' (0x6c). It comes before submitBackground (750) because 'l' < 'm'. The
		 * neighbours share only the prefix sub, yet sit next to each other in value.
		 */
		public static final int sublimePickerStyle=749;
		public static final int submitBackground=750;
		public static final int subtitle=751;
		public static final int subtitleTextAppearance=752;
		public static final int subtitleTextColor=753;
		public static final int subtitleTextStyle=754;
		public static final int suggestionRowLayout=755;
		public static final int sv_bg_color=756;
		public static final int sv_duration=757;
		public static final int sv_text=758;
		/**
		 * sv_text_size closes the attr run at 759. The four sv_ fields take 756 through 759:
		 * sv_bg_color leads because 'b' < 'd' < 't', and sv_text (758) comes before sv_text_size
		 * by the prefix rule.
		 */
		public static final int sv_text_size=759;
	}

	/**
	 * Eight constants, 0x37e through 0x385 (894 to 901). 134 numbers, 760 through 893, separate
	 * the last attr value from this run, and color starts at 0x386, one past this class's last
	 * value. Like R2, this class declares no constructor, so Java supplies an implicit public
	 * no-argument one. new R2.bool() compiles but yields an object with no fields of its own.
	 */
	public static final class bool {
		/**
		 * Despite the class name, the field holds the int 0x37e (894), not a boolean. if
		 * (R2.bool.abc_action_bar_embed_tabs) does not compile. The value supports only int
		 * operations, such as comparing it with 894 or using it as a case label.
		 */
		public static final int abc_action_bar_embed_tabs=0x37e;
		public static final int abc_allow_stacked_button_bar=0x37f;
		public static final int abc_config_actionMenuItemAllCaps=0x380;
		/**
		 * The three enable_system fields hold 0x381, 0x382 and 0x383, ordered by the word after
		 * enable_system_: alarm, foreground, job. mtrl_btn_textappearance_all_caps (0x384) and
		 * workmanager_test_configuration (0x385) follow because 'e' < 'm' < 'w'.
		 */
		public static final int enable_system_alarm_service_default=0x381;
		public static final int enable_system_foreground_service_default=0x382;
		public static final int enable_system_job_service_default=0x383;
		public static final int mtrl_btn_textappearance_all_caps=0x384;
		/**
		 * 0x385 (901) is the last bool value. A test like v >= 0x37e && v <= 0x385 selects exactly
		 * these eight values among R2's fields. It relies on both ends staying where they are,
		 * since color begins at the very next number.
		 */
		public static final int workmanager_test_configuration=0x385;
	}

	/**
	 * 220 constants running 0x386 through 0x461 (0x461 - 0x386 + 1 = 0xdc = 220). Each is one above
	 * the one before, so every value in this class is distinct. The range sits directly after bool
	 * and well above attr's 0x2c to 0x2f7, so no color value equals a bool or attr value.
	 */
	public static final class color {
		/**
		 * 0x386 is 902, the first color value. A field's offset in this run is its value minus
		 * 0x386. For example, accent is 0x39e - 0x386 = 0x18 = 24.
		 */
		public static final int abc_background_cache_hint_selector_material_dark=0x386;
		public static final int abc_background_cache_hint_selector_material_light=0x387;
		public static final int abc_btn_colored_borderless_text_material=0x388;
		public static final int abc_btn_colored_text_material=0x389;
		public static final int abc_color_highlight_material=0x38a;
		public static final int abc_hint_foreground_material_dark=0x38b;
		public static final int abc_hint_foreground_material_light=0x38c;
		public static final int abc_input_method_navigation_guard=0x38d;
		public static final int abc_primary_text_disable_only_material_dark=0x38e;
		public static final int abc_primary_text_disable_only_material_light=0x38f;
		public static final int abc_primary_text_material_dark=0x390;
		public static final int abc_primary_text_material_light=0x391;
		public static final int abc_search_url_text=0x392;
		public static final int abc_search_url_text_normal=0x393;
		public static final int abc_search_url_text_pressed=0x394;
		public static final int abc_search_url_text_selected=0x395;
		public static final int abc_secondary_text_material_dark=0x396;
		public static final int abc_secondary_text_material_light=0x397;
		public static final int abc_tint_btn_checkable=0x398;
		public static final int abc_tint_default=0x399;
		public static final int abc_tint_edittext=0x39a;
		public static final int abc_tint_seek_thumb=0x39b;
		public static final int abc_tint_spinner=0x39c;
		public static final int abc_tint_switch_track=0x39d;
		public static final int accent=0x39e;
		public static final int accent_material_dark=0x39f;
		public static final int accent_material_light=0x3a0;
		public static final int androidx_core_ripple_material_light=0x3a1;
		public static final int androidx_core_secondary_text_default_material_light=0x3a2;
		public static final int background_black=0x3a3;
		public static final int background_blue=0x3a4;
		public static final int background_dark=0x3a5;
		public static final int background_floating_material_dark=0x3a6;
		public static final int background_floating_material_light=0x3a7;
		public static final int background_gray=0x3a8;
		public static final int background_gray_darkest=0x3a9;
		public static final int background_gray_lightest=0x3aa;
		public static final int background_material_dark=0x3ab;
		public static final int background_material_light=0x3ac;
		public static final int background_navy=0x3ad;
		public static final int background_white=0x3ae;
		public static final int bg=0x3af;
		public static final int bottom_bar_green=0x3b0;
		public static final int bright_foreground_disabled_material_dark=0x3b1;
		public static final int bright_foreground_disabled_material_light=0x3b2;
		public static final int bright_foreground_inverse_material_dark=0x3b3;
		public static final int bright_foreground_inverse_material_light=0x3b4;
		public static final int bright_foreground_material_dark=0x3b5;
		public static final int bright_foreground_material_light=0x3b6;
		public static final int button_material_dark=0x3b7;
		public static final int button_material_light=0x3b8;
		public static final int calendar_disabled_text_color_dark=0x3b9;
		public static final int calendar_disabled_text_color_light=0x3ba;
		public static final int cardview_dark_background=0x3bb;
		public static final int cardview_light_background=0x3bc;
		public static final int cardview_shadow_end_color=0x3bd;
		public static final int cardview_shadow_start_color=0x3be;
		/**
		 * 0x3bf (959) here against 0xc2 (194) in R2.attr. The difference is 765, and
		 * colorPrimaryDark shows the same gap (0x3c0 against 0xc3). That holds only because each
		 * pair happens to sit in matching places in its own sorted list. No rule maps an attr
		 * value to a color value, so deriving one from the other by adding 765 fails for other
		 * names.
		 */
		public static final int colorPrimary=0x3bf;
		public static final int colorPrimaryDark=0x3c0;
		public static final int cwac_cam2_chrono_background=0x3c1;
		public static final int cwac_cam2_picture_fab=0x3c2;
		public static final int cwac_cam2_picture_fab_pressed=0x3c3;
		public static final int cwac_cam2_recording_fab=0x3c4;
		public static final int cwac_cam2_recording_fab_pressed=0x3c5;
		public static final int cwac_cam2_secondary_fab=0x3c6;
		public static final int cwac_cam2_secondary_fab_pressed=0x3c7;
		public static final int design_bottom_navigation_shadow_color=0x3c8;
		public static final int design_default_color_primary=0x3c9;
		public static final int design_default_color_primary_dark=0x3ca;
		public static final int design_error=0x3cb;
		public static final int design_fab_shadow_end_color=0x3cc;
		public static final int design_fab_shadow_mid_color=0x3cd;
		public static final int design_fab_shadow_start_color=0x3ce;
		public static final int design_fab_stroke_end_inner_color=0x3cf;
		public static final int design_fab_stroke_end_outer_color=0x3d0;
		public static final int design_fab_stroke_top_inner_color=0x3d1;
		public static final int design_fab_stroke_top_outer_color=0x3d2;
		public static final int design_snackbar_background_color=0x3d3;
		public static final int design_tint_password_toggle=0x3d4;
		public static final int dim_foreground_disabled_material_dark=0x3d5;
		public static final int dim_foreground_disabled_material_light=0x3d6;
		public static final int dim_foreground_material_dark=0x3d7;
		public static final int dim_foreground_material_light=0x3d8;
		/**
		 * divider is 0x3d9 (985) in this class and 0xf2 (242) in R2.attr. Nothing but the class
		 * qualifier decides which number a reference gets. A switch can list both as separate case
		 * labels because the two values differ.
		 */
		public static final int divider=0x3d9;
		public static final int drop_down_bar_text=0x3da;
		public static final int error=0x3db;
		public static final int error_color_material_dark=0x3dc;
		public static final int error_color_material_light=0x3dd;
		public static final int fake_shadow_end_color=0x3de;
		public static final int fake_shadow_start_color=0x3df;
		public static final int foreground_material_dark=0x3e0;
		public static final int foreground_material_light=0x3e1;
		public static final int grey_bg=0x3e2;
		public static final int grey_light=0x3e3;
		public static final int highlighted_text_material_dark=0x3e4;
		public static final int highlighted_text_material_light=0x3e5;
		public static final int hint_color=0x3e6;
		public static final int inline_action_icon=0x3e7;
		public static final int lable_color=0x3e8;
		public static final int line=0x3e9;
		public static final int material_blue_grey_800=0x3ea;
		public static final int material_blue_grey_900=0x3eb;
		public static final int material_blue_grey_950=0x3ec;
		public static final int material_deep_teal_200=0x3ed;
		public static final int material_deep_teal_500=0x3ee;
		public static final int material_grey_100=0x3ef;
		public static final int material_grey_300=0x3f0;
		/**
		 * material_grey_50 (0x3f1) sits after material_grey_300 (0x3f0) and before
		 * material_grey_600 (0x3f2). The digits are compared as characters, '3' < '5' < '6', not
		 * as numbers. material_grey_100 (0x3ef) comes first because '1' is the lowest digit used.
		 */
		public static final int material_grey_50=0x3f1;
		public static final int material_grey_600=0x3f2;
		public static final int material_grey_800=0x3f3;
		public static final int material_grey_850=0x3f4;
		public static final int material_grey_900=0x3f5;
		public static final int mid_grey=0x3f6;
		public static final int mtrl_bottom_nav_colored_item_tint=0x3f7;
		public static final int mtrl_bottom_nav_item_tint=0x3f8;
		public static final int mtrl_btn_bg_color_disabled=0x3f9;
		public static final int mtrl_btn_bg_color_selector=0x3fa;
		public static final int mtrl_btn_ripple_color=0x3fb;
		public static final int mtrl_btn_stroke_color_selector=0x3fc;
		public static final int mtrl_btn_text_btn_ripple_color=0x3fd;
		public static final int mtrl_btn_text_color_disabled=0x3fe;
		public static final int mtrl_btn_text_color_selector=0x3ff;
		public static final int mtrl_btn_transparent_bg_color=0x400;
		public static final int mtrl_chip_background_color=0x401;
		public static final int mtrl_chip_close_icon_tint=0x402;
		public static final int mtrl_chip_ripple_color=0x403;
		public static final int mtrl_chip_text_color=0x404;
		public static final int mtrl_fab_ripple_color=0x405;
		public static final int mtrl_scrim_color=0x406;
		public static final int mtrl_tabs_colored_ripple_color=0x407;
		public static final int mtrl_tabs_icon_color_selector=0x408;
		public static final int mtrl_tabs_icon_color_selector_colored=0x409;
		public static final int mtrl_tabs_legacy_text_color_selector=0x40a;
		public static final int mtrl_tabs_ripple_color=0x40b;
		public static final int mtrl_text_btn_text_color_selector=0x40c;
		public static final int mtrl_textinput_default_box_stroke_color=0x40d;
		public static final int mtrl_textinput_disabled_color=0x40e;
		public static final int mtrl_textinput_filled_box_default_background_color=0x40f;
		public static final int mtrl_textinput_hovered_box_stroke_color=0x410;
		public static final int new_hint_color=0x411;
		public static final int notification_action_color_filter=0x412;
		public static final int notification_icon_bg_color=0x413;
		public static final int notification_material_background_media_default_color=0x414;
		public static final int overflow_icon_pressed_state_bg_color_dark=0x415;
		public static final int overflow_icon_pressed_state_bg_color_light=0x416;
		public static final int page_indicator_dark=0x417;
		public static final int page_indicator_dark_selected=0x418;
		public static final int pickerview_bgColor_default=0x419;
		public static final int pickerview_bgColor_overlay=0x41a;
		public static final int pickerview_bg_topbar=0x41b;
		public static final int pickerview_timebtn_nor=0x41c;
		public static final int pickerview_timebtn_pre=0x41d;
		public static final int pickerview_topbar_title=0x41e;
		public static final int pickerview_wheelview_textcolor_center=0x41f;
		public static final int pickerview_wheelview_textcolor_divider=0x420;
		public static final int pickerview_wheelview_textcolor_out=0x421;
		public static final int policy_text_color=0x422;
		public static final int primary_dark_material_dark=0x423;
		public static final int primary_dark_material_light=0x424;
		public static final int primary_material_dark=0x425;
		public static final int primary_material_light=0x426;
		public static final int primary_text_default_material_dark=0x427;
		public static final int primary_text_default_material_light=0x428;
		public static final int primary_text_disabled_material_dark=0x429;
		public static final int primary_text_disabled_material_light=0x42a;
		public static final int recurrence_menu_divider_color=0x42b;
		/**
		 * rippelColor (0x42c) comes before ripple_material_dark (0x42d) and ripple_material_light
		 * (0x42e). Its fifth character 'e' is below the 'l' of ripple. The two spellings are
		 * distinct fields with distinct values, so a reference to one never resolves to the other.
		 */
		public static final int rippelColor=0x42c;
		public static final int ripple_material_dark=0x42d;
		public static final int ripple_material_light=0x42e;
		public static final int search_bg=0x42f;
		public static final int secondary_text_default_material_dark=0x430;
		public static final int secondary_text_default_material_light=0x431;
		public static final int secondary_text_disabled_material_dark=0x432;
		public static final int secondary_text_disabled_material_light=0x433;
		public static final int selector_black_pressed=0x434;
		/**
		 * The eleven sp_ color fields run 0x435 through 0x43f. They follow selector_black_pressed
		 * (0x434) because 'e' < 'p' at the second character. stroke_blue_lightest (0x440) comes
		 * next because 'p' < 't'.
		 */
		public static final int sp_multi_use_text_dark=0x435;
		public static final int sp_multi_use_text_light=0x436;
		public static final int sp_primary_text_dark=0x437;
		public static final int sp_primary_text_default_material_dark=0x438;
		public static final int sp_primary_text_light=0x439;
		public static final int sp_ripple_material_dark=0x43a;
		public static final int sp_secondary_text_default_material_dark=0x43b;
		public static final int sp_text_color_primary_activated_dark=0x43c;
		public static final int sp_text_color_primary_activated_light=0x43d;
		public static final int sp_text_color_secondary_activated_dark=0x43e;
		public static final int sp_text_color_secondary_activated_light=0x43f;
		public static final int stroke_blue_lightest=0x440;
		public static final int switch_btn_green=0x441;
		public static final int switch_thumb_disabled_material_dark=0x442;
		public static final int switch_thumb_disabled_material_light=0x443;
		public static final int switch_thumb_material_dark=0x444;
		public static final int switch_thumb_material_light=0x445;
		public static final int switch_thumb_normal_material_dark=0x446;
		public static final int switch_thumb_normal_material_light=0x447;
		public static final int tablayout_grey_txt=0x448;
		public static final int text_black=0x449;
		public static final int text_blue=0x44a;
		public static final int text_blue_lightest=0x44b;
		public static final int text_dest_left=0x44c;
		public static final int text_gray_darkest=0x44d;
		public static final int text_navy=0x44e;
		public static final int text_navy_transparent_50=0x44f;
		public static final int text_new_black=0x450;
		public static final int text_pink=0x451;
		public static final int text_secondary_light=0x452;
		public static final int text_title_submit=0x453;
		public static final int text_white=0x454;
		public static final int timepicker_default_numbers_background_color_material=0x455;
		public static final int titlebar_border=0x456;
		public static final int tooltip_background_dark=0x457;
		public static final int tooltip_background_light=0x458;
		public static final int top_menu_green=0x459;
		public static final int top_menu_txt_black=0x45a;
		public static final int transparent=0x45b;
		/**
		 * The four upsdk color fields hold 0x45c through 0x45f. R2.drawable has five upsdk fields
		 * of its own at 1663 to 1667. Similar names in the two classes do not link their values.
		 */
		public static final int upsdk_black=0x45c;
		public static final int upsdk_blue_text_007dff=0x45d;
		public static final int upsdk_category_button_select_pressed=0x45e;
		public static final int upsdk_white=0x45f;
		public static final int weixin_green=0x460;
		/**
		 * 0x461 (1121) closes the color run, and drawable begins 338 numbers later at 1460.
		 * Arithmetic on these fields is itself a compile-time constant, so R2.color.white -
		 * R2.color.abc_background_cache_hint_selector_material_dark + 1 evaluates to 220 at
		 * compile time. That expression can serve as a case label or annotation value like a
		 * single field.
		 */
		public static final int white=0x461;
	}

	/**
	 * 210 constants written in decimal, 1460 through 1669 (0x5b4 to 0x685); 1669 - 1460 + 1 = 210.
	 * Each is one above the one before, so no two drawable fields share a value. The whole run
	 * lies above color's 1121 and below id's 2464, so no drawable value matches a field of another
	 * class. Names and values again rise together in character-code order.
	 */
	public static final class drawable {
		/**
		 * 1460 is the first drawable value. The 84 fields with the abc_ prefix fill 1460 through
		 * 1543, ending at abc_vector_test. A field's offset in this class is its value minus 1460,
		 * so abc_vector_test is 83 and avd_hide_password (1544) is 84.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha=1460;
		public static final int abc_action_bar_item_background_material=1461;
		public static final int abc_btn_borderless_material=1462;
		public static final int abc_btn_check_material=1463;
		/**
		 * abc_btn_check_to_on_mtrl_000 (1464) comes before abc_btn_check_to_on_mtrl_015 (1465)
		 * because the digit strings are compared as characters. Both follow abc_btn_check_material
		 * (1463) because 'm' < 't'. The trailing digits are part of the names only and are not the
		 * values.
		 */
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
		/**
		 * The sixteen cwac_cam2 fields run from 1572 to 1587. Within them, the flash names take
		 * 1580, 1581 and 1582 in the order auto, off, on, since 'a' < 'o' and then 'f' < 'n'.
		 * cwac_cam2_ic_close (1578) comes before cwac_cam2_ic_close_white (1579) by the prefix
		 * rule.
		 */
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
		/**
		 * Eleven notification_ fields hold 1620 through 1630, and
		 * notify_panel_notification_icon_bg follows at 1631. 'a' in notification is below '_' in
		 * notify_, so the whole notification_ group comes first. notification_bg (1621) comes
		 * before notification_bg_low (1622) by the prefix rule.
		 */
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
		/**
		 * The ten shape_ fields take 1642 through 1651. shape_corner (1642) comes before
		 * shape_corner_down, shape_corner_text and shape_corner_up (1643 to 1645). shape_dialog_bg
		 * (1646) follows because 'c' < 'd'. The oval and rectangle names then order by their first
		 * differing character.
		 */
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
		/**
		 * The five upsdk drawable fields occupy 1663 through 1667. They sit after trip_show_rect
		 * (1662) because 't' < 'u', and before vd_ic_scout_carrot (1668) because 'u' < 'v'. Their
		 * values are unrelated to the upsdk fields in R2.color.
		 */
		public static final int upsdk_btn_emphasis_normal_layer=1663;
		public static final int upsdk_cancel_normal=1664;
		public static final int upsdk_cancel_pressed=1665;
		public static final int upsdk_third_download_bg=1666;
		public static final int upsdk_update_all_button=1667;
		public static final int vd_ic_scout_carrot=1668;
		/**
		 * 1669 (0x685) is the last drawable value. id begins at 2464, 795 higher, leaving 794
		 * numbers between the two classes that no field in R2 holds. Any check that tells drawable
		 * from id by range can use that gap.
		 */
		public static final int vd_ic_user_carrot=1669;
	}
	
/**
 * 47 constants, 2464 through 2510 (0x9a0 to 0x9ce), the highest values in R2; 2510 - 2464 + 1 =
 * 47. Each is one above the one before. Because every class's range is disjoint from the others, a
 * single switch can mix case labels from attr, bool, color, drawable and id without a
 * duplicate-label error.
 */
public static final class id {
		/**
		 * 2464 is the lowest id value. A field's offset in this run is its value minus 2464. For
		 * example, view is 2487 - 2464 = 23.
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
		/**
		 * weekGroup (2497) comes before weekGroup2 (2498) by the prefix rule. Both come before the
		 * week_day fields because capital 'G' (0x47) is below '_' (0x5f), even though the names
		 * otherwise match to weekG and week_.
		 */
		public static final int weekGroup=2497;
		public static final int weekGroup2=2498;
		/**
		 * The eight week_day fields are consecutive, so week_day_n equals 2498 + n for n from 1 to
		 * 8; week_day_4 is 2502. That arithmetic holds only while the eight stay consecutive and
		 * in this order. In the character order these names follow, a name week_day_10 would sort
		 * between week_day_1 and week_day_2.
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
		 * 2510 is the highest value in R2, well under Short.MAX_VALUE (32767). Every field here
		 * therefore fits a short or char constant without a cast, so short s = R2.id.year
		 * compiles. All values are also positive, so none can be confused with a negative sentinel
		 * such as -1.
		 */
		public static final int year=2510;
	}
			
}
