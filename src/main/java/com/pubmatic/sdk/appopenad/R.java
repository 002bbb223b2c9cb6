package com.pubmatic.sdk.appopenad;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int pob_progress_animator = 2130837538;

        private animator() {
        }
    }

    public static final class color {
        public static int pob_app_name_text_color = 2131100614;
        public static int pob_app_open_header_bg = 2131100615;
        public static int pob_background_white = 2131100616;
        public static int pob_button_background = 2131100617;
        public static int pob_button_pressed = 2131100618;
        public static int pob_content_background = 2131100619;
        public static int pob_custom_page_background_color = 2131100623;
        public static int pob_forward_arrow_blue = 2131100624;
        public static int pob_forward_arrow_color = 2131100625;
        public static int pob_forward_text_color = 2131100626;
        public static int pob_forward_text_gray = 2131100627;
        public static int pob_semi_transparent_color = 2131100634;
        public static int pob_spinner_background = 2131100636;

        private color() {
        }
    }

    public static final class dimen {
        public static int pob_app_icon_margin_end = 2131166256;
        public static int pob_app_icon_size = 2131166257;
        public static int pob_app_name_max_width = 2131166258;
        public static int pob_app_name_text_size = 2131166259;
        public static int pob_content_padding = 2131166264;
        public static int pob_continue_text_margin_end = 2131166265;
        public static int pob_continue_text_size = 2131166266;
        public static int pob_forward_arrow_margin_end = 2131166336;
        public static int pob_forward_arrow_size = 2131166337;
        public static int pob_forward_btn_margin_start = 2131166338;
        public static int pob_forward_btn_padding_end = 2131166339;
        public static int pob_forward_btn_padding_start = 2131166340;
        public static int pob_forward_btn_size = 2131166341;
        public static int pob_header_bottom_margin = 2131166342;
        public static int pob_header_height = 2131166343;
        public static int pob_header_item_spacing = 2131166344;
        public static int pob_header_left_corner_radius = 2131166345;
        public static int pob_header_padding = 2131166346;
        public static int pob_header_padding_start = 2131166347;
        public static int pob_header_right_corner_radius = 2131166348;
        public static int pob_header_width = 2131166349;
        public static int pob_loading_indicator_margin_end = 2131166363;
        public static int pob_vector_icon_height = 2131166381;
        public static int pob_vector_icon_width = 2131166382;
        public static int pob_webview_corner_radius = 2131166383;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int pob_circular_progress_drawable = 2131231614;
        public static int pob_header_rounded_background = 2131231619;
        public static int pob_ic_forward_arrow_blue = 2131231627;
        public static int pob_webview_rounded_background = 2131231641;

        private drawable() {
        }
    }

    public static final class id {
        public static int pob_app_icon = 2131363052;
        public static int pob_app_name = 2131363053;
        public static int pob_app_open_forward_btn = 2131363054;
        public static int pob_app_open_forward_icon = 2131363055;
        public static int pob_content_container = 2131363057;
        public static int pob_continue_to_app = 2131363058;
        public static int pob_header_action_container = 2131363070;
        public static int pob_header_container = 2131363071;
        public static int pob_loading_indicator = 2131363078;

        private id() {
        }
    }

    public static final class layout {
        public static int pob_app_open_ad_container = 2131558880;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951667;
        public static int pob_app_icon_description = 2131952161;
        public static int pob_continue_to_app = 2131952162;
        public static int pob_forward_button_description = 2131952163;
        public static int pob_loading_progress_description = 2131952164;

        private string() {
        }
    }
}
