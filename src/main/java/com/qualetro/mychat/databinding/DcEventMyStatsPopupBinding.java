/*
 * Declares typed fields for every view of the dc_event_my_stats_popup layout, plus static
 * factories that inflate or bind that layout. The layout holds three matching stat blocks (credit,
 * webinar, hour), each a ConstraintLayout with a circular progress view, a number, a title and a
 * description. It also has a title, a disclaimer and an image. The class binds no variables; a
 * subclass fills the fields through the constructor and handles rebinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCCircularProgressView;
import src.dcapputils.uicomponent.DCImageView;

public abstract class DcEventMyStatsPopupBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so each keeps the view found at
   * bind time for the life of the binding.
   */
  @NonNull
  public final TextView creditNumber;

  @NonNull
  public final TextView descCredit;

  @NonNull
  public final TextView descHour;

  @NonNull
  public final TextView descWebinar;

  @NonNull
  public final TextView hourNumber;

  @NonNull
  public final ConstraintLayout layoutCredit;

  @NonNull
  public final ConstraintLayout layoutHour;

  @NonNull
  public final DCImageView layoutRight;

  @NonNull
  public final ConstraintLayout layoutWebinar;

  @NonNull
  public final DCCircularProgressView progressBarCredit;

  @NonNull
  public final DCCircularProgressView progressBarHour;

  @NonNull
  public final DCCircularProgressView progressBarWebinar;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleCredit;

  @NonNull
  public final TextView titleHour;

  @NonNull
  public final TextView titleWebinar;

  @NonNull
  public final TextView webinarNumber;

  /**
   * _localFieldCount tells the base class how many observable objects it may track; the subclass
   * passes 0. Parameters come in alphabetical order of field name, not layout order, so each
   * argument must be lined up with its parameter by name.
   */
  public DcEventMyStatsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditNumber, TextView descCredit, TextView descHour, TextView descWebinar,
      TextView hourNumber, ConstraintLayout layoutCredit, ConstraintLayout layoutHour,
      DCImageView layoutRight, ConstraintLayout layoutWebinar, DCCircularProgressView progressBarCredit,
      DCCircularProgressView progressBarHour, DCCircularProgressView progressBarWebinar,
      TextView textDisclaimer, TextView textTitle, TextView titleCredit, TextView titleHour,
      TextView titleWebinar, TextView webinarNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditNumber = creditNumber;
    this.descCredit = descCredit;
    this.descHour = descHour;
    this.descWebinar = descWebinar;
    this.hourNumber = hourNumber;
    this.layoutCredit = layoutCredit;
    this.layoutHour = layoutHour;
    this.layoutRight = layoutRight;
    this.layoutWebinar = layoutWebinar;
    this.progressBarCredit = progressBarCredit;
    this.progressBarHour = progressBarHour;
    this.progressBarWebinar = progressBarWebinar;
    this.textDisclaimer = textDisclaimer;
    this.textTitle = textTitle;
    this.titleCredit = titleCredit;
    this.titleHour = titleHour;
    this.titleWebinar = titleWebinar;
    this.webinarNumber = webinarNumber;
  }

  @NonNull
  public static DcEventMyStatsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcEventMyStatsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that depend on a parent
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcEventMyStatsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true and a non-null root, the
    // new view is added to root.
    return ViewDataBinding.<DcEventMyStatsPopupBinding>inflateInternal(inflater, R.layout.dc_event_my_stats_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcEventMyStatsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcEventMyStatsPopupBinding>inflateInternal(inflater, R.layout.dc_event_my_stats_popup, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static DcEventMyStatsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcEventMyStatsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dc_event_my_stats_popup.
    return (DcEventMyStatsPopupBinding)bind(component, view, R.layout.dc_event_my_stats_popup);
  }
}
