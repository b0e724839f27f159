/*
 * Wraps the view tree of the online_event_item_layout resource so callers reach its child views
 * through typed fields instead of repeated id lookups. Both inflate overloads turn the layout
 * resource into views and hand the root to bind, which can also be called directly on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when every lookup succeeded. Each child is mandatory, so bind either
 * returns a fully populated binding or throws naming the first id it could not find. The instance
 * holds only final view references and keeps no other state.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * A binding class for a layout named online_event_item_layout.xml.
 */
public final class OnlineEventItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind fills it by casting the passed view, so the
   * layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Separator bottomSeparator;

  /**
   * Button, TextView and Separator here are the com.qualetro.atomdesign.component types imported
   * above. The view at each id in the layout must be that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final Button btnMarkedGoing;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnViewDetail;

  /**
   * Though a Guideline is a ConstraintLayout helper, it is looked up and stored like the other
   * children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final TextView cmeText;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Separator detailSeparator;

  @NonNull
  public final ImageView eventStatusIcon;

  @NonNull
  public final LinearLayout eventStatusLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView noOfGoingText;

  /**
   * Fully qualified because android.widget.ImageView is already imported for the two status icons.
   * This field holds the atomdesign component ImageView instead.
   */
  @NonNull
  public final com.qualetro.atomdesign.component.ImageView onlineEventIvEventImage;

  @NonNull
  public final Separator onlineEventSeparatorEventImage;

  @NonNull
  public final Separator onlineEventSeparatorEventTop;

  @NonNull
  public final TextView onlineEventTitle;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timingText;

  @NonNull
  public final ImageView userStatusIcon;

  @NonNull
  public final LinearLayout userStatusLayout;

  @NonNull
  public final TextView userTag;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null before it was stored.
   */
  private OnlineEventItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Separator bottomSeparator, @NonNull Button btnMarkedGoing,
      @NonNull Button btnSchedule, @NonNull Button btnShare, @NonNull Button btnViewDetail,
      @NonNull Guideline buttonGuideline, @NonNull TextView cmeText, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull Separator detailSeparator,
      @NonNull ImageView eventStatusIcon, @NonNull LinearLayout eventStatusLayout,
      @NonNull TextView locationText, @NonNull TextView month, @NonNull TextView noOfGoingText,
      @NonNull com.qualetro.atomdesign.component.ImageView onlineEventIvEventImage,
      @NonNull Separator onlineEventSeparatorEventImage,
      @NonNull Separator onlineEventSeparatorEventTop, @NonNull TextView onlineEventTitle,
      @NonNull TextView tagText, @NonNull TextView timingText, @NonNull ImageView userStatusIcon,
      @NonNull LinearLayout userStatusLayout, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnMarkedGoing = btnMarkedGoing;
    this.btnSchedule = btnSchedule;
    this.btnShare = btnShare;
    this.btnViewDetail = btnViewDetail;
    this.buttonGuideline = buttonGuideline;
    this.cmeText = cmeText;
    this.date = date;
    this.dateLayout = dateLayout;
    this.detailSeparator = detailSeparator;
    this.eventStatusIcon = eventStatusIcon;
    this.eventStatusLayout = eventStatusLayout;
    this.locationText = locationText;
    this.month = month;
    this.noOfGoingText = noOfGoingText;
    this.onlineEventIvEventImage = onlineEventIvEventImage;
    this.onlineEventSeparatorEventImage = onlineEventSeparatorEventImage;
    this.onlineEventSeparatorEventTop = onlineEventSeparatorEventTop;
    this.onlineEventTitle = onlineEventTitle;
    this.tagText = tagText;
    this.timingText = timingText;
    this.userStatusIcon = userStatusIcon;
    this.userStatusLayout = userStatusLayout;
    this.userTag = userTag;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from. Use the three-argument form when the item will sit inside a container.
   */
  @NonNull
  public static OnlineEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // still returning the item root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.online_event_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and the search stops at the first one missing. For
   * example, if bottom_separator is found but btnMarkedGoing is not, id holds R.id.btnMarkedGoing
   * and the thrown message ends with that resource name.
   */
  @NonNull
  public static OnlineEventItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Breaking out of this labeled block is the only path to the exception below; a pass that
    // finds every child returns from inside it.
    missingId: {
      id = R.id.bottom_separator;
      Separator bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btnMarkedGoing;
      Button btnMarkedGoing = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkedGoing == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      Button btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnViewDetail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.cme_text;
      TextView cmeText = ViewBindings.findChildViewById(rootView, id);
      if (cmeText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.detail_separator;
      Separator detailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (detailSeparator == null) {
        break missingId;
      }

      id = R.id.event_status_icon;
      ImageView eventStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusIcon == null) {
        break missingId;
      }

      id = R.id.event_status_layout;
      LinearLayout eventStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.no_of_going_text;
      TextView noOfGoingText = ViewBindings.findChildViewById(rootView, id);
      if (noOfGoingText == null) {
        break missingId;
      }

      id = R.id.online_event_iv_event_image;
      // If the layout declares a plain android ImageView at this id, this assignment fails with
      // ClassCastException rather than taking the missing-id break.
      com.qualetro.atomdesign.component.ImageView onlineEventIvEventImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventIvEventImage == null) {
        break missingId;
      }

      id = R.id.online_event_separator_event_image;
      Separator onlineEventSeparatorEventImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventSeparatorEventImage == null) {
        break missingId;
      }

      id = R.id.online_event_separator_event_top;
      Separator onlineEventSeparatorEventTop = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventSeparatorEventTop == null) {
        break missingId;
      }

      id = R.id.online_event_title;
      TextView onlineEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventTitle == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.timing_text;
      TextView timingText = ViewBindings.findChildViewById(rootView, id);
      if (timingText == null) {
        break missingId;
      }

      id = R.id.user_status_icon;
      ImageView userStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (userStatusIcon == null) {
        break missingId;
      }

      id = R.id.user_status_layout;
      LinearLayout userStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStatusLayout == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed root is not a ConstraintLayout, even
      // when all children were found.
      return new OnlineEventItemLayoutBinding((ConstraintLayout) rootView, bottomSeparator,
          btnMarkedGoing, btnSchedule, btnShare, btnViewDetail, buttonGuideline, cmeText, date,
          dateLayout, detailSeparator, eventStatusIcon, eventStatusLayout, locationText, month,
          noOfGoingText, onlineEventIvEventImage, onlineEventSeparatorEventImage,
          onlineEventSeparatorEventTop, onlineEventTitle, tagText, timingText, userStatusIcon,
          userStatusLayout, userTag);
    }
    // Turns the numeric id left by the failing lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding never comes back with a null field. Callers that want to tolerate an absent view
    // must catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
