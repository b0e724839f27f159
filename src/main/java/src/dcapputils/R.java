package src.dcapputils;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int aspectRatio = 2130968666;
        public static int background_mode = 2130968693;
        public static int background_state = 2130968694;
        public static int button_mode = 2130968811;
        public static int button_text_mode = 2130968812;
        public static int corner_radius = 2130969031;
        public static int corner_type = 2130969032;
        public static int defaultInputPadding = 2130969111;
        public static int defaultPadding = 2130969114;
        public static int default_link_check = 2130969121;
        public static int drawable_mode = 2130969169;
        public static int edit_mode = 2130969183;
        public static int emptyBackgroundColor = 2130969189;
        public static int emptyContentTextColor = 2130969190;
        public static int emptyContentTextSize = 2130969191;
        public static int emptyImageHeight = 2130969192;
        public static int emptyImageWidth = 2130969193;
        public static int emptyTitleTextColor = 2130969194;
        public static int emptyTitleTextSize = 2130969195;
        public static int errorBackgroundColor = 2130969215;
        public static int errorButtonBackgroundColor = 2130969216;
        public static int errorButtonTextColor = 2130969217;
        public static int errorContentTextColor = 2130969219;
        public static int errorContentTextSize = 2130969220;
        public static int errorImageHeight = 2130969225;
        public static int errorImageWidth = 2130969226;
        public static int errorTitleTextColor = 2130969230;
        public static int errorTitleTextSize = 2130969231;
        public static int floating_mode = 2130969292;
        public static int gravity_mode = 2130969344;
        public static int image_src = 2130969404;
        public static int isBorder = 2130969418;
        public static int lessInputPadding = 2130969575;
        public static int lessPadding = 2130969576;
        public static int lineMargin = 2130969583;
        public static int loadingBackgroundColor = 2130969603;
        public static int loadingProgressBarColor = 2130969604;
        public static int loadingProgressBarHeight = 2130969605;
        public static int loadingProgressBarWidth = 2130969606;
        public static int riv_border_color = 2130969914;
        public static int riv_border_width = 2130969915;
        public static int riv_corner_radius = 2130969916;
        public static int riv_corner_radius_bottom_left = 2130969917;
        public static int riv_corner_radius_bottom_right = 2130969918;
        public static int riv_corner_radius_top_left = 2130969919;
        public static int riv_corner_radius_top_right = 2130969920;
        public static int riv_mutate_background = 2130969921;
        public static int riv_oval = 2130969922;
        public static int riv_tile_mode = 2130969923;
        public static int riv_tile_mode_x = 2130969924;
        public static int riv_tile_mode_y = 2130969925;
        public static int seprator_mode = 2130969967;
        public static int seprator_type = 2130969968;
        public static int spanCount = 2130970044;
        public static int state_mode = 2130970090;
        public static int stroke_color = 2130970098;
        public static int stroke_width = 2130970099;
        public static int tagMargin = 2130970158;
        public static int tag_mode = 2130970159;
        public static int textPaddingBottom = 2130970224;
        public static int textPaddingLeft = 2130970225;
        public static int textPaddingRight = 2130970226;
        public static int textPaddingTop = 2130970227;
        public static int textSize = 2130970230;
        public static int text_circle_mode = 2130970233;
        public static int text_mode = 2130970234;
        public static int text_str = 2130970235;
        public static int text_value = 2130970236;
        public static int transparent_background = 2130970331;

        private attr() {
        }
    }

    public static final class color {
        public static int background_light = 2131099687;
        public static int black_new = 2131099698;
        public static int color_black = 2131099771;
        public static int color_black_4 = 2131099772;
        public static int color_black_shadow = 2131099775;
        public static int color_red = 2131099813;
        public static int color_secondary = 2131099815;
        public static int color_white = 2131099826;
        public static int gray_25 = 2131099941;
        public static int red = 2131100630;
        public static int shadow_color = 2131100653;
        public static int white = 2131100736;

        private color() {
        }
    }

    public static final class dimen {
        public static int _0_5dp = 2131165184;
        public static int _0dp = 2131165185;
        public static int _100dp = 2131165186;
        public static int _10dp = 2131165187;
        public static int _110dp = 2131165188;
        public static int _11dp = 2131165189;
        public static int _120dp = 2131165190;
        public static int _125dp = 2131165191;
        public static int _12dp = 2131165192;
        public static int _130dp = 2131165193;
        public static int _13dp = 2131165194;
        public static int _140dp = 2131165195;
        public static int _14dp = 2131165196;
        public static int _150dp = 2131165197;
        public static int _15dp = 2131165198;
        public static int _16dp = 2131165199;
        public static int _172dp = 2131165200;
        public static int _17dp = 2131165201;
        public static int _180dp = 2131165202;
        public static int _18dp = 2131165203;
        public static int _1dp = 2131165204;
        public static int _200dp = 2131165205;
        public static int _20dp = 2131165206;
        public static int _22dp = 2131165207;
        public static int _24dp = 2131165208;
        public static int _250dp = 2131165209;
        public static int _25dp = 2131165210;
        public static int _2dp = 2131165211;
        public static int _300dp = 2131165212;
        public static int _30dp = 2131165213;
        public static int _32dp = 2131165214;
        public static int _35dp = 2131165215;
        public static int _38dp = 2131165216;
        public static int _3dp = 2131165217;
        public static int _40dp = 2131165218;
        public static int _45dp = 2131165219;
        public static int _48dp = 2131165220;
        public static int _4dp = 2131165221;
        public static int _50dp = 2131165222;
        public static int _52dp = 2131165223;
        public static int _55dp = 2131165224;
        public static int _56dp = 2131165225;
        public static int _5dp = 2131165226;
        public static int _60dp = 2131165227;
        public static int _65dp = 2131165228;
        public static int _6dp = 2131165229;
        public static int _70dp = 2131165230;
        public static int _76dp = 2131165231;
        public static int _7dp = 2131165232;
        public static int _80dp = 2131165233;
        public static int _82dp = 2131165234;
        public static int _8dp = 2131165235;
        public static int _90dp = 2131165236;
        public static int _9dp = 2131165237;
        public static int _n10dp = 2131165239;
        public static int channel_banner_horizontal_adapter_width = 2131165368;
        public static int chat_attachment_preview_size = 2131165369;
        public static int comments_item_profile_img_height_width = 2131165389;
        public static int edit_txt = 2131165564;
        public static int hintSize = 2131165607;
        public static int namesize = 2131166266;
        public static int progressBarMargin = 2131166294;
        public static int titleSize = 2131166350;
        public static int toolbar_padding_for_content = 2131166351;
        public static int txt_size_10sp = 2131166360;
        public static int txt_size_12sp = 2131166361;
        public static int txt_size_14sp = 2131166362;
        public static int txt_size_15sp = 2131166363;
        public static int txt_size_20sp = 2131166364;
        public static int upload_pic = 2131166392;
        public static int webinar_speaker_landscape_width = 2131166395;
        public static int webinar_speaker_portrait_height = 2131166396;
        public static int webinar_speaker_portrait_width = 2131166397;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dc_layout_repost_bg = 2131233088;
        public static int dc_progressbar_background = 2131233096;
        public static int ic_blue_checkbox = 2131233378;
        public static int ic_empty_checkbox = 2131233656;
        public static int ic_leave_meeting_v1_5 = 2131233792;
        public static int ic_mic = 2131233823;
        public static int ic_no_internet_v1 = 2131233875;
        public static int ic_presenting = 2131233964;
        public static int ic_recording_popup_v1_5 = 2131233997;
        public static int ic_rg_cross = 2131234026;
        public static int ic_rg_recording_popup_icon = 2131234027;
        public static int ic_shrink = 2131234072;
        public static int ic_spmic = 2131234081;
        public static int ic_webinar_video = 2131234215;
        public static int ic_webinar_video_small = 2131234217;
        public static int rg_bg_login_enable = 2131234493;
        public static int rg_multiple_circle_bg = 2131234494;
        public static int speakertv_rounded_corner = 2131234576;
        public static int switch_selector = 2131234629;

        private drawable() {
        }
    }

    public static final class id {
        public static int ALL = 2131361792;
        public static int BLACK = 2131361794;
        public static int BLACK_BUTTON = 2131361795;
        public static int BLACK_PURE = 2131361796;
        public static int BLACK_TRANSPARENT_50 = 2131361797;
        public static int BLACK_TRANSPARENT_80 = 2131361798;
        public static int BLUE_100_V15 = 2131361799;
        public static int BOTTOM_ONLY = 2131361801;
        public static int CENTRE = 2131361803;
        public static int CIRCLE = 2131361804;
        public static int DEEP_GREEN_100_V15 = 2131361821;
        public static int DEEP_GREEN_300_V15 = 2131361822;
        public static int DISABLED = 2131361823;
        public static int DISABLED_STROKE_ONLY = 2131361824;
        public static int ERROR = 2131361825;
        public static int FULL_SCREEN = 2131361826;
        public static int GRAY_25 = 2131361828;
        public static int GRAY_50 = 2131361829;
        public static int GRAY_75 = 2131361830;
        public static int GRAY_BACKGROUND = 2131361831;
        public static int GRAY_FILLED_ENABLE = 2131361832;
        public static int GRAY_LIGHT = 2131361833;
        public static int GRAY_PALE = 2131361834;
        public static int GREEN_DARK = 2131361835;
        public static int GREY = 2131361836;
        public static int GREY_300_V15 = 2131361837;
        public static int GREY_50 = 2131361838;
        public static int GREY_700_V15 = 2131361839;
        public static int GREY_75 = 2131361840;
        public static int GREY_BORDER = 2131361841;
        public static int GREY_DARK_BORDER = 2131361842;
        public static int GREY_LIGHT_BORDER = 2131361843;
        public static int HORIZONTAL = 2131361844;
        public static int LARGE = 2131361846;
        public static int LARGE_MEDIUM_WHITE = 2131361847;
        public static int LEFT = 2131361848;
        public static int LEFT_ONLY = 2131361849;
        public static int MAIN_HEADING_MEDIUM = 2131361852;
        public static int MEDIUM = 2131361853;
        public static int NORMAL = 2131361855;
        public static int PARAGRAPH_BOLD = 2131361857;
        public static int PARAGRAPH_MEDIUM_ERROR = 2131361858;
        public static int PARAGRAPH_MEDIUM_GRAY_75 = 2131361859;
        public static int PARAGRAPH_MEDIUM_GRAY_75_TEXT_GRAY_75_BG = 2131361860;
        public static int PARAGRAPH_MEDIUM_SECONDARY = 2131361861;
        public static int PARAGRAPH_MEDIUM_WHITE = 2131361862;
        public static int PARAGRAPH_MEDIUM_WHITE_TEXT_GRAY_75_BG = 2131361863;
        public static int PARAGRAPH_MEDIUM_WHITE_TEXT_PRIMARY_BG = 2131361864;
        public static int PARAGRAPH_MEDIUM_WHITE_TEXT_SECONDARY_BG = 2131361865;
        public static int PARAGRAPH_REGULAR = 2131361866;
        public static int PARAGRAPH_REGULAR_GRAY_50 = 2131361867;
        public static int PARAGRAPH_REGULAR_SECONDARY = 2131361868;
        public static int PRIMARY = 2131361870;
        public static int PRIMARY_BLANK = 2131361871;
        public static int PRIMARY_STROKED_ONLY = 2131361872;
        public static int RECTANGLE = 2131361874;
        public static int RED = 2131361875;
        public static int RED_200_V15 = 2131361876;
        public static int RIGHT = 2131361877;
        public static int RIGHT_ONLY = 2131361878;
        public static int SECONDARY = 2131361879;
        public static int SECONDARY_BLANK = 2131361880;
        public static int SECONDARY_CORNER_RIGHT_ONLY = 2131361881;
        public static int SECONDARY_STROKED = 2131361882;
        public static int SECONDARY_STROKED_ONLY = 2131361883;
        public static int SECONDARY_TEXT_WHITE = 2131361884;
        public static int SEPERATOR_COLOR = 2131361885;
        public static int SEPERATOR_COLOR_TWO = 2131361886;
        public static int SKIP_ALL = 2131361891;
        public static int SKIP_BOTTOM_RIGHT = 2131361892;
        public static int SKIP_TOP_LEFT = 2131361893;
        public static int SKIP_TOP_RIGHT = 2131361894;
        public static int SMALL_MEDIUM_GRAY_75 = 2131361895;
        public static int SMALL_MEDIUM_WHITE = 2131361896;
        public static int SMALL_REGULAR_WHITE = 2131361897;
        public static int STROKED_BLACK = 2131361898;
        public static int STROKED_GREY = 2131361899;
        public static int STROKE_BLACK_TEXT_V1_5 = 2131361900;
        public static int STROKE_ONLY = 2131361901;
        public static int SUB_HEADING_BOLD = 2131361902;
        public static int SUB_HEADING_MEDIUM = 2131361903;
        public static int SUB_HEADING_MEDIUM_GRAY_75 = 2131361904;
        public static int SUB_HEADING_MEDIUM_PRIMARY = 2131361905;
        public static int SUB_HEADING_MEDIUM_SECONDARY = 2131361906;
        public static int SUB_HEADING_MEDIUM_WHITE = 2131361907;
        public static int SUB_HEADING_REGULAR = 2131361908;
        public static int SUB_HEADING_REGULAR_GRAY_50 = 2131361909;
        public static int SUB_HEADING_REGULAR_SECONDARY = 2131361910;
        public static int SUB_HEADING_REGULAR_WHITE = 2131361911;
        public static int TEXT_12_REGULAR = 2131361913;
        public static int TEXT_BLACK_WITHOUT_BACKGROUND = 2131361914;
        public static int TEXT_DISABLED = 2131361915;
        public static int TEXT_DISABLED_WITH_BORDER = 2131361916;
        public static int TEXT_LARGE = 2131361917;
        public static int TEXT_MEDIUM = 2131361918;
        public static int TEXT_MODE_PARAGRAPH_CONSENT = 2131361919;
        public static int TEXT_SECONDARY_WITH_GRAY_BORDER = 2131361920;
        public static int TEXT_SMALL = 2131361921;
        public static int TINY = 2131361922;
        public static int TINY_PLUS = 2131361923;
        public static int TRANSPARENT = 2131361926;
        public static int TRANSPARENT_BLACK = 2131361927;
        public static int TRANSPARENT_SECONDARY = 2131361928;
        public static int TRANSPARENT_WHITE = 2131361929;
        public static int TRANSPARENT_WHITE_90 = 2131361930;
        public static int VERTICAL = 2131361932;
        public static int WHITE = 2131361933;
        public static int WHITE_TEXT_BLANK = 2131361934;
        public static int WHITE_TEXT_STROKE_ONLY = 2131361935;
        public static int WRAP_CONTENT = 2131361936;
        public static int YELLOW = 2131361937;
        public static int btn_no = 2131362458;
        public static int btn_ok = 2131362461;
        public static int btn_yes = 2131362505;
        public static int button_retry = 2131362531;
        public static int cancelButton = 2131362547;
        public static int circleBackground = 2131362662;
        public static int circleStatus = 2131362667;
        public static int clamp = 2131362729;
        public static int imageIcon = 2131363856;
        public static int imageView = 2131363880;
        public static int image_icon = 2131363903;
        public static int innerLinearLayout = 2131364012;
        public static int iv_cancel = 2131364173;
        public static int iv_headicon = 2131364254;
        public static int layoutError = 2131364422;
        public static int layout_empty = 2131364507;
        public static int layout_error = 2131364508;
        public static int layout_loading = 2131364514;
        public static int linear_view = 2131364610;
        public static int mCircle = 2131364713;
        public static int mTextView = 2131364715;
        public static int middleLayout = 2131364807;
        public static int mirror = 2131364815;
        public static int okButton = 2131364980;
        public static int parentEmptyLayout = 2131365047;
        public static int parentLayout = 2131365050;
        public static int progressBar = 2131365262;
        public static int progressBarBottom = 2131365263;
        public static int progressBarTop = 2131365270;
        public static int progress_bar_loading = 2131365278;
        public static int repeat = 2131365484;
        public static int textDescription = 2131366067;
        public static int textName = 2131366092;
        public static int textName1 = 2131366093;
        public static int textTitle = 2131366124;
        public static int textView = 2131366131;
        public static int text_description = 2131366160;
        public static int text_title = 2131366169;
        public static int toast_icon = 2131366230;
        public static int toast_text = 2131366231;
        public static int tv_heading = 2131366717;
        public static int tv_subheading = 2131366863;
        public static int tv_tag_item_contain = 2131366876;
        public static int viewName = 2131367071;
        public static int viewNameCircle = 2131367072;

        private id() {
        }
    }

    public static final class layout {
        public static int dc_button_with_image = 2131558644;
        public static int dc_chat_profile_view = 2131558674;
        public static int dc_circle_with_text = 2131558682;
        public static int dc_empty_state_constraintlayout = 2131558776;
        public static int dcu_profile_view = 2131559047;
        public static int rg_custom_api_toast_layout = 2131559514;
        public static int rg_declinepopup_dialog = 2131559515;
        public static int rg_recordingpopup_dialog = 2131559516;
        public static int rgu_profile_view = 2131559517;
        public static int tagview_item = 2131559562;
        public static int view_empty = 2131559598;
        public static int view_error = 2131559599;
        public static int view_loading = 2131559600;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131952547;
        public static int progressActivityEmptyContentPlaceholder = 2131953048;
        public static int progressActivityEmptyTitlePlaceholder = 2131953049;
        public static int progressActivityErrorButton = 2131953050;

        private string() {
        }
    }

    public static final class style {
        public static int AlertChatDialog = 2132017153;
        public static int AlertDialog = 2132017154;
        public static int EditTextTheme = 2132017528;
        public static int MyOverflowButtonStyle = 2132017611;
        public static int MyToolbarStyle = 2132017614;
        public static int StyletabLayout = 2132017765;
        public static int editButtonPaddingStyle = 2132018613;
        public static int editProfileSepratorTop = 2132018614;
        public static int editProfileSubHeaderTop = 2132018615;
        public static int tabLayoutStyle = 2132018617;

        private style() {
        }
    }

    public static final class styleable {
        public static int DCButton_button_mode = 0;
        public static int DCButton_button_text_mode = 1;
        public static int DCButton_corner_radius = 2;
        public static int DCButton_defaultPadding = 3;
        public static int DCButton_drawable_mode = 4;
        public static int DCButton_gravity_mode = 5;
        public static int DCButton_image_src = 6;
        public static int DCButton_lessPadding = 7;
        public static int DCButton_stroke_width = 8;
        public static int DCButton_text_value = 9;
        public static int DCCircleWithText_background_mode = 0;
        public static int DCCircleWithText_text_circle_mode = 1;
        public static int DCCircleWithText_text_str = 2;
        public static int DCCustomView_textSize = 0;
        public static int DCEditText_defaultInputPadding = 0;
        public static int DCEditText_edit_mode = 1;
        public static int DCEditText_lessInputPadding = 2;
        public static int DCFloatingButton_floating_mode = 0;
        public static int DCImageView_isBorder = 0;
        public static int DCImageView_stroke_width = 1;
        public static int DCRoundedImageView_android_scaleType = 0;
        public static int DCRoundedImageView_riv_border_color = 1;
        public static int DCRoundedImageView_riv_border_width = 2;
        public static int DCRoundedImageView_riv_corner_radius = 3;
        public static int DCRoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int DCRoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int DCRoundedImageView_riv_corner_radius_top_left = 6;
        public static int DCRoundedImageView_riv_corner_radius_top_right = 7;
        public static int DCRoundedImageView_riv_mutate_background = 8;
        public static int DCRoundedImageView_riv_oval = 9;
        public static int DCRoundedImageView_riv_tile_mode = 10;
        public static int DCRoundedImageView_riv_tile_mode_x = 11;
        public static int DCRoundedImageView_riv_tile_mode_y = 12;
        public static int DCSeparator_seprator_mode = 0;
        public static int DCSeparator_seprator_type = 1;
        public static int DCShape_background_state = 0;
        public static int DCShape_corner_radius = 1;
        public static int DCShape_corner_type = 2;
        public static int DCShape_stroke_color = 3;
        public static int DCShape_stroke_width = 4;
        public static int DCShape_transparent_background = 5;
        public static int DCStateView_state_mode = 0;
        public static int DCTag_tag_mode = 0;
        public static int DCTextView_default_link_check = 0;
        public static int DCTextView_text_mode = 1;
        public static int[] DCButton = {2130968811, 2130968812, 2130969031, 2130969114, 2130969169, 2130969344, 2130969404, 2130969576, 2130970099, 2130970236};
        public static int[] DCCircleWithText = {2130968693, 2130970233, 2130970235};
        public static int[] DCCustomView = {2130970230};
        public static int[] DCEditText = {2130969111, 2130969183, 2130969575};
        public static int[] DCFloatingButton = {2130969292};
        public static int[] DCImageView = {2130969418, 2130970099};
        public static int[] DCRoundedImageView = {16843037, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925};
        public static int[] DCSeparator = {2130969967, 2130969968};
        public static int[] DCShape = {2130968694, 2130969031, 2130969032, 2130970098, 2130970099, 2130970331};
        public static int[] DCStateView = {2130970090};
        public static int[] DCTag = {2130970159};
        public static int[] DCTextView = {2130969121, 2130970234};
        public static int[] DCToolBarV7 = new int[0];
        public static int[] ProgressActivity = {2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969215, 2130969216, 2130969217, 2130969219, 2130969220, 2130969225, 2130969226, 2130969230, 2130969231, 2130969603, 2130969604, 2130969605, 2130969606};
        public static int ProgressActivity_emptyBackgroundColor = 0;
        public static int ProgressActivity_emptyContentTextColor = 1;
        public static int ProgressActivity_emptyContentTextSize = 2;
        public static int ProgressActivity_emptyImageHeight = 3;
        public static int ProgressActivity_emptyImageWidth = 4;
        public static int ProgressActivity_emptyTitleTextColor = 5;
        public static int ProgressActivity_emptyTitleTextSize = 6;
        public static int ProgressActivity_errorBackgroundColor = 7;
        public static int ProgressActivity_errorButtonBackgroundColor = 8;
        public static int ProgressActivity_errorButtonTextColor = 9;
        public static int ProgressActivity_errorContentTextColor = 10;
        public static int ProgressActivity_errorContentTextSize = 11;
        public static int ProgressActivity_errorImageHeight = 12;
        public static int ProgressActivity_errorImageWidth = 13;
        public static int ProgressActivity_errorTitleTextColor = 14;
        public static int ProgressActivity_errorTitleTextSize = 15;
        public static int ProgressActivity_loadingBackgroundColor = 16;
        public static int ProgressActivity_loadingProgressBarColor = 17;
        public static int ProgressActivity_loadingProgressBarHeight = 18;
        public static int ProgressActivity_loadingProgressBarWidth = 19;
        public static int SpannedGridLayoutManager_android_orientation = 0;
        public static int SpannedGridLayoutManager_aspectRatio = 1;
        public static int SpannedGridLayoutManager_spanCount = 2;
        public static int TagView_lineMargin = 0;
        public static int TagView_tagMargin = 1;
        public static int TagView_textPaddingBottom = 2;
        public static int TagView_textPaddingLeft = 3;
        public static int TagView_textPaddingRight = 4;
        public static int TagView_textPaddingTop = 5;
        public static int[] SpannedGridLayoutManager = {16842948, 2130968666, 2130970044};
        public static int[] TagView = {R.attr.lineMargin, R.attr.tagMargin, R.attr.textPaddingBottom, R.attr.textPaddingLeft, R.attr.textPaddingRight, R.attr.textPaddingTop};

        private styleable() {
        }
    }
}
