/*
 * Abstract data-binding holder for the dc_game_adapter_item layout: it keeps one final reference
 * per view the layout exposes and a single bindable DCGameAdapterItemPVM. Every static inflate and
 * bind factory passes R.layout.dc_game_adapter_item to ViewDataBinding and returns the concrete
 * subclass for that layout, such as DcGameAdapterItemBindingImpl. That subclass fills these
 * fields, implements setViewModel and pushes model values into the views. Callers inflate or bind
 * first, then call setViewModel, and reach individual views through the public fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCGameAdapterItemPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcGameAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final DCButton btnComment;

  @NonNull
  public final DCButton btnLike;

  @NonNull
  public final Button btnMaskAction;

  @NonNull
  public final android.widget.Button btnPlay;

  @NonNull
  public final DCButton btnShare;

  @NonNull
  public final ImageView dotViewLikeTwo;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageOne1;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ConstraintLayout ivBannerLayout;

  @NonNull
  public final DCImageView ivComment;

  @NonNull
  public final DCImageView ivShare;

  @NonNull
  public final LinearLayout layoutLikeShareCount;

  @NonNull
  public final DCLinearLayout layoutMask;

  @NonNull
  public final RelativeLayout layoutPlayed;

  @NonNull
  public final LinearLayout layoutSpeciality;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainRelativelayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textMaskMessage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGameCreateBy;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSponser;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTimePlayed;

  @NonNull
  public final TextView tvTimePlayedTwo;

  @Bindable
  protected DCGameAdapterItemPVM mViewModel;

  /**
   * Only stores the views it is handed. _localFieldCount goes to ViewDataBinding to size the slots
   * for observed objects, and the subclass passes 1, for the view model. Views arrive
   * positionally, so a subclass must pass them in exactly this parameter order.
   */
  public DcGameAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCButton btnComment, DCButton btnLike, Button btnMaskAction, android.widget.Button btnPlay,
      DCButton btnShare, ImageView dotViewLikeTwo, ImageView imageLike, ImageView imageOne,
      ImageView imageOne1, ShapeableImageView ivBanner, ConstraintLayout ivBannerLayout,
      DCImageView ivComment, DCImageView ivShare, LinearLayout layoutLikeShareCount,
      DCLinearLayout layoutMask, RelativeLayout layoutPlayed, LinearLayout layoutSpeciality,
      LinearLayout layoutTop, RelativeLayout mainLayout, ConstraintLayout mainRelativelayout,
      View separator, TextView textMaskMessage, TextView tvComment, TextView tvGameCreateBy,
      TextView tvGameName, TextView tvGameSponser, TextView tvLike, TextView tvSpecialty,
      TextView tvTimePlayed, TextView tvTimePlayedTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnMaskAction = btnMaskAction;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.dotViewLikeTwo = dotViewLikeTwo;
    this.imageLike = imageLike;
    this.imageOne = imageOne;
    this.imageOne1 = imageOne1;
    this.ivBanner = ivBanner;
    this.ivBannerLayout = ivBannerLayout;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.layoutLikeShareCount = layoutLikeShareCount;
    this.layoutMask = layoutMask;
    this.layoutPlayed = layoutPlayed;
    this.layoutSpeciality = layoutSpeciality;
    this.layoutTop = layoutTop;
    this.mainLayout = mainLayout;
    this.mainRelativelayout = mainRelativelayout;
    this.separator = separator;
    this.textMaskMessage = textMaskMessage;
    this.tvComment = tvComment;
    this.tvGameCreateBy = tvGameCreateBy;
    this.tvGameName = tvGameName;
    this.tvGameSponser = tvGameSponser;
    this.tvLike = tvLike;
    this.tvSpecialty = tvSpecialty;
    this.tvTimePlayed = tvTimePlayed;
    this.tvTimePlayedTwo = tvTimePlayedTwo;
  }

  /**
   * Implemented by the subclass, which also registers the model for change notices and schedules a
   * rebind; passing null clears the bound model.
   */
  public abstract void setViewModel(@Nullable DCGameAdapterItemPVM viewModel);

  @Nullable
  public DCGameAdapterItemPVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root supplies layout params, and attachToRoot
   * decides whether the new view is also added to it, as with LayoutInflater.
   */
  @NonNull
  public static DcGameAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, both inflating
    // R.layout.dc_game_adapter_item.
    return ViewDataBinding.<DcGameAdapterItemBinding>inflateInternal(inflater, R.layout.dc_game_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DcGameAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DcGameAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DcGameAdapterItemBinding>inflateInternal(inflater, R.layout.dc_game_adapter_item, null, false, component);
  }

  public static DcGameAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the view should be the root of a
    // dc_game_adapter_item layout, because the result is cast to this binding type.
    return (DcGameAdapterItemBinding)bind(component, view, R.layout.dc_game_adapter_item);
  }
}
