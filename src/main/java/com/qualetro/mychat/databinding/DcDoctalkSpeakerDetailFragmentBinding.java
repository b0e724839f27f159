/*
 * Holds typed references to the views of the dc_doctalk_speaker_detail_fragment layout, plus one
 * bindable DcListFragmentPVM slot. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated. Both
 * return a concrete subclass, whose setViewModel stores the model and schedules a rebind that
 * pushes its strings into the text views. Callers read the public final view fields directly. The
 * nested toolbar is exposed as its own ToolbarGlobalBinding rather than as a plain view, so its
 * views and state are reached through that object.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCNestedScrollView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcDoctalkSpeakerDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circle;

  @NonNull
  public final DCRelativeLayout layoutFilter;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCNestedScrollView nestedScrollView;

  @NonNull
  public final DCUProfileImageView profileView;

  @NonNull
  public final DCRecyclerView recyclerView;

  @NonNull
  public final DCRecyclerView recyclerViewSpeciality;

  @NonNull
  public final DCRelativeLayout relativeTotalCount;

  @NonNull
  public final TextView textProfession;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final TextView textVideoCount;

  @NonNull
  public final TextView textVideoHead;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewName;

  /**
   * Binding of the included toolbar_global layout, not a View; its pending work is flushed as part
   * of this binding's own pass by the implementation.
   */
  @NonNull
  public final ToolbarGlobalBinding toolBar;

  @Bindable
  protected DcListFragmentPVM mViewModel;

  /**
   * Receives views already located in the inflated tree by the subclass; each is assigned once to
   * a final field. _localFieldCount tells the base class how many observable local fields it
   * tracks (the implementation passes 1, for the toolbar).
   */
  public DcDoctalkSpeakerDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCCircle circle, DCRelativeLayout layoutFilter,
      DcStateManagerConstraintLayout layoutState, DCNestedScrollView nestedScrollView,
      DCUProfileImageView profileView, DCRecyclerView recyclerView,
      DCRecyclerView recyclerViewSpeciality, DCRelativeLayout relativeTotalCount,
      TextView textProfession, TextView textSpeciality, TextView textVideoCount,
      TextView textVideoHead, TextView textViewCount, TextView textViewName,
      ToolbarGlobalBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.layoutFilter = layoutFilter;
    this.layoutState = layoutState;
    this.nestedScrollView = nestedScrollView;
    this.profileView = profileView;
    this.recyclerView = recyclerView;
    this.recyclerViewSpeciality = recyclerViewSpeciality;
    this.relativeTotalCount = relativeTotalCount;
    this.textProfession = textProfession;
    this.textSpeciality = textSpeciality;
    this.textVideoCount = textVideoCount;
    this.textVideoHead = textVideoHead;
    this.textViewCount = textViewCount;
    this.textViewName = textViewName;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; passing null makes the
   * next pass set every bound text to null.
   */
  public abstract void setViewModel(@Nullable DcListFragmentPVM viewModel);

  @Nullable
  public DcListFragmentPVM getViewModel() {
    // Returns whatever setViewModel last stored, so it is null before the first call or after a
    // null was set.
    return mViewModel;
  }

  @NonNull
  public static DcDoctalkSpeakerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkSpeakerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DcDoctalkSpeakerDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_doctalk_speaker_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DcDoctalkSpeakerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcDoctalkSpeakerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<DcDoctalkSpeakerDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_doctalk_speaker_detail_fragment, null, false, component);
  }

  public static DcDoctalkSpeakerDetailFragmentBinding bind(@NonNull View view) {
    // For a view tree inflated without binding, such as one built by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcDoctalkSpeakerDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id; the cast relies on that lookup
    // yielding this type.
    return (DcDoctalkSpeakerDetailFragmentBinding)bind(component, view, R.layout.dc_doctalk_speaker_detail_fragment);
  }
}
