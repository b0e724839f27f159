/*
 * Holds typed references to views of the dc_game_detail_fragment layout, together with a bindable
 * DCGameDetailPVM. The views run from the toolbar and banner list to the like, comment and share
 * row and the leaderboard. A concrete subclass supplies the views through the long constructor and
 * implements setViewModel, while getViewModel reads the protected field that setViewModel fills.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then pass this layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.game.DCGameDetailPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcGameDetailFragmentBinding extends ViewDataBinding {
  /**
   * DCTextView2 and most other text fields use the atomdesign TextView. numberOfPlayers,
   * playerPosition and textView2 are plain android.widget.TextView. Changing a field's type must
   * match the view class the layout declares, or the subclass's cast fails.
   */
  @NonNull
  public final TextView DCTextView2;

  @NonNull
  public final ImageView backAction;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final TextView bannerText;

  /**
   * btnComment, btnLike and btnShare are typed as TextView; playNowCta is the only Button field.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final DCLinearLayout companyDetails;

  @NonNull
  public final RoundedImageView companyLogo;

  /**
   * constraintLayoutLeaderboard and stateLayout share the DcStateManagerConstraintLayout type, so
   * callers tell the two containers apart by field, not by type.
   */
  @NonNull
  public final DcStateManagerConstraintLayout constraintLayoutLeaderboard;

  @NonNull
  public final DCImageView crown;

  @NonNull
  public final ImageView dotSeparator2;

  @NonNull
  public final ImageView dotViewLikeTwo;

  @NonNull
  public final ImageView dottedLine1;

  @NonNull
  public final ImageView dottedLine2;

  @NonNull
  public final TextView gameAuthor;

  @NonNull
  public final DCRelativeLayout gameHeadingLayout;

  @NonNull
  public final DCRelativeLayout gameLogoLayout;

  @NonNull
  public final TextView gameTitle;

  /**
   * A Guideline only positions constrained views and is not drawn.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView leaderboardHeading;

  @NonNull
  public final ConstraintLayout leaderboardLayout;

  @NonNull
  public final ConstraintLayout likeCmtShareLayout;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final DCLinearLayout linearLayout;

  @NonNull
  public final DCImageView logoImage;

  @NonNull
  public final ConstraintLayout morePlayerLayout;

  @NonNull
  public final TextView ncpCategory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView noOfPlayersImage;

  @NonNull
  public final ImageView noOfPlayersImageInViewPlayers;

  @NonNull
  public final android.widget.TextView numberOfPlayers;

  @NonNull
  public final Button playNowCta;

  @NonNull
  public final DCUProfileImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final android.widget.TextView playerPosition;

  @NonNull
  public final TextView playerProfession;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final DCSeparator separator1;

  @NonNull
  public final DCSeparator separator2;

  @NonNull
  public final DCSeparator separator3;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final DcStateManagerConstraintLayout stateLayout;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView viewAllBtn;

  @NonNull
  public final ImageView viewAllIcon;

  @NonNull
  public final ConstraintLayout viewAllPlayersLayout;

  @NonNull
  public final ConstraintLayout yourScoreLayout;

  @Bindable
  protected DCGameDetailPVM mViewModel;

  /**
   * A subclass passes views to this constructor by position. The parameters follow the fields'
   * ASCII name order, with upper case first so DCTextView2 leads, and reordering them changes
   * which view lands in which field.
   */
  public DcGameDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DCTextView2, ImageView backAction, RecyclerView bannerRecyclerView,
      TextView bannerText, TextView btnComment, TextView btnLike, TextView btnShare,
      TextView commentCount, DCLinearLayout companyDetails, RoundedImageView companyLogo,
      DcStateManagerConstraintLayout constraintLayoutLeaderboard, DCImageView crown,
      ImageView dotSeparator2, ImageView dotViewLikeTwo, ImageView dottedLine1,
      ImageView dottedLine2, TextView gameAuthor, DCRelativeLayout gameHeadingLayout,
      DCRelativeLayout gameLogoLayout, TextView gameTitle, Guideline guideline4,
      TextView leaderboardHeading, ConstraintLayout leaderboardLayout,
      ConstraintLayout likeCmtShareLayout, TextView likesCount, DCLinearLayout linearLayout,
      DCImageView logoImage, ConstraintLayout morePlayerLayout, TextView ncpCategory,
      NestedScrollView nestedScrollView, ImageView noOfPlayersImage,
      ImageView noOfPlayersImageInViewPlayers, android.widget.TextView numberOfPlayers, Button playNowCta,
      DCUProfileImageView playerImage, TextView playerName, android.widget.TextView playerPosition,
      TextView playerProfession, TextView playerScore, ProgressBar progressBar,
      RecyclerView recyclerView, RelativeLayout relativeLayout, DCSeparator separator1,
      DCSeparator separator2, DCSeparator separator3, TextView speciality,
      DcStateManagerConstraintLayout stateLayout, android.widget.TextView textView2, ConstraintLayout toolBar,
      ImageView toolbarImage, TextView viewAllBtn, ImageView viewAllIcon,
      ConstraintLayout viewAllPlayersLayout, ConstraintLayout yourScoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DCTextView2 = DCTextView2;
    this.backAction = backAction;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerText = bannerText;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.commentCount = commentCount;
    this.companyDetails = companyDetails;
    this.companyLogo = companyLogo;
    this.constraintLayoutLeaderboard = constraintLayoutLeaderboard;
    this.crown = crown;
    this.dotSeparator2 = dotSeparator2;
    this.dotViewLikeTwo = dotViewLikeTwo;
    this.dottedLine1 = dottedLine1;
    this.dottedLine2 = dottedLine2;
    this.gameAuthor = gameAuthor;
    this.gameHeadingLayout = gameHeadingLayout;
    this.gameLogoLayout = gameLogoLayout;
    this.gameTitle = gameTitle;
    this.guideline4 = guideline4;
    this.leaderboardHeading = leaderboardHeading;
    this.leaderboardLayout = leaderboardLayout;
    this.likeCmtShareLayout = likeCmtShareLayout;
    this.likesCount = likesCount;
    this.linearLayout = linearLayout;
    this.logoImage = logoImage;
    this.morePlayerLayout = morePlayerLayout;
    this.ncpCategory = ncpCategory;
    this.nestedScrollView = nestedScrollView;
    this.noOfPlayersImage = noOfPlayersImage;
    this.noOfPlayersImageInViewPlayers = noOfPlayersImageInViewPlayers;
    this.numberOfPlayers = numberOfPlayers;
    this.playNowCta = playNowCta;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerProfession = playerProfession;
    this.playerScore = playerScore;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.speciality = speciality;
    this.stateLayout = stateLayout;
    this.textView2 = textView2;
    this.toolBar = toolBar;
    this.toolbarImage = toolbarImage;
    this.viewAllBtn = viewAllBtn;
    this.viewAllIcon = viewAllIcon;
    this.viewAllPlayersLayout = viewAllPlayersLayout;
    this.yourScoreLayout = yourScoreLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and decides which
   * dirty bits a change sets.
   */
  public abstract void setViewModel(@Nullable DCGameDetailPVM viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public DCGameDetailPVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DcGameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcGameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcGameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the view
    // is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<DcGameDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_game_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcGameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is left detached for the
    // caller to place.
    return ViewDataBinding.<DcGameDetailFragmentBinding>inflateInternal(inflater, R.layout.dc_game_detail_fragment, null, false, component);
  }

  public static DcGameDetailFragmentBinding bind(@NonNull View view) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcGameDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup resolves the binding for dc_game_detail_fragment. The
    // cast throws ClassCastException if a binding of another class comes back.
    return (DcGameDetailFragmentBinding) bind(component, view, R.layout.dc_game_detail_fragment);
  }
}
