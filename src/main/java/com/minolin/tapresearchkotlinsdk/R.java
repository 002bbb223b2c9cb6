package com.minolin.tapresearchkotlinsdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int tap_research_fade_in = 2130772027;
        public static int tap_research_fade_out = 2130772028;
        public static int tap_research_slide_down = 2130772029;
        public static int tap_research_slide_up = 2130772030;

        private anim() {
        }
    }

    public static final class bool {
        public static int isTablet = 2131034119;

        private bool() {
        }
    }

    public static final class drawable {
        public static int baseline_arrow_back_18 = 2131230909;
        public static int baseline_arrow_back_20 = 2131230910;
        public static int baseline_arrow_back_24 = 2131230911;
        public static int baseline_arrow_back_36 = 2131230912;
        public static int baseline_arrow_back_black_18 = 2131230913;
        public static int baseline_arrow_back_black_20 = 2131230914;
        public static int baseline_arrow_back_black_24 = 2131230915;
        public static int baseline_arrow_back_black_36 = 2131230916;
        public static int baseline_arrow_back_black_48 = 2131230917;
        public static int ic_reload_black_24dp = 2131231342;
        public static int mobile_devices_rotate = 2131231540;

        private drawable() {
        }
    }

    public static final class raw {
        public static int mock_qq_config = 2131886092;

        private raw() {
        }
    }

    public static final class string {
        public static int BASE_URL = 2131951617;
        public static int LOCAL_BASE_URL = 2131951631;
        public static int landscape = 2131951966;
        public static int portrait = 2131952167;
        public static int reload = 2131952179;
        public static int rotate = 2131952182;

        private string() {
        }
    }

    public static final class style {
        public static int DialogAnimation = 2132017455;
        public static int QuickQuestionsAnimation = 2132017570;
        public static int Theme_MinoLin_Translucent = 2132017887;

        private style() {
        }
    }
}
