package com.qualetro.feature.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int aspectRatio = 2130968666;
        public static int spanCount = 2130970044;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099693;

        private color() {
        }
    }

    public static final class dimen {
        public static int offset = 2131166282;
        public static int pageMargin = 2131166283;
        public static int pageMarginAndOffset = 2131166284;
        public static int view_pager_offset = 2131166393;
        public static int view_pager_scale_factor = 2131166394;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_rounded_8dp = 2131232701;
        public static int ic_articles_v1_5 = 2131233353;
        public static int ic_circle = 2131233466;
        public static int ic_info_holo_v1_5 = 2131233769;
        public static int ic_placeholder_channel = 2131233933;
        public static int ic_video_pause = 2131234176;
        public static int rounded_rectangle_grey = 2131234524;
        public static int rounded_rectangle_pink = 2131234525;

        private drawable() {
        }
    }

    public static final class id {
        public static int form_field_error_msg = 2131363483;
        public static int image_loader_bound_file_code = 2131363904;
        public static int mobile_code = 2131364816;
        public static int mobile_field_bottom_line = 2131364817;
        public static int mobile_field_input = 2131364818;
        public static int mobile_field_label = 2131364819;
        public static int normalfield_bottom_line = 2131364941;
        public static int normalfield_input = 2131364942;
        public static int normalfield_label = 2131364943;
        public static int rb_delegate_adapter = 2131365345;
        public static int tv_radio_delegate_adapter = 2131366810;

        private id() {
        }
    }

    public static final class layout {
        public static int delegate_adapter_radio_button = 2131559051;
        public static int delegate_empty_layout = 2131559052;
        public static int delegate_loading_layout = 2131559053;
        public static int form_item_mobile_input_field_v2 = 2131559125;
        public static int form_item_normal_input_field_v2 = 2131559129;

        private layout() {
        }
    }

    public static final class style {
        public static int PopupMenuBase = 2132017633;

        private style() {
        }
    }

    public static final class styleable {
        public static int SpannedGridLayoutManager_android_orientation = 0;
        public static int SpannedGridLayoutManager_aspectRatio = 1;
        public static int SpannedGridLayoutManager_spanCount = 2;
        public static int[] SpannedGridLayoutManager = {16842948, 2130968666, 2130970044};

        private styleable() {
        }
    }
}
