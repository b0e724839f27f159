package com.ralmetra.trimvideo;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int bar_color = 2130968722;

    public static int bar_color_mode = 2130968723;

    public static int bar_gradient_end = 2130968724;

    public static int bar_gradient_start = 2130968725;

    public static int bar_height = 2130968727;

    public static int bar_highlight_color = 2130968728;

    public static int bar_highlight_color_mode = 2130968729;

    public static int bar_highlight_gradient_end = 2130968730;

    public static int bar_highlight_gradient_start = 2130968731;

    public static int crystal_corner_radius = 2130969073;

    public static int data_type = 2130969105;

    public static int fix_gap = 2130969274;

    public static int gap = 2130969338;

    public static int left_thumb_color = 2130969571;

    public static int left_thumb_color_pressed = 2130969572;

    public static int left_thumb_image = 2130969573;

    public static int left_thumb_image_pressed = 2130969574;

    public static int max_start_value = 2130969698;

    public static int max_value = 2130969699;

    public static int min_start_value = 2130969717;

    public static int min_value = 2130969718;

    public static int position = 2130969854;

    public static int right_thumb_color = 2130969908;

    public static int right_thumb_color_pressed = 2130969909;

    public static int right_thumb_image = 2130969910;

    public static int right_thumb_image_pressed = 2130969911;

    public static int seek_bar_touch_enabled = 2130969957;

    public static int steps = 2130970095;

    public static int thumb_color = 2130970258;

    public static int thumb_color_pressed = 2130970259;

    public static int thumb_diameter = 2130970260;

    public static int thumb_image = 2130970261;

    public static int thumb_image_pressed = 2130970262;
  }

  public static final class color {
    private color() {
    }

    public static int background_progress_color = 2131099690;

    public static int background_video_color = 2131099692;

    public static int black = 2131099693;

    public static int black_translucent = 2131099699;

    public static int colorAccent = 2131099741;

    public static int colorBlack = 2131099742;

    public static int colorBlackLt = 2131099743;

    public static int colorDefaultBg = 2131099744;

    public static int colorGreyLt = 2131099745;

    public static int colorHint = 2131099746;

    public static int colorPrimaryLt = 2131099749;

    public static int colorSkyTheme = 2131099750;

    public static int colorTheme = 2131099752;

    public static int colorThemeRed = 2131099753;

    public static int colorTrimmerPrimary = 2131099754;

    public static int colorTrimmerPrimaryDark = 2131099755;

    public static int colorTxt = 2131099756;

    public static int colorWhite = 2131099757;

    public static int colorWhiteLt = 2131099758;

    public static int line_button = 2131099947;

    public static int line_color = 2131099948;

    public static int popup_menu_background_dark = 2131100612;

    public static int popup_menu_text_color_dark = 2131100613;

    public static int progress_color = 2131100625;

    public static int shadow_color = 2131100653;

    public static int white = 2131100736;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int bubble_thumb_height = 2131165350;

    public static int bubble_thumb_width = 2131165351;

    public static int thumb_height = 2131166348;

    public static int thumb_width = 2131166349;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_max_seek = 2131233814;

    public static int ic_min_seek = 2131233825;

    public static int ic_vertical_line = 2131234172;

    public static int ic_video_play_lib = 2131234178;

    public static int shape_circle_lib = 2131234557;
  }

  public static final class id {
    private id() {
    }

    public static int _byte = 2131361938;

    public static int _double = 2131361939;

    public static int _float = 2131361940;

    public static int _integer = 2131361941;

    public static int _long = 2131361942;

    public static int _short = 2131361943;

    public static int gradient = 2131363657;

    public static int image_eight = 2131363895;

    public static int image_five = 2131363896;

    public static int image_four = 2131363897;

    public static int image_nine = 2131363905;

    public static int image_one = 2131363906;

    public static int image_play_pause = 2131363907;

    public static int image_seven = 2131363908;

    public static int image_six = 2131363910;

    public static int image_ten = 2131363911;

    public static int image_three = 2131363912;

    public static int image_two = 2131363916;

    public static int left = 2131364533;

    public static int player_view_lib = 2131365165;

    public static int progress_circular = 2131365281;

    public static int progress_trimmer = 2131365288;

    public static int range_seek_bar = 2131365335;

    public static int right = 2131365505;

    public static int root_view = 2131365537;

    public static int seekbar_controller = 2131365708;

    public static int solid = 2131365871;

    public static int tv_cancel = 2131366523;

    public static int tv_done = 2131366622;

    public static int txt_cancel = 2131366949;

    public static int txt_process = 2131366958;

    public static int view_image = 2131367109;

    public static int view_thumbnails = 2131367125;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_video_trim = 2131558457;

    public static int alert_convert = 2131558465;

    public static int progress_dialog = 2131559501;

    public static int view_video_controller = 2131559607;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 2131952547;

    public static int edit_video = 2131952705;

    public static int no = 2131953003;

    public static int open_file_location = 2131953017;

    public static int txt_cancel = 2131953119;

    public static int txt_compress_video = 2131953120;

    public static int txt_dlah = 2131953121;

    public static int txt_done = 2131953122;

    public static int txt_edt_video = 2131953123;

    public static int txt_empty = 2131953124;

    public static int txt_failed_to_trim = 2131953125;

    public static int txt_msg_not_supported = 2131953126;

    public static int txt_playback_failed = 2131953127;

    public static int txt_smaller = 2131953128;

    public static int txt_title_not_supported = 2131953129;

    public static int txt_trimming_video = 2131953130;

    public static int yes = 2131953149;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme_PopupMenu = 2132017180;

    public static int Base_Theme_TestApp = 2132017299;

    public static int ImageTrim = 2132017565;

    public static int LView = 2132017569;

    public static int Theme_TestApp = 2132018017;

    public static int TxtRgStyle22 = 2132018138;

    public static int TxtSemiSmallStyle22 = 2132018139;

    public static int VView = 2132018210;

    public static int VideoTrimmerTheme = 2132018211;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] CrystalRangeSeekbar = { 2130968722, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130969073, 2130969105, 2130969274, 2130969338, 2130969571, 2130969572, 2130969573, 2130969574, 2130969698, 2130969699, 2130969717, 2130969718, 2130969854, 2130969908, 2130969909, 2130969910, 2130969911, 2130969957, 2130970095, 2130970260 };

    public static int CrystalRangeSeekbar_bar_color = 0;

    public static int CrystalRangeSeekbar_bar_color_mode = 1;

    public static int CrystalRangeSeekbar_bar_gradient_end = 2;

    public static int CrystalRangeSeekbar_bar_gradient_start = 3;

    public static int CrystalRangeSeekbar_bar_height = 4;

    public static int CrystalRangeSeekbar_bar_highlight_color = 5;

    public static int CrystalRangeSeekbar_bar_highlight_color_mode = 6;

    public static int CrystalRangeSeekbar_bar_highlight_gradient_end = 7;

    public static int CrystalRangeSeekbar_bar_highlight_gradient_start = 8;

    public static int CrystalRangeSeekbar_crystal_corner_radius = 9;

    public static int CrystalRangeSeekbar_data_type = 10;

    public static int CrystalRangeSeekbar_fix_gap = 11;

    public static int CrystalRangeSeekbar_gap = 12;

    public static int CrystalRangeSeekbar_left_thumb_color = 13;

    public static int CrystalRangeSeekbar_left_thumb_color_pressed = 14;

    public static int CrystalRangeSeekbar_left_thumb_image = 15;

    public static int CrystalRangeSeekbar_left_thumb_image_pressed = 16;

    public static int CrystalRangeSeekbar_max_start_value = 17;

    public static int CrystalRangeSeekbar_max_value = 18;

    public static int CrystalRangeSeekbar_min_start_value = 19;

    public static int CrystalRangeSeekbar_min_value = 20;

    public static int CrystalRangeSeekbar_position = 21;

    public static int CrystalRangeSeekbar_right_thumb_color = 22;

    public static int CrystalRangeSeekbar_right_thumb_color_pressed = 23;

    public static int CrystalRangeSeekbar_right_thumb_image = 24;

    public static int CrystalRangeSeekbar_right_thumb_image_pressed = 25;

    public static int CrystalRangeSeekbar_seek_bar_touch_enabled = 26;

    public static int CrystalRangeSeekbar_steps = 27;

    public static int CrystalRangeSeekbar_thumb_diameter = 28;

    public static int[] CrystalSeekbar = { 2130968722, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130969073, 2130969105, 2130969274, 2130969338, 2130969698, 2130969699, 2130969717, 2130969718, 2130969854, 2130969957, 2130970095, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262 };

    public static int CrystalSeekbar_bar_color = 0;

    public static int CrystalSeekbar_bar_color_mode = 1;

    public static int CrystalSeekbar_bar_gradient_end = 2;

    public static int CrystalSeekbar_bar_gradient_start = 3;

    public static int CrystalSeekbar_bar_height = 4;

    public static int CrystalSeekbar_bar_highlight_color = 5;

    public static int CrystalSeekbar_bar_highlight_color_mode = 6;

    public static int CrystalSeekbar_bar_highlight_gradient_end = 7;

    public static int CrystalSeekbar_bar_highlight_gradient_start = 8;

    public static int CrystalSeekbar_crystal_corner_radius = 9;

    public static int CrystalSeekbar_data_type = 10;

    public static int CrystalSeekbar_fix_gap = 11;

    public static int CrystalSeekbar_gap = 12;

    public static int CrystalSeekbar_max_start_value = 13;

    public static int CrystalSeekbar_max_value = 14;

    public static int CrystalSeekbar_min_start_value = 15;

    public static int CrystalSeekbar_min_value = 16;

    public static int CrystalSeekbar_position = 17;

    public static int CrystalSeekbar_seek_bar_touch_enabled = 18;

    public static int CrystalSeekbar_steps = 19;

    public static int CrystalSeekbar_thumb_color = 20;

    public static int CrystalSeekbar_thumb_color_pressed = 21;

    public static int CrystalSeekbar_thumb_diameter = 22;

    public static int CrystalSeekbar_thumb_image = 23;

    public static int CrystalSeekbar_thumb_image_pressed = 24;
  }
}
