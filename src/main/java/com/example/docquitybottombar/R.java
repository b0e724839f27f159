package com.example.docquitybottombar;

public final class R {

    private R() {
    }

    public static final class color {
        public static int bottom_bar_disable_color = 0x7f060036;
        public static int bottom_bar_selected_color = 0x7f060037;
        public static int red = 0x7f0603d6;
        public static int white = 0x7f060440;

        private color() {
        }
    }

    public static final class dimen {
        public static int dotHeightWidth = 0x7f07017b;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int circle = 0x7f080862;
        public static int circle_badge_chat = 0x7f080864;

        private drawable() {
        }
    }

    public static final class id {
        public static int badgeView0 = 0x7f0a0154;
        public static int badgeView1 = 0x7f0a0155;
        public static int badgeView2 = 0x7f0a0156;
        public static int badgeView3 = 0x7f0a0157;
        public static int badgeView4 = 0x7f0a0158;
        public static int bottomBarImg0 = 0x7f0a0198;
        public static int bottomBarImg1 = 0x7f0a0199;
        public static int bottomBarImg2 = 0x7f0a019a;
        public static int bottomBarImg3 = 0x7f0a019b;
        public static int bottomBarImg4 = 0x7f0a019c;
        public static int bottomBartext0 = 0x7f0a019e;
        public static int bottomBartext1 = 0x7f0a019f;
        public static int bottomBartext2 = 0x7f0a01a0;
        public static int bottomBartext3 = 0x7f0a01a1;
        public static int bottomBartext4 = 0x7f0a01a2;
        public static int bottomLayout0 = 0x7f0a01a8;
        public static int bottomLayout1 = 0x7f0a01a9;
        public static int bottomLayout2 = 0x7f0a01aa;
        public static int bottomLayout3 = 0x7f0a01ab;
        public static int bottomLayout4 = 0x7f0a01ac;
        public static int card = 0x7f0a02fd;
        public static int dotView0 = 0x7f0a0532;
        public static int dotView1 = 0x7f0a0533;
        public static int dotView2 = 0x7f0a0534;
        public static int dotView3 = 0x7f0a0535;
        public static int dotView4 = 0x7f0a0536;
        public static int parentFrame = 0x7f0a0cb8;
        public static int parent_bottom_layout = 0x7f0a0cc0;
        public static int playerViewBottomBar = 0x7f0a0d22;
        public static int view_divider_above_card = 0x7f0a14bc;
        public static int webViewPVS = 0x7f0a14eb;

        private id() {
        }
    }

    public static final class layout {
        public static int dc_bottom_layout_new = 0x7f0d00ef;
        public static int pvs_layout = 0x7f0d044e;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f1303a3;

        private string() {
        }
    }
}
