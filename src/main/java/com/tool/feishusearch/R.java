package com.tool.feishusearch;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int black = 2131034153;

        public static int tag_default_text = 2131035029;

        public static int tag_selected_text = 2131035030;

        public static int white = 2131035028;
    }

    public static final class drawable {

        private drawable() {}

        public static int button_copy_link_background = 2131165328;

        public static int button_load_more_background = 2131165364;

        public static int button_open_doc_background = 2131165365;

        public static int clear = 2131165366;

        public static int decoration_gradient = 2131165386;

        public static int document = 2131165397;

        public static int gradient_background = 2131165406;

        public static int ic_launcher_background = 2131165420;

        public static int ic_launcher_foreground = 2131165421;

        public static int logo = 2131165435;

        public static int more = 2131165457;

        public static int recommendation_tag_background = 2131165571;

        public static int rounded_corner = 2131165659;

        public static int search = 2131165662;

        public static int tag_background = 2131165663;

        public static int tag_selected_bg = 2131165664;
    }

    public static final class id {

        private id() {}

        public static int clear_button = 2131230876;

        public static int copy_link_btn = 2131230896;

        public static int decoration_gradient = 2131230909;

        public static int empty_icon = 2131230946;

        public static int empty_text = 2131230947;

        public static int file_icon = 2131230959;

        public static int fragment_container = 2131230975;

        public static int header_section = 2131230990;

        public static int image_btn = 2131231007;

        public static int keywords_container = 2131231035;

        public static int keyword_text = 2131231443;

        public static int loading_icon = 2131231054;

        public static int loading_state = 2131231055;

        public static int loading_text = 2131231056;

        public static int main = 2131231060;

        public static int main_title = 2131231061;

        public static int open_doc_btn = 2131231148;

        public static int open_in_app_btn = 2131231149;

        public static int preview = 2131231187;

        public static int recommendation_recycler_view = 2131231212;

        public static int recommendation_section = 2131231213;

        public static int recommendation_title = 2131231214;

        public static int refresh_layout = 2131231220;

        public static int results_recycler_view = 2131231222;

        public static int results_section = 2131231223;

        public static int results_title = 2131231224;

        public static int rootLayout = 2131231234;

        public static int search_icon = 2131231256;

        public static int search_input = 2131231257;

        public static int search_section = 2131231260;

        public static int tag_text = 2131231328;

        public static int thumbnail = 2131231353;

        public static int title = 2131231357;

        public static int title_wrapper = 2131231362;

        public static int titlebar = 2131231363;

        public static int tv_empty_text = 2131231402;

        public static int webLayout = 2131231442;
    }

    public static final class layout {

        private layout() {}

        public static int activity_main = 2131427374;

        public static int activity_web = 2131427377;

        public static int fragment_home = 2131427400;

        public static int include_null_data = 2131427403;

        public static int item_footer_end = 2131427426;

        public static int item_keyword_tag = 2131427487;

        public static int item_recommendation_tag = 2131427427;

        public static int item_search_result = 2131427428;

        public static int layout_empty_state = 2131427486;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_round = 2131623937;

        public static int defaultimg = 2131623938;
    }

    public static final class string {

        private string() {}

        public static int app_name = 2131820599;

        public static int no_recommendations = 2131820600;
    }

    public static final class style {

        private style() {}

        public static int Base_Theme_MyApplication = 2131886200;

        public static int Theme_MyApplication = 2131886736;
    }

    public static final class xml {

        private xml() {}

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;
    }
}
