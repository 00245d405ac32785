package com.valtetra.drawable;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int drawerArrowDrawableStyle;
        public static final int searchArrowDrawableStyle;
        public static final int searchCrossDrawableStyle;
        public static final int td_arrowHeadLength = 2130969336;
        public static final int td_arrowShaftLength = 2130969337;
        public static final int td_color = 2130969338;
        public static final int td_crossLength = 2130969339;
        public static final int td_drawableSize = 2130969340;
        public static final int td_gapSize = 2130969341;
        public static final int td_searchLength = 2130969342;
        public static final int td_searchRadius = 2130969343;
        public static final int td_spin = 2130969344;
        public static final int td_stroke = 2130969345;

        private attr() {
        }

        static {
            drawerArrowDrawableStyle = 2130968789;
            searchArrowDrawableStyle = 2130969156;
            searchCrossDrawableStyle = 2130969157;
        }
    }

    public static final class style {
        public static final int DrawerArrowDrawable = 2131820749;
        public static final int SearchArrowDrawable = 2131820829;
        public static final int SearchCrossDrawable = 2131820830;
        public static final int ToggleDrawable = 2131820989;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DrawerArrowToggle_arrowHeadLength = 0;
        public static final int DrawerArrowToggle_arrowShaftLength = 1;
        public static final int DrawerArrowToggle_barLength = 2;
        public static final int DrawerArrowToggle_color = 3;
        public static final int DrawerArrowToggle_drawableSize = 4;
        public static final int DrawerArrowToggle_gapBetweenBars = 5;
        public static final int DrawerArrowToggle_spinBars = 6;
        public static final int DrawerArrowToggle_td_arrowHeadLength = 7;
        public static final int DrawerArrowToggle_td_arrowShaftLength = 8;
        public static final int DrawerArrowToggle_td_crossLength = 9;
        public static final int DrawerArrowToggle_td_gapSize = 10;
        public static final int DrawerArrowToggle_thickness = 11;
        public static final int SearchArrowToggle_td_arrowHeadLength = 0;
        public static final int SearchArrowToggle_td_arrowShaftLength = 1;
        public static final int SearchArrowToggle_td_searchLength = 2;
        public static final int SearchArrowToggle_td_searchRadius = 3;
        public static final int SearchCrossToggle_td_crossLength = 0;
        public static final int SearchCrossToggle_td_searchLength = 1;
        public static final int SearchCrossToggle_td_searchRadius = 2;
        public static final int ToggleDrawable_td_color = 0;
        public static final int ToggleDrawable_td_drawableSize = 1;
        public static final int ToggleDrawable_td_spin = 2;
        public static final int ToggleDrawable_td_stroke = 3;
        public static final int[] DrawerArrowToggle = {2130968619, 2130968620, 2130968634, 2130968718, 2130968788, 2130968867, 2130969265, 2130969336, 2130969337, 2130969339, 2130969341, 2130969374};
        public static final int[] SearchArrowToggle = {2130969336, 2130969337, 2130969342, 2130969343};
        public static final int[] SearchCrossToggle = {2130969339, 2130969342, 2130969343};
        public static final int[] ToggleDrawable = {2130969338, 2130969340, 2130969344, 2130969345};

        private styleable() {
        }
    }
}
