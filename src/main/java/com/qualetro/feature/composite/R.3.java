package com.qualetro.feature.composite;

public final class R {

  public static final class menu {
    private menu() {}

    public static int webinar_comment_more_options = 2131689478;
  }

  public static final class raw {
    private raw() {}

    public static int celebration_animation = 2131886081;

    public static int cme_lock_animation = 2131886082;

    public static int loader_animation = 2131886088;

    public static int noto_sans_bold = 2131886089;

    public static int noto_sans_medium = 2131886090;

    public static int noto_sans_regular = 2131886091;

    public static int noto_sans_semi_bold = 2131886092;

    public static int test_failed_animation = 2131886094;
  }

  public static final class string {
    private string() {}

    public static int cancel = 2131952594;

    public static int dot_symbol = 2131952697;

    public static int hello_blank_fragment = 2131952801;

    public static int sample_comment_text = 2131953069;

    public static int setting = 2131953086;

    public static int view_all = 2131953145;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogStyle = 2132017172;

    public static int AppModalStyle = 2132017175;

    public static int AppModalStyleV2 = 2132017176;

    public static int CustomBottomSheetDialogTheme = 2132017510;

    public static int CustomBottomSheetDialogThemeTransparent = 2132017511;

    public static int CustomBottomSheetDialogThemeV3 = 2132017513;

    public static int CustomPopupMenuListView = 2132017519;

    public static int CustomPopupMenuStyle = 2132017520;

    public static int FestiveHealthCardBottomSheetStyle = 2132017561;

    public static int MoreOptionPopupMenuItem = 2132017606;

    public static int TabCmeTextAppearance = 2132017766;

    public static int TabSelectedTextAppearance = 2132017767;

    public static int TabTextAppearance = 2132017768;

    public static int TooltipAnimation = 2132018136;

    public static int alertDialog = 2132018597;

    public static int alertDialogWith70Margin = 2132018600;

    public static int alertDialog_margin = 2132018602;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] WebinarNudgeTypeFour = { 0x7f0402f6 };

    public static int WebinarNudgeTypeFour_fullScreen_Four;

    public static int[] WebinarNudgeTypeOne = { 0x7f0402f7 };

    public static int WebinarNudgeTypeOne_fullScreen_One;

    public static int[] WebinarNudgeTypeThree = { 0x7f0402f8 };

    public static int WebinarNudgeTypeThree_fullScreen_Three;

    public static int[] WebinarNudgeTypeTwo = { 0x7f0402f9 };

    public static int WebinarNudgeTypeTwo_fullScreen_Two;
  }
}
