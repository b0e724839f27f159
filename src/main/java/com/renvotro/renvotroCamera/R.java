package com.renvotro.renvotroCamera;

public final class R {
    private R() {}

    public static final class attr {
        public static int add_padding_to_make_square = 2130968622;
        public static int grid_color = 2130969345;
        public static int grid_opacity = 2130969349;
        public static int grid_thickness = 2130969355;
        public static int padding_color = 2130969808;

        private attr() {}
    }

    public static final class drawable {
        public static int circle_frame_background = 2131232869;
        public static int circle_frame_background_dark = 2131232870;
        public static int ic_camera_front_white_24dp = 2131233415;
        public static int ic_camera_rear_white_24dp = 2131233417;
        public static int ic_clear_white_24dp = 2131233468;
        public static int ic_crop_white_24dp = 2131233552;
        public static int ic_done_white_24dp = 2131233607;
        public static int ic_error = 2131233665;
        public static int ic_flash_auto_white_24dp = 2131233715;
        public static int ic_flash_off_white_24dp = 2131233716;
        public static int ic_flash_on_white_24dp = 2131233717;
        public static int ic_gallery = 2131233720;
        public static int ic_photo_camera_white_24dp = 2131233918;
        public static int ic_play_arrow_white = 2131233939;
        public static int ic_replay_white_24dp = 2131234012;
        public static int ic_settings_white_24dp = 2131234061;
        public static int ic_videocam_white_24dp = 2131234180;
        public static int start_video_record_button = 2131234584;
        public static int stop_button_background = 2131234585;
        public static int switch_camera_mode_selector = 2131234628;
        public static int take_photo_button = 2131234636;

        private drawable() {}
    }

    public static final class id {
        public static int cancel_media_action = 2131362552;
        public static int confirm_media_result = 2131362869;
        public static int crop_image = 2131362983;
        public static int flash_switch_view = 2131363456;
        public static int front_back_camera_switcher = 2131363517;
        public static int image = 2131363838;
        public static int image_view = 2131363919;
        public static int photo_preview_container = 2131365120;
        public static int photo_video_camera_switcher = 2131365121;
        public static int previewAspectFrameLayout = 2131365214;
        public static int previewContainer = 2131365215;
        public static int preview_control_panel = 2131365217;
        public static int re_take_media = 2131365347;
        public static int record_button = 2131365358;
        public static int record_duration_text = 2131365359;
        public static int record_panel = 2131365360;
        public static int record_size_mb_text = 2131365361;
        public static int recycler_view = 2131365394;
        public static int settings_view = 2131365809;
        public static int userContainer = 2131366997;
        public static int video_indicator = 2131367045;
        public static int video_preview = 2131367048;

        private id() {}
    }

    public static final class layout {
        public static int activity_preview = 2131558450;
        public static int camera_control_panel_layout = 2131558494;
        public static int generic_camera_layout = 2131559219;
        public static int image_item = 2131559297;
        public static int user_control_layout = 2131559586;

        private layout() {}
    }

    public static final class style {
        public static int PreviewButtonsStyle = 2132017665;
        public static int ThemeFullscreen = 2132018019;
        public static int ThemeFullscreen_Crop = 2132018020;

        private style() {}
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a CropperView.
         * @see #CropperView_add_padding_to_make_square
         * @see #CropperView_grid_color
         * @see #CropperView_grid_opacity
         * @see #CropperView_grid_thickness
         * @see #CropperView_padding_color
         */
        public static int[] CropperView = { 2130968622, 2130969345, 2130969349, 2130969355, 2130969808 };
        /**
         * <p>This symbol is the offset where the {@link com.renvotro.renvotroCamera.R.attr#add_padding_to_make_square}
         * attribute's value can be found in the {@link #CropperView} array.
         */
        public static int CropperView_add_padding_to_make_square = 0;
        /**
         * <p>This symbol is the offset where the {@link com.renvotro.renvotroCamera.R.attr#grid_color}
         * attribute's value can be found in the {@link #CropperView} array.
         */
        public static int CropperView_grid_color = 1;
        /**
         * <p>This symbol is the offset where the {@link com.renvotro.renvotroCamera.R.attr#grid_opacity}
         * attribute's value can be found in the {@link #CropperView} array.
         */
        public static int CropperView_grid_opacity = 2;
        /**
         * <p>This symbol is the offset where the {@link com.renvotro.renvotroCamera.R.attr#grid_thickness}
         * attribute's value can be found in the {@link #CropperView} array.
         */
        public static int CropperView_grid_thickness = 3;
        /**
         * <p>This symbol is the offset where the {@link com.renvotro.renvotroCamera.R.attr#padding_color}
         * attribute's value can be found in the {@link #CropperView} array.
         */
        public static int CropperView_padding_color = 4;

        private styleable() {}
    }
}
