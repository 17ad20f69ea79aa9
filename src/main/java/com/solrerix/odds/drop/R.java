package com.solrerix.odds.drop;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int green = 0x7f05006d;
        public static final int ic_launcher_background = 0x7f050070;
        public static final int light_gray = 0x7f050071;
        public static final int purple_200 = 0x7f0502ec;
        public static final int purple_500 = 0x7f0502ed;
        public static final int purple_700 = 0x7f0502ee;
        public static final int teal_200 = 0x7f0502fb;
        public static final int teal_700 = 0x7f0502fc;
        public static final int white = 0x7f0502ff;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_down_arrow = 0x7f0700a7;
        public static final int ic_launcher_foreground = 0x7f0700a9;
        public static final int ic_up_arrow = 0x7f0700b3;
    }

    public static final class id {
        private id() {}

        public static final int adView = 0x7f080047;
        public static final int ad_advertiser = 0x7f080048;
        public static final int ad_app_icon = 0x7f080049;
        public static final int ad_body = 0x7f08004a;
        public static final int ad_headline = 0x7f08004b;
        public static final int ad_media = 0x7f08004c;
        public static final int ad_stars = 0x7f08004d;
        public static final int awayArrowImg = 0x7f080061;
        public static final int awayNewOdd = 0x7f080062;
        public static final int awayOddsContainer = 0x7f080063;
        public static final int awayOldOdd = 0x7f080064;
        public static final int awayTeam = 0x7f080065;
        public static final int datesRecyclerView = 0x7f0800a0;
        public static final int drawArrowImg = 0x7f0800bc;
        public static final int drawNewOdd = 0x7f0800bd;
        public static final int drawOddsContainer = 0x7f0800be;
        public static final int drawOldOdd = 0x7f0800bf;
        public static final int headerTitle = 0x7f0800eb;
        public static final int homeArrowImg = 0x7f0800ef;
        public static final int homeNewOdd = 0x7f0800f1;
        public static final int homeOddsContainer = 0x7f0800f2;
        public static final int homeOldOdd = 0x7f0800f3;
        public static final int homeTeam = 0x7f0800f4;
        public static final int leagueName = 0x7f08010a;
        public static final int navBar = 0x7f080151;
        public static final int oddsFormatBtn = 0x7f080164;
        public static final int oddsRecyclerView = 0x7f080165;
        public static final int oddsView = 0x7f080166;
        public static final int separator = 0x7f0801b2;
        public static final int startDate = 0x7f0801cf;
        public static final int titleTxt = 0x7f0801fc;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
        public static final int view_date_item = 0x7f0b0077;
        public static final int view_league_item = 0x7f0b0078;
        public static final int view_match_item = 0x7f0b0079;
        public static final int view_native_ad = 0x7f0b007a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f10001c;
        public static final int com_crashlytics_android_build_id = 0x7f10002f;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f100030;
        public static final int default_web_client_id = 0x7f100044;
        public static final int gcm_defaultSenderId = 0x7f10004e;
        public static final int google_api_key = 0x7f10004f;
        public static final int google_app_id = 0x7f100050;
        public static final int google_crash_reporting_api_key = 0x7f100051;
        public static final int google_storage_bucket = 0x7f100052;
        public static final int project_id = 0x7f1000d4;
    }

    public static final class style {
        private style() {}

        public static final int Theme_OddsDrop = 0x7f11026e;
        public static final int Theme_OddsDrop_AdAttribution = 0x7f11026f;
        public static final int progress_bar_style = 0x7f110455;
    }
}
