package com.qualetro.samvaad;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099693;
        public static int white = 2131100736;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131233783;
        public static int ic_launcher_foreground = 2131233786;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131952547;

        private string() {}
    }
}
