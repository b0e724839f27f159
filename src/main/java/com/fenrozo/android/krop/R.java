package com.fenrozo.android.krop;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int krop_aspectX = 2130969475;

    public static int krop_aspectY = 2130969476;

    public static int krop_offset = 2130969477;

    public static int krop_overlayColor = 2130969478;

    public static int krop_shape = 2130969479;
  }

  public static final class id {
    private id() {
    }

    public static int oval = 2131365037;

    public static int rect = 2131365363;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] KropView = { 2130969475, 2130969476, 2130969477, 2130969478, 2130969479 };

    public static int KropView_krop_aspectX = 0;

    public static int KropView_krop_aspectY = 1;

    public static int KropView_krop_offset = 2;

    public static int KropView_krop_overlayColor = 3;

    public static int KropView_krop_shape = 4;
  }
}
