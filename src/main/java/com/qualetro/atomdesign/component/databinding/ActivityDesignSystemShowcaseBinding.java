/*
 * Binds the views of the design system showcase layout to typed fields: a ScrollView root holding
 * two TextView labels, twelve FabButton widgets and twenty-four Button widgets. Callers either
 * inflate R.layout.activity_design_system_showcase through one of the inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which finds every view by id and only
 * then calls the private constructor. A layout that lacks any of the 38 ids produces no binding
 * and throws instead, so every public field of a returned object holds a found view.
 */
package com.qualetro.atomdesign.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.R;

/**
 * Instances only hold references: every field is final and set once in the constructor.
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class ActivityDesignSystemShowcaseBinding implements ViewBinding {
  /**
   * The layout root that bind received. bind casts it to ScrollView, so a layout whose top element
   * has another type never yields a binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView buttonLabel2;

  /**
   * The twelve FabButton fields match the fab_large, fab_mid and fab_mini ids, each in four
   * variants, with snake case ids for camel case names; for example, fabMidWithText is bound to
   * R.id.fab_mid_with_text.
   */
  @NonNull
  public final FabButton fabLarge;

  @NonNull
  public final FabButton fabLargeDisabled;

  @NonNull
  public final FabButton fabLargeWithText;

  @NonNull
  public final FabButton fabLargeWithTextDisabled;

  @NonNull
  public final FabButton fabMid;

  @NonNull
  public final FabButton fabMidDisabled;

  @NonNull
  public final FabButton fabMidWithText;

  @NonNull
  public final FabButton fabMidWithTextDisabled;

  @NonNull
  public final FabButton fabMini;

  @NonNull
  public final FabButton fabMiniDisabled;

  @NonNull
  public final FabButton fabMiniWithText;

  @NonNull
  public final FabButton fabMiniWithTextDisabled;

  /**
   * The twenty-four Button fields are twelve primary and twelve secondary entries with matching
   * suffixes. Their type is this library's Button, so bind expects a view of that class under each
   * id.
   */
  @NonNull
  public final Button primary;

  @NonNull
  public final Button primaryDisabled;

  @NonNull
  public final Button primaryMedium;

  @NonNull
  public final Button primaryMediumDisabled;

  @NonNull
  public final Button primaryMediumPostIcon;

  @NonNull
  public final Button primaryMediumPreIcon;

  @NonNull
  public final Button primaryPostIcon;

  @NonNull
  public final Button primaryPreIcon;

  @NonNull
  public final Button primarySmall;

  @NonNull
  public final Button primarySmallDisabled;

  @NonNull
  public final Button primarySmallExtended;

  @NonNull
  public final Button primarySmallExtendedDisabled;

  @NonNull
  public final Button secondary;

  @NonNull
  public final Button secondaryDisabled;

  @NonNull
  public final Button secondaryMedium;

  @NonNull
  public final Button secondaryMediumDisabled;

  @NonNull
  public final Button secondaryMediumPostIcon;

  @NonNull
  public final Button secondaryMediumPreIcon;

  @NonNull
  public final Button secondaryPostIcon;

  @NonNull
  public final Button secondaryPreIcon;

  @NonNull
  public final Button secondarySmall;

  @NonNull
  public final Button secondarySmallDisabled;

  @NonNull
  public final Button secondarySmallExtended;

  @NonNull
  public final Button secondarySmallExtendedDisabled;

  private ActivityDesignSystemShowcaseBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonLabel, @NonNull TextView buttonLabel2,
      @NonNull FabButton fabLarge, @NonNull FabButton fabLargeDisabled,
      @NonNull FabButton fabLargeWithText, @NonNull FabButton fabLargeWithTextDisabled,
      @NonNull FabButton fabMid, @NonNull FabButton fabMidDisabled,
      @NonNull FabButton fabMidWithText, @NonNull FabButton fabMidWithTextDisabled,
      @NonNull FabButton fabMini, @NonNull FabButton fabMiniDisabled,
      @NonNull FabButton fabMiniWithText, @NonNull FabButton fabMiniWithTextDisabled,
      @NonNull Button primary, @NonNull Button primaryDisabled, @NonNull Button primaryMedium,
      @NonNull Button primaryMediumDisabled, @NonNull Button primaryMediumPostIcon,
      @NonNull Button primaryMediumPreIcon, @NonNull Button primaryPostIcon,
      @NonNull Button primaryPreIcon, @NonNull Button primarySmall,
      @NonNull Button primarySmallDisabled, @NonNull Button primarySmallExtended,
      @NonNull Button primarySmallExtendedDisabled, @NonNull Button secondary,
      @NonNull Button secondaryDisabled, @NonNull Button secondaryMedium,
      @NonNull Button secondaryMediumDisabled, @NonNull Button secondaryMediumPostIcon,
      @NonNull Button secondaryMediumPreIcon, @NonNull Button secondaryPostIcon,
      @NonNull Button secondaryPreIcon, @NonNull Button secondarySmall,
      @NonNull Button secondarySmallDisabled, @NonNull Button secondarySmallExtended,
      @NonNull Button secondarySmallExtendedDisabled) {
    this.rootView = rootView;
    this.buttonLabel = buttonLabel;
    this.buttonLabel2 = buttonLabel2;
    this.fabLarge = fabLarge;
    this.fabLargeDisabled = fabLargeDisabled;
    this.fabLargeWithText = fabLargeWithText;
    this.fabLargeWithTextDisabled = fabLargeWithTextDisabled;
    this.fabMid = fabMid;
    this.fabMidDisabled = fabMidDisabled;
    this.fabMidWithText = fabMidWithText;
    this.fabMidWithTextDisabled = fabMidWithTextDisabled;
    this.fabMini = fabMini;
    this.fabMiniDisabled = fabMiniDisabled;
    this.fabMiniWithText = fabMiniWithText;
    this.fabMiniWithTextDisabled = fabMiniWithTextDisabled;
    this.primary = primary;
    this.primaryDisabled = primaryDisabled;
    this.primaryMedium = primaryMedium;
    this.primaryMediumDisabled = primaryMediumDisabled;
    this.primaryMediumPostIcon = primaryMediumPostIcon;
    this.primaryMediumPreIcon = primaryMediumPreIcon;
    this.primaryPostIcon = primaryPostIcon;
    this.primaryPreIcon = primaryPreIcon;
    this.primarySmall = primarySmall;
    this.primarySmallDisabled = primarySmallDisabled;
    this.primarySmallExtended = primarySmallExtended;
    this.primarySmallExtendedDisabled = primarySmallExtendedDisabled;
    this.secondary = secondary;
    this.secondaryDisabled = secondaryDisabled;
    this.secondaryMedium = secondaryMedium;
    this.secondaryMediumDisabled = secondaryMediumDisabled;
    this.secondaryMediumPostIcon = secondaryMediumPostIcon;
    this.secondaryMediumPreIcon = secondaryMediumPreIcon;
    this.secondaryPostIcon = secondaryPostIcon;
    this.secondaryPreIcon = secondaryPreIcon;
    this.secondarySmall = secondarySmall;
    this.secondarySmallDisabled = secondarySmallDisabled;
    this.secondarySmallExtended = secondarySmallExtended;
    this.secondarySmallExtendedDisabled = secondarySmallExtendedDisabled;
  }

  /**
   * The return type narrows View to ScrollView, so callers can use it without a cast; it is the
   * same object that bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout attributes get no LayoutParams during inflation and
   * the root is attached nowhere; the caller must add it to a window or view group.
   */
  @NonNull
  public static ActivityDesignSystemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDesignSystemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent,
    // which is what bind needs. parent is still passed so that the root's layout attributes become
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_design_system_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view throws after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere and searches for the views below it. The order of
   * the lookups, not their order in the layout, decides which id a failure names.
   */
  @NonNull
  public static ActivityDesignSystemShowcaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each lookup either falls through to the next or breaks out of this labeled block. Only the
    // final return leaves the block normally, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that was not found.
      // For example, if only fab_mid is missing, six lookups succeed, the seventh sets id to
      // R.id.fab_mid, and the block breaks.
      id = R.id.button_label;
      // findChildViewById's result is typed by the variable it is assigned to, so a view of
      // another class under this id raises ClassCastException at this assignment rather than
      // giving null.
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.button_label_2;
      TextView buttonLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel2 == null) {
        break missingId;
      }

      // FAB lookups follow the field order: each size is checked plain, then disabled, then with
      // text, then with text disabled.
      id = R.id.fab_large;
      FabButton fabLarge = ViewBindings.findChildViewById(rootView, id);
      if (fabLarge == null) {
        break missingId;
      }

      id = R.id.fab_large_disabled;
      FabButton fabLargeDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabLargeDisabled == null) {
        break missingId;
      }

      id = R.id.fab_large_with_text;
      FabButton fabLargeWithText = ViewBindings.findChildViewById(rootView, id);
      if (fabLargeWithText == null) {
        break missingId;
      }

      id = R.id.fab_large_with_text_disabled;
      FabButton fabLargeWithTextDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabLargeWithTextDisabled == null) {
        break missingId;
      }

      id = R.id.fab_mid;
      FabButton fabMid = ViewBindings.findChildViewById(rootView, id);
      if (fabMid == null) {
        break missingId;
      }

      id = R.id.fab_mid_disabled;
      FabButton fabMidDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabMidDisabled == null) {
        break missingId;
      }

      id = R.id.fab_mid_with_text;
      FabButton fabMidWithText = ViewBindings.findChildViewById(rootView, id);
      if (fabMidWithText == null) {
        break missingId;
      }

      id = R.id.fab_mid_with_text_disabled;
      FabButton fabMidWithTextDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabMidWithTextDisabled == null) {
        break missingId;
      }

      id = R.id.fab_mini;
      FabButton fabMini = ViewBindings.findChildViewById(rootView, id);
      if (fabMini == null) {
        break missingId;
      }

      id = R.id.fab_mini_disabled;
      FabButton fabMiniDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabMiniDisabled == null) {
        break missingId;
      }

      id = R.id.fab_mini_with_text;
      FabButton fabMiniWithText = ViewBindings.findChildViewById(rootView, id);
      if (fabMiniWithText == null) {
        break missingId;
      }

      id = R.id.fab_mini_with_text_disabled;
      FabButton fabMiniWithTextDisabled = ViewBindings.findChildViewById(rootView, id);
      if (fabMiniWithTextDisabled == null) {
        break missingId;
      }

      // Button lookups start with the primary set, in the same order as the fields; for instance,
      // primary_medium_post_icon is checked before primary_medium_pre_icon.
      id = R.id.primary;
      Button primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.primary_disabled;
      Button primaryDisabled = ViewBindings.findChildViewById(rootView, id);
      if (primaryDisabled == null) {
        break missingId;
      }

      id = R.id.primary_medium;
      Button primaryMedium = ViewBindings.findChildViewById(rootView, id);
      if (primaryMedium == null) {
        break missingId;
      }

      id = R.id.primary_medium_disabled;
      Button primaryMediumDisabled = ViewBindings.findChildViewById(rootView, id);
      if (primaryMediumDisabled == null) {
        break missingId;
      }

      id = R.id.primary_medium_post_icon;
      Button primaryMediumPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryMediumPostIcon == null) {
        break missingId;
      }

      id = R.id.primary_medium_pre_icon;
      Button primaryMediumPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryMediumPreIcon == null) {
        break missingId;
      }

      id = R.id.primary_post_icon;
      Button primaryPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryPostIcon == null) {
        break missingId;
      }

      id = R.id.primary_pre_icon;
      Button primaryPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryPreIcon == null) {
        break missingId;
      }

      id = R.id.primary_small;
      Button primarySmall = ViewBindings.findChildViewById(rootView, id);
      if (primarySmall == null) {
        break missingId;
      }

      id = R.id.primary_small_disabled;
      Button primarySmallDisabled = ViewBindings.findChildViewById(rootView, id);
      if (primarySmallDisabled == null) {
        break missingId;
      }

      id = R.id.primary_small_extended;
      Button primarySmallExtended = ViewBindings.findChildViewById(rootView, id);
      if (primarySmallExtended == null) {
        break missingId;
      }

      id = R.id.primary_small_extended_disabled;
      Button primarySmallExtendedDisabled = ViewBindings.findChildViewById(rootView, id);
      if (primarySmallExtendedDisabled == null) {
        break missingId;
      }

      // Secondary lookups mirror the primary ones id for id. A layout that drops one variant from
      // both sets therefore reports the primary id.
      id = R.id.secondary;
      Button secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.secondary_disabled;
      Button secondaryDisabled = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDisabled == null) {
        break missingId;
      }

      id = R.id.secondary_medium;
      Button secondaryMedium = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMedium == null) {
        break missingId;
      }

      id = R.id.secondary_medium_disabled;
      Button secondaryMediumDisabled = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMediumDisabled == null) {
        break missingId;
      }

      id = R.id.secondary_medium_post_icon;
      Button secondaryMediumPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMediumPostIcon == null) {
        break missingId;
      }

      id = R.id.secondary_medium_pre_icon;
      Button secondaryMediumPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMediumPreIcon == null) {
        break missingId;
      }

      id = R.id.secondary_post_icon;
      Button secondaryPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPostIcon == null) {
        break missingId;
      }

      id = R.id.secondary_pre_icon;
      Button secondaryPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPreIcon == null) {
        break missingId;
      }

      id = R.id.secondary_small;
      Button secondarySmall = ViewBindings.findChildViewById(rootView, id);
      if (secondarySmall == null) {
        break missingId;
      }

      id = R.id.secondary_small_disabled;
      Button secondarySmallDisabled = ViewBindings.findChildViewById(rootView, id);
      if (secondarySmallDisabled == null) {
        break missingId;
      }

      id = R.id.secondary_small_extended;
      Button secondarySmallExtended = ViewBindings.findChildViewById(rootView, id);
      if (secondarySmallExtended == null) {
        break missingId;
      }

      // The last of the 38 checks; reaching the return below means every view was found.
      id = R.id.secondary_small_extended_disabled;
      Button secondarySmallExtendedDisabled = ViewBindings.findChildViewById(rootView, id);
      if (secondarySmallExtendedDisabled == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all lookups pass. A missing id is reported first,
      // and a wrong root type with all ids present fails here with ClassCastException.
      return new ActivityDesignSystemShowcaseBinding((ScrollView) rootView, buttonLabel,
          buttonLabel2, fabLarge, fabLargeDisabled, fabLargeWithText, fabLargeWithTextDisabled,
          fabMid, fabMidDisabled, fabMidWithText, fabMidWithTextDisabled, fabMini, fabMiniDisabled,
          fabMiniWithText, fabMiniWithTextDisabled, primary, primaryDisabled, primaryMedium,
          primaryMediumDisabled, primaryMediumPostIcon, primaryMediumPreIcon, primaryPostIcon,
          primaryPreIcon, primarySmall, primarySmallDisabled, primarySmallExtended,
          primarySmallExtendedDisabled, secondary, secondaryDisabled, secondaryMedium,
          secondaryMediumDisabled, secondaryMediumPostIcon, secondaryMediumPreIcon,
          secondaryPostIcon, secondaryPreIcon, secondarySmall, secondarySmallDisabled,
          secondarySmallExtended, secondarySmallExtendedDisabled);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message ends with a readable part such as id/fab_mid instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
