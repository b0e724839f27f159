/*
 * Wraps an inflated settings bottom-sheet layout in one object holding typed references to its
 * close button, title, separator, and the icon, title and option views for each row. Callers reach
 * bind either through one of the two inflate overloads or by calling it on a view they inflated
 * themselves. bind resolves all twenty-three child ids in a fixed order before it constructs
 * anything. A binding therefore either exists with every field non-null or is never created. The
 * constructor is private, so bind is the only way to build one.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class VideoSettingsBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot(). bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this field
   * is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView channelIcon;

  /**
   * The option fields are typed as plain View, so callers get only View methods on them without a
   * cast. The icons and labels keep their concrete widget types.
   */
  @NonNull
  public final View channelOption;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ImageView notInterestedIcon;

  @NonNull
  public final View notInterestedOption;

  @NonNull
  public final TextView notInterestedTitle;

  @NonNull
  public final ImageView playspeedIcon;

  @NonNull
  public final View playspeedOption;

  @NonNull
  public final TextView playspeedTitle;

  /**
   * Only the playspeed and quality rows have a separate value label beside their title; the other
   * rows hold just an icon, an option and a title.
   */
  @NonNull
  public final TextView playspeedValue;

  @NonNull
  public final ImageView qualityIcon;

  @NonNull
  public final View qualityOption;

  @NonNull
  public final TextView qualityTitle;

  @NonNull
  public final TextView qualityValue;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final View reportOption;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final View savedOption;

  @NonNull
  public final TextView savedTitle;

  /**
   * Typed as the design-system Separator, so the view under R.id.seperator must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Separator seperator;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once every lookup has succeeded; it stores each reference as given and
   * checks nothing again.
   */
  private VideoSettingsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView channelIcon, @NonNull View channelOption,
      @NonNull TextView channelTitle, @NonNull ImageView notInterestedIcon,
      @NonNull View notInterestedOption, @NonNull TextView notInterestedTitle,
      @NonNull ImageView playspeedIcon, @NonNull View playspeedOption,
      @NonNull TextView playspeedTitle, @NonNull TextView playspeedValue,
      @NonNull ImageView qualityIcon, @NonNull View qualityOption, @NonNull TextView qualityTitle,
      @NonNull TextView qualityValue, @NonNull ImageView reportIcon, @NonNull View reportOption,
      @NonNull TextView reportTitle, @NonNull ImageView savedIcon, @NonNull View savedOption,
      @NonNull TextView savedTitle, @NonNull Separator seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.channelIcon = channelIcon;
    this.channelOption = channelOption;
    this.channelTitle = channelTitle;
    this.notInterestedIcon = notInterestedIcon;
    this.notInterestedOption = notInterestedOption;
    this.notInterestedTitle = notInterestedTitle;
    this.playspeedIcon = playspeedIcon;
    this.playspeedOption = playspeedOption;
    this.playspeedTitle = playspeedTitle;
    this.playspeedValue = playspeedValue;
    this.qualityIcon = qualityIcon;
    this.qualityOption = qualityOption;
    this.qualityTitle = qualityTitle;
    this.qualityValue = qualityValue;
    this.reportIcon = reportIcon;
    this.reportOption = reportOption;
    this.reportTitle = reportTitle;
    this.savedIcon = savedIcon;
    this.savedOption = savedOption;
    this.savedTitle = savedTitle;
    this.seperator = seperator;
    this.title = title;
  }

  /**
   * Returns the same instance that was passed to bind; this is the view a caller must attach when
   * it inflated with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root-level layout parameters in the XML are not applied and
   * the caller must attach the view itself.
   */
  @NonNull
  public static VideoSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only lets the inflater build matching layout
    // parameters. Attachment happens in the next step instead, so the view is added exactly once.
    View root = inflater.inflate(R.layout.video_settings_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the view is already in parent when bind
    // throws.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on one produced by inflate. Each lookup
   * searches beneath rootView, and assigning the result to a typed variable casts it. A view of
   * another class under a matching id therefore throws ClassCastException.
   */
  @NonNull
  public static VideoSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips construction and falls through to the error path,
    // with id still holding the lookup that failed. The only way out on success is the return.
    missingId: {
      // Lookup order decides which id is reported. For example, if both channel_icon and title are
      // absent, the block breaks at channel_icon and the message names it.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_option;
      View channelOption = ViewBindings.findChildViewById(rootView, id);
      if (channelOption == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.not_interested_icon;
      ImageView notInterestedIcon = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedIcon == null) {
        break missingId;
      }

      id = R.id.not_interested_option;
      View notInterestedOption = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedOption == null) {
        break missingId;
      }

      id = R.id.not_interested_title;
      TextView notInterestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedTitle == null) {
        break missingId;
      }

      id = R.id.playspeed_icon;
      ImageView playspeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playspeedIcon == null) {
        break missingId;
      }

      id = R.id.playspeed_option;
      View playspeedOption = ViewBindings.findChildViewById(rootView, id);
      if (playspeedOption == null) {
        break missingId;
      }

      id = R.id.playspeed_title;
      TextView playspeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (playspeedTitle == null) {
        break missingId;
      }

      id = R.id.playspeed_value;
      TextView playspeedValue = ViewBindings.findChildViewById(rootView, id);
      if (playspeedValue == null) {
        break missingId;
      }

      id = R.id.quality_icon;
      ImageView qualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (qualityIcon == null) {
        break missingId;
      }

      id = R.id.quality_option;
      View qualityOption = ViewBindings.findChildViewById(rootView, id);
      if (qualityOption == null) {
        break missingId;
      }

      id = R.id.quality_title;
      TextView qualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitle == null) {
        break missingId;
      }

      id = R.id.quality_value;
      TextView qualityValue = ViewBindings.findChildViewById(rootView, id);
      if (qualityValue == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.report_option;
      View reportOption = ViewBindings.findChildViewById(rootView, id);
      if (reportOption == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.saved_option;
      View savedOption = ViewBindings.findChildViewById(rootView, id);
      if (savedOption == null) {
        break missingId;
      }

      id = R.id.saved_title;
      TextView savedTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedTitle == null) {
        break missingId;
      }

      id = R.id.seperator;
      Separator seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast of rootView to
      // ConstraintLayout is the last check before the binding exists.
      return new VideoSettingsBottomSheetBinding((ConstraintLayout) rootView, btnClose, channelIcon,
          channelOption, channelTitle, notInterestedIcon, notInterestedOption, notInterestedTitle,
          playspeedIcon, playspeedOption, playspeedTitle, playspeedValue, qualityIcon,
          qualityOption, qualityTitle, qualityValue, reportIcon, reportOption, reportTitle,
          savedIcon, savedOption, savedTitle, seperator, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind always ends here with an exception on failure, so a partly bound object is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
