/*
 * Holds references to the views of the dc_clinical_resources_player_walkthrough_fragment layout,
 * along with its two bindable variables, a DCLocale and a DCClinicalResourcesPlayerWalkthroughPVM.
 * The fields mix platform ImageView and RelativeLayout types with the app's own DC and atomdesign
 * components, so callers must cast or call through the exact declared type. Instances come from
 * the inflate overloads, which build the tree from the layout resource, or from bind on a root
 * view that already exists. The variable setters are abstract and are left for a concrete
 * subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesPlayerWalkthroughPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcClinicalResourcesPlayerWalkthroughFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DCImageView bookmarkButton;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Declared as the atomdesign RoundedImageView, not a platform ImageView, so only that
   * component's methods are available without a cast.
   */
  @NonNull
  public final RoundedImageView gif;

  @NonNull
  public final DCImageView moreButtonJournal;

  @NonNull
  public final TextView newTag;

  /**
   * A plain android.widget.ImageView, unlike the DCImageView fields such as bookmarkButton.
   */
  @NonNull
  public final ImageView pipCross;

  @NonNull
  public final TextView pipDescriptionText;

  @NonNull
  public final TextView pipTutorialDetailClick;

  @NonNull
  public final ImageView playBtnHighlight;

  @NonNull
  public final ImageView playButtonJournal;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final DCRelativeLayout relativePipController;

  @NonNull
  public final ImageView rhombus;

  @NonNull
  public final DCImageView shareButtonJournal;

  @NonNull
  public final TextView title;

  @Bindable
  protected DCLocale mDcLocal;

  @Bindable
  protected DCClinicalResourcesPlayerWalkthroughPVM mViewModel;

  /**
   * Assigns all fifteen views to final fields. _bindingComponent and _localFieldCount go unchanged
   * to ViewDataBinding, which uses the count to size its table of observed fields.
   */
  public DcClinicalResourcesPlayerWalkthroughFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DCImageView bookmarkButton, ConstraintLayout cl,
      RoundedImageView gif, DCImageView moreButtonJournal, TextView newTag, ImageView pipCross,
      TextView pipDescriptionText, TextView pipTutorialDetailClick, ImageView playBtnHighlight,
      ImageView playButtonJournal, RelativeLayout relativeLayout,
      DCRelativeLayout relativePipController, ImageView rhombus, DCImageView shareButtonJournal,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.cl = cl;
    this.gif = gif;
    this.moreButtonJournal = moreButtonJournal;
    this.newTag = newTag;
    this.pipCross = pipCross;
    this.pipDescriptionText = pipDescriptionText;
    this.pipTutorialDetailClick = pipTutorialDetailClick;
    this.playBtnHighlight = playBtnHighlight;
    this.playButtonJournal = playButtonJournal;
    this.relativeLayout = relativeLayout;
    this.relativePipController = relativePipController;
    this.rhombus = rhombus;
    this.shareButtonJournal = shareButtonJournal;
    this.title = title;
  }

  /**
   * Abstract, so whether a new locale reaches the views depends on the subclass.
   */
  public abstract void setDcLocal(@Nullable DCLocale dcLocal);

  @Nullable
  public DCLocale getDcLocal() {
    return mDcLocal;
  }

  public abstract void setViewModel(@Nullable DCClinicalResourcesPlayerWalkthroughPVM viewModel);

  @Nullable
  public DCClinicalResourcesPlayerWalkthroughPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent, so the returned
    // root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The type argument
    // assumes this layout id maps to this binding class.
    return ViewDataBinding.<DcClinicalResourcesPlayerWalkthroughFragmentBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_player_walkthrough_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout's root params unresolved against any
    // parent.
    return ViewDataBinding.<DcClinicalResourcesPlayerWalkthroughFragmentBinding>inflateInternal(inflater, R.layout.dc_clinical_resources_player_walkthrough_fragment, null, false, component);
  }

  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcClinicalResourcesPlayerWalkthroughFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it. The view must be the
    // root of this same layout.
    return (DcClinicalResourcesPlayerWalkthroughFragmentBinding)bind(component, view, R.layout.dc_clinical_resources_player_walkthrough_fragment);
  }
}
