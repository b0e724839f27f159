package ru.tinkoff.scrollingpagerindicator;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968645;
        public static int fastScrollEnabled = 2130969266;
        public static int fastScrollHorizontalThumbDrawable = 2130969267;
        public static int fastScrollHorizontalTrackDrawable = 2130969268;
        public static int fastScrollVerticalThumbDrawable = 2130969269;
        public static int fastScrollVerticalTrackDrawable = 2130969270;
        public static int font = 2130969312;
        public static int fontProviderAuthority = 2130969315;
        public static int fontProviderCerts = 2130969316;
        public static int fontProviderFetchStrategy = 2130969318;
        public static int fontProviderFetchTimeout = 2130969319;
        public static int fontProviderPackage = 2130969320;
        public static int fontProviderQuery = 2130969321;
        public static int fontProviderSystemFontFamily = 2130969322;
        public static int fontStyle = 2130969323;
        public static int fontVariationSettings = 2130969325;
        public static int fontWeight = 2130969326;
        public static int lStar = 2130969480;
        public static int layoutManager = 2130969491;
        public static int nestedScrollViewStyle = 2130969782;
        public static int queryPatterns = 2130969883;
        public static int recyclerViewStyle = 2130969898;
        public static int reverseLayout = 2130969907;
        public static int scrollingPagerIndicatorStyle = 2130969937;
        public static int shortcutMatchRequired = 2130970001;
        public static int spanCount = 2130970044;
        public static int spi_dotColor = 2130970045;
        public static int spi_dotMinimumSize = 2130970046;
        public static int spi_dotSelectedColor = 2130970047;
        public static int spi_dotSelectedSize = 2130970048;
        public static int spi_dotSize = 2130970049;
        public static int spi_dotSpacing = 2130970050;
        public static int spi_firstDotDrawable = 2130970051;
        public static int spi_lastDotDrawable = 2130970052;
        public static int spi_looped = 2130970053;
        public static int spi_orientation = 2130970054;
        public static int spi_visibleDotCount = 2130970055;
        public static int spi_visibleDotThreshold = 2130970056;
        public static int stackFromEnd = 2130970071;
        public static int ttcIndex = 2130970340;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099683;
        public static int androidx_core_secondary_text_default_material_light = 2131099684;
        public static int notification_action_color_filter = 2131100604;
        public static int notification_icon_bg_color = 2131100606;
        public static int ripple_material_light = 2131100632;
        public static int secondary_text_default_material_light = 2131100647;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165390;
        public static int compat_button_inset_vertical_material = 2131165391;
        public static int compat_button_padding_horizontal_material = 2131165392;
        public static int compat_button_padding_vertical_material = 2131165393;
        public static int compat_control_corner_material = 2131165394;
        public static int compat_notification_large_icon_max_height = 2131165395;
        public static int compat_notification_large_icon_max_width = 2131165396;
        public static int fastscroll_default_thickness = 2131165600;
        public static int fastscroll_margin = 2131165601;
        public static int fastscroll_minimum_range = 2131165602;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165623;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165624;
        public static int item_touch_helper_swipe_escape_velocity = 2131165625;
        public static int notification_action_icon_size = 2131166267;
        public static int notification_action_text_size = 2131166268;
        public static int notification_big_circle_margin = 2131166269;
        public static int notification_content_margin_start = 2131166270;
        public static int notification_large_icon_height = 2131166271;
        public static int notification_large_icon_width = 2131166272;
        public static int notification_main_column_padding_top = 2131166273;
        public static int notification_media_narrow_margin = 2131166274;
        public static int notification_right_icon_size = 2131166275;
        public static int notification_right_side_padding_top = 2131166276;
        public static int notification_small_icon_background_padding = 2131166277;
        public static int notification_small_icon_size_as_large = 2131166278;
        public static int notification_subtext_size = 2131166279;
        public static int notification_top_pad = 2131166280;
        public static int notification_top_pad_large_text = 2131166281;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131234375;
        public static int notification_bg = 2131234376;
        public static int notification_bg_low = 2131234377;
        public static int notification_bg_low_normal = 2131234378;
        public static int notification_bg_low_pressed = 2131234379;
        public static int notification_bg_normal = 2131234380;
        public static int notification_bg_normal_pressed = 2131234381;
        public static int notification_icon_background = 2131234383;
        public static int notification_template_icon_bg = 2131234386;
        public static int notification_template_icon_low_bg = 2131234387;
        public static int notification_tile_bg = 2131234388;
        public static int notify_panel_notification_icon_bg = 2131234389;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361955;
        public static int accessibility_custom_action_0 = 2131361956;
        public static int accessibility_custom_action_1 = 2131361957;
        public static int accessibility_custom_action_10 = 2131361958;
        public static int accessibility_custom_action_11 = 2131361959;
        public static int accessibility_custom_action_12 = 2131361960;
        public static int accessibility_custom_action_13 = 2131361961;
        public static int accessibility_custom_action_14 = 2131361962;
        public static int accessibility_custom_action_15 = 2131361963;
        public static int accessibility_custom_action_16 = 2131361964;
        public static int accessibility_custom_action_17 = 2131361965;
        public static int accessibility_custom_action_18 = 2131361966;
        public static int accessibility_custom_action_19 = 2131361967;
        public static int accessibility_custom_action_2 = 2131361968;
        public static int accessibility_custom_action_20 = 2131361969;
        public static int accessibility_custom_action_21 = 2131361970;
        public static int accessibility_custom_action_22 = 2131361971;
        public static int accessibility_custom_action_23 = 2131361972;
        public static int accessibility_custom_action_24 = 2131361973;
        public static int accessibility_custom_action_25 = 2131361974;
        public static int accessibility_custom_action_26 = 2131361975;
        public static int accessibility_custom_action_27 = 2131361976;
        public static int accessibility_custom_action_28 = 2131361977;
        public static int accessibility_custom_action_29 = 2131361978;
        public static int accessibility_custom_action_3 = 2131361979;
        public static int accessibility_custom_action_30 = 2131361980;
        public static int accessibility_custom_action_31 = 2131361981;
        public static int accessibility_custom_action_4 = 2131361982;
        public static int accessibility_custom_action_5 = 2131361983;
        public static int accessibility_custom_action_6 = 2131361984;
        public static int accessibility_custom_action_7 = 2131361985;
        public static int accessibility_custom_action_8 = 2131361986;
        public static int accessibility_custom_action_9 = 2131361987;
        public static int action_container = 2131362002;
        public static int action_divider = 2131362005;
        public static int action_image = 2131362007;
        public static int action_text = 2131362013;
        public static int actions = 2131362014;
        public static int async = 2131362088;
        public static int blocking = 2131362194;
        public static int chronometer = 2131362659;
        public static int dialog_button = 2131363086;
        public static int forever = 2131363482;
        public static int horizontal = 2131363808;
        public static int icon = 2131363817;
        public static int icon_group = 2131363829;
        public static int info = 2131364005;
        public static int italic = 2131364039;
        public static int item_touch_helper_previous_elevation = 2131364042;
        public static int line1 = 2131364555;
        public static int line3 = 2131364556;
        public static int normal = 2131364939;
        public static int notification_background = 2131364954;
        public static int notification_main_column = 2131364955;
        public static int notification_main_column_container = 2131364956;
        public static int right_icon = 2131365515;
        public static int right_side = 2131365517;
        public static int tag_accessibility_actions = 2131366030;
        public static int tag_accessibility_clickable_spans = 2131366031;
        public static int tag_accessibility_heading = 2131366032;
        public static int tag_accessibility_pane_title = 2131366033;
        public static int tag_on_apply_window_listener = 2131366035;
        public static int tag_on_receive_content_listener = 2131366036;
        public static int tag_on_receive_content_mime_types = 2131366037;
        public static int tag_screen_reader_focusable = 2131366038;
        public static int tag_state_description = 2131366039;
        public static int tag_transition_group = 2131366041;
        public static int tag_unhandled_key_event_manager = 2131366042;
        public static int tag_unhandled_key_listeners = 2131366043;
        public static int tag_window_insets_animation_callback = 2131366044;
        public static int text = 2131366050;
        public static int text2 = 2131366051;
        public static int time = 2131366192;
        public static int title = 2131366204;
        public static int vertical = 2131367030;
        public static int view_tree_lifecycle_owner = 2131367128;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427413;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558582;
        public static int notification_action = 2131559434;
        public static int notification_action_tombstone = 2131559435;
        public static int notification_template_custom_big = 2131559442;
        public static int notification_template_icon_group = 2131559443;
        public static int notification_template_part_chronometer = 2131559447;
        public static int notification_template_part_time = 2131559448;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131953107;

        private string() {
        }
    }

    public static final class style {
        public static int ScrollingPagerIndicator = 2132017698;
        public static int TextAppearance_Compat_Notification = 2132017822;
        public static int TextAppearance_Compat_Notification_Info = 2132017823;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017825;
        public static int TextAppearance_Compat_Notification_Time = 2132017828;
        public static int TextAppearance_Compat_Notification_Title = 2132017830;
        public static int Widget_Compat_NotificationActionContainer = 2132018285;
        public static int Widget_Compat_NotificationActionText = 2132018286;

        private style() {
        }
    }

    public static final class styleable {
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int ScrollingPagerIndicator_spi_dotColor = 0;
        public static int ScrollingPagerIndicator_spi_dotMinimumSize = 1;
        public static int ScrollingPagerIndicator_spi_dotSelectedColor = 2;
        public static int ScrollingPagerIndicator_spi_dotSelectedSize = 3;
        public static int ScrollingPagerIndicator_spi_dotSize = 4;
        public static int ScrollingPagerIndicator_spi_dotSpacing = 5;
        public static int ScrollingPagerIndicator_spi_firstDotDrawable = 6;
        public static int ScrollingPagerIndicator_spi_lastDotDrawable = 7;
        public static int ScrollingPagerIndicator_spi_looped = 8;
        public static int ScrollingPagerIndicator_spi_orientation = 9;
        public static int ScrollingPagerIndicator_spi_visibleDotCount = 10;
        public static int ScrollingPagerIndicator_spi_visibleDotThreshold = 11;
        public static int ViewPager2_android_orientation = 0;
        public static int[] Capability = new int[]{2130969883, 2130970001};
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968645, 2130969480};
        public static int[] FontFamily = new int[]{2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969312, 2130969323, 2130969325, 2130969326, 2130970340};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969491, 2130969907, 2130970044, 2130970071};
        public static int[] ScrollingPagerIndicator = new int[]{2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056};
        public static int[] ViewPager2 = new int[]{16842948};

        private styleable() {
        }
    }
}
