package com.kongzue.dialogxmaterialyou;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int dialogxMaterialYouBkgDark = 2131034281;

        public static int dialogxMaterialYouBkgLight = 2131034282;
    }

    public static final class drawable {

        private drawable() {}

        public static int button_dialogx_material_you_light = 2131165350;

        public static int button_dialogx_material_you_night = 2131165351;

        public static int rect_dialogx_low_api_material_you_button_press = 2131165599;

        public static int rect_dialogx_low_api_material_you_button_press_night = 2131165600;

        public static int rect_dialogx_material_you_bkg_light = 2131165616;

        public static int rect_dialogx_material_you_bkg_night = 2131165617;

        public static int rect_dialogx_material_you_bottom_bkg_light = 2131165618;

        public static int rect_dialogx_material_you_bottom_bkg_night = 2131165619;

        public static int rect_dialogx_material_you_button_light_forword = 2131165620;

        public static int rect_dialogx_material_you_button_night_forword = 2131165621;

        public static int rect_dialogx_material_you_dialogtap = 2131165622;

        public static int rect_dialogx_material_you_dialogtap_night = 2131165623;

        public static int rect_dialogx_material_you_popmenu_bkg = 2131165624;

        public static int rect_dialogx_material_you_popmenu_bkg_night = 2131165625;

        public static int rect_dialogx_material_you_popnotification_bkg = 2131165626;

        public static int rect_dialogx_material_you_popnotification_bkg_night = 2131165627;

        public static int rect_dialogx_material_you_poptip_bkg = 2131165628;

        public static int rect_dialogx_material_you_poptip_bkg_night = 2131165629;
    }

    public static final class id {

        private id() {}

        public static int bkg = 2131230823;

        public static int box_bkg = 2131230834;

        public static int box_body = 2131230835;

        public static int box_button = 2131230836;

        public static int box_content = 2131230837;

        public static int box_custom = 2131230838;

        public static int box_list = 2131230841;

        public static int box_root = 2131230843;

        public static int btn_selectNegative = 2131230851;

        public static int btn_selectOther = 2131230852;

        public static int btn_selectPositive = 2131230853;

        public static int img_dialogx_pop_icon = 2131231011;

        public static int img_tab = 2131231012;

        public static int img_zoom_activity = 2131231013;

        public static int listMenu = 2131231047;

        public static int scrollView = 2131231248;

        public static int space_other_button = 2131231283;

        public static int txt_dialog_tip = 2131231414;

        public static int txt_dialog_title = 2131231415;

        public static int txt_dialogx_button = 2131231416;

        public static int txt_dialogx_pop_message = 2131231418;

        public static int txt_dialogx_pop_text = 2131231419;

        public static int txt_dialogx_pop_title = 2131231420;

        public static int txt_input = 2131231422;
    }

    public static final class layout {

        private layout() {}

        public static int layout_dialogx_bottom_material_you = 2131427436;

        public static int layout_dialogx_bottom_material_you_dark = 2131427437;

        public static int layout_dialogx_fullscreen_material_you = 2131427444;

        public static int layout_dialogx_fullscreen_material_you_dark = 2131427445;

        public static int layout_dialogx_material_you = 2131427452;

        public static int layout_dialogx_material_you_dark = 2131427453;

        public static int layout_dialogx_popmenu_material_you = 2131427462;

        public static int layout_dialogx_popmenu_material_you_dark = 2131427463;

        public static int layout_dialogx_popnotification_material_you = 2131427472;

        public static int layout_dialogx_popnotification_material_you_dark = 2131427473;

        public static int layout_dialogx_poptip_material_you = 2131427482;

        public static int layout_dialogx_poptip_material_you_dark = 2131427483;
    }

    public static final class style {

        private style() {}

        public static int DialogXCompatThemeLight = 2131886376;

        public static int DialogXCompatThemeNight = 2131886377;
    }
}
