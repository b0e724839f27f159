/*
 * Declares the data-binding class for the editor-choice list detail layout. It keeps final
 * references to sixteen views of the layout and a bindable view-model slot, while setViewModel is
 * left abstract for a concrete subclass to implement. The static inflate and bind overloads all
 * route into ViewDataBinding's inflateInternal or bind with this layout's resource id, using
 * DataBindingUtil's default component unless one is passed. View fields are set once in the
 * constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentPvm;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class FragmentEditorChoiceListDetailBinding extends ViewDataBinding {
  @NonNull
  public final DCSeparator DCSeparator;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DCLinearLayout ecDetailsLayout;

  @NonNull
  public final DCImageView ecImageIcon;

  @NonNull
  public final DCImageView ecImageLeft;

  @NonNull
  public final DCImageView ecImageRightDetail;

  @NonNull
  public final TextView editorName;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final DCUProfileImageView imageDialogIcon;

  @NonNull
  public final DcStateManagerConstraintLayout layoutState;

  @NonNull
  public final DCSeparator profileSeprator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView taggedSpeciality;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  @Bindable
  protected DcEditorChoiceListDetailFragmentPvm mViewModel;

  public FragmentEditorChoiceListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DCSeparator DCSeparator, TextView authorName, TextView descriptionText,
      DCLinearLayout ecDetailsLayout, DCImageView ecImageIcon, DCImageView ecImageLeft,
      DCImageView ecImageRightDetail, TextView editorName, TextView headingText,
      DCUProfileImageView imageDialogIcon, DcStateManagerConstraintLayout layoutState,
      DCSeparator profileSeprator, RecyclerView recyclerView, TextView taggedSpeciality,
      TextView titleText, View view) {
    // The superclass keeps the binding component, the root view and the count of locally observed
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.DCSeparator = DCSeparator;
    this.authorName = authorName;
    this.descriptionText = descriptionText;
    this.ecDetailsLayout = ecDetailsLayout;
    this.ecImageIcon = ecImageIcon;
    this.ecImageLeft = ecImageLeft;
    this.ecImageRightDetail = ecImageRightDetail;
    this.editorName = editorName;
    this.headingText = headingText;
    this.imageDialogIcon = imageDialogIcon;
    this.layoutState = layoutState;
    this.profileSeprator = profileSeprator;
    this.recyclerView = recyclerView;
    this.taggedSpeciality = taggedSpeciality;
    this.titleText = titleText;
    this.view = view;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and applied; the
   * parameter is declared nullable.
   */
  public abstract void setViewModel(@Nullable DcEditorChoiceListDetailFragmentPvm viewModel);

  @Nullable
  public DcEditorChoiceListDetailFragmentPvm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditorChoiceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorChoiceListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorChoiceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id with the given parent and attach flag and returns
    // the binding created for it; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentEditorChoiceListDetailBinding>inflateInternal(inflater, R.layout.fragment_editor_choice_list_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorChoiceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached and its layout attributes are
    // not resolved against a container.
    return ViewDataBinding.<FragmentEditorChoiceListDetailBinding>inflateInternal(inflater, R.layout.fragment_editor_choice_list_detail, null, false, component);
  }

  public static FragmentEditorChoiceListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorChoiceListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind for this layout id; the cast narrows the
    // library's general return type to this binding class.
    return (FragmentEditorChoiceListDetailBinding)bind(component, view, R.layout.fragment_editor_choice_list_detail);
  }
}
