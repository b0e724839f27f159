/*
 * Binds the views of the gr_event_layout resource to typed final fields, so callers reach each
 * child without repeating id lookups. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a view that is already inflated. bind resolves
 * 21 children by resource id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first id it could not find.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and through the
 * clEventOfflineMain field.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

/**
 * All fields are final and set once by the private constructor, so a binding holds the view
 * references found when bind ran and is not refreshed afterwards.
 */
public final class GrEventLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventOfflineMain;

  @NonNull
  public final TextView grEventBtnEventCmeEarned;

  @NonNull
  public final Button grEventBtnEventDetails;

  @NonNull
  public final Button grEventBtnEventGoing;

  @NonNull
  public final Button grEventBtnEventShare;

  @NonNull
  public final Button grEventBtnEventViewCertificate;

  @NonNull
  public final ImageView grEventIvEventImage;

  @NonNull
  public final Separator grEventSeparatorEventCmePoints;

  @NonNull
  public final Separator grEventSeparatorEventDate;

  @NonNull
  public final Separator grEventSeparatorEventDetails;

  @NonNull
  public final Separator grEventSeparatorEventHeading;

  @NonNull
  public final Separator grEventSeparatorEventImage;

  @NonNull
  public final Separator grEventSeparatorEventTop;

  @NonNull
  public final TextView grEventTvEventAttendees;

  @NonNull
  public final TextView grEventTvEventCalendar;

  @NonNull
  public final TextView grEventTvEventDate;

  @NonNull
  public final TextView grEventTvEventHeading;

  @NonNull
  public final TextView grEventTvEventLocation;

  @NonNull
  public final TextView grEventTvEventMonth;

  @NonNull
  public final TextView grEventTvEventName;

  @NonNull
  public final TextView grEventTvEventTag;

  @NonNull
  public final TextView grEventTvEventTime;

  private GrEventLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventOfflineMain, @NonNull TextView grEventBtnEventCmeEarned,
      @NonNull Button grEventBtnEventDetails, @NonNull Button grEventBtnEventGoing,
      @NonNull Button grEventBtnEventShare, @NonNull Button grEventBtnEventViewCertificate,
      @NonNull ImageView grEventIvEventImage, @NonNull Separator grEventSeparatorEventCmePoints,
      @NonNull Separator grEventSeparatorEventDate, @NonNull Separator grEventSeparatorEventDetails,
      @NonNull Separator grEventSeparatorEventHeading, @NonNull Separator grEventSeparatorEventImage,
      @NonNull Separator grEventSeparatorEventTop, @NonNull TextView grEventTvEventAttendees,
      @NonNull TextView grEventTvEventCalendar, @NonNull TextView grEventTvEventDate,
      @NonNull TextView grEventTvEventHeading, @NonNull TextView grEventTvEventLocation,
      @NonNull TextView grEventTvEventMonth, @NonNull TextView grEventTvEventName,
      @NonNull TextView grEventTvEventTag, @NonNull TextView grEventTvEventTime) {
    this.rootView = rootView;
    this.clEventOfflineMain = clEventOfflineMain;
    this.grEventBtnEventCmeEarned = grEventBtnEventCmeEarned;
    this.grEventBtnEventDetails = grEventBtnEventDetails;
    this.grEventBtnEventGoing = grEventBtnEventGoing;
    this.grEventBtnEventShare = grEventBtnEventShare;
    this.grEventBtnEventViewCertificate = grEventBtnEventViewCertificate;
    this.grEventIvEventImage = grEventIvEventImage;
    this.grEventSeparatorEventCmePoints = grEventSeparatorEventCmePoints;
    this.grEventSeparatorEventDate = grEventSeparatorEventDate;
    this.grEventSeparatorEventDetails = grEventSeparatorEventDetails;
    this.grEventSeparatorEventHeading = grEventSeparatorEventHeading;
    this.grEventSeparatorEventImage = grEventSeparatorEventImage;
    this.grEventSeparatorEventTop = grEventSeparatorEventTop;
    this.grEventTvEventAttendees = grEventTvEventAttendees;
    this.grEventTvEventCalendar = grEventTvEventCalendar;
    this.grEventTvEventDate = grEventTvEventDate;
    this.grEventTvEventHeading = grEventTvEventHeading;
    this.grEventTvEventLocation = grEventTvEventLocation;
    this.grEventTvEventMonth = grEventTvEventMonth;
    this.grEventTvEventName = grEventTvEventName;
    this.grEventTvEventTag = grEventTvEventTag;
    this.grEventTvEventTime = grEventTvEventTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.gr_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static GrEventLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return and falls through to the error path below, with id still holding
    // the lookup that failed.
    missingId: {
      // The root itself serves as this field and is cast before any lookup, so a root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout clEventOfflineMain = (ConstraintLayout) rootView;

      id = R.id.gr_event_btn_event_cme_earned;
      // ViewBindings.findChildViewById searches the root's children by id and yields null when
      // none matches, which is what each following check tests.
      TextView grEventBtnEventCmeEarned = ViewBindings.findChildViewById(rootView, id);
      if (grEventBtnEventCmeEarned == null) {
        break missingId;
      }

      id = R.id.gr_event_btn_event_details;
      Button grEventBtnEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (grEventBtnEventDetails == null) {
        break missingId;
      }

      id = R.id.gr_event_btn_event_going;
      Button grEventBtnEventGoing = ViewBindings.findChildViewById(rootView, id);
      if (grEventBtnEventGoing == null) {
        break missingId;
      }

      // For example, if the share button is absent, the first three lookups succeed, the break
      // leaves id at gr_event_btn_event_share, the exception names that entry, and later ids are
      // never checked.
      id = R.id.gr_event_btn_event_share;
      Button grEventBtnEventShare = ViewBindings.findChildViewById(rootView, id);
      if (grEventBtnEventShare == null) {
        break missingId;
      }

      id = R.id.gr_event_btn_event_view_certificate;
      Button grEventBtnEventViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (grEventBtnEventViewCertificate == null) {
        break missingId;
      }

      id = R.id.gr_event_iv_event_image;
      ImageView grEventIvEventImage = ViewBindings.findChildViewById(rootView, id);
      if (grEventIvEventImage == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_cme_points;
      Separator grEventSeparatorEventCmePoints = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventCmePoints == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_date;
      Separator grEventSeparatorEventDate = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventDate == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_details;
      Separator grEventSeparatorEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventDetails == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_heading;
      Separator grEventSeparatorEventHeading = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventHeading == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_image;
      Separator grEventSeparatorEventImage = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventImage == null) {
        break missingId;
      }

      id = R.id.gr_event_separator_event_top;
      Separator grEventSeparatorEventTop = ViewBindings.findChildViewById(rootView, id);
      if (grEventSeparatorEventTop == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_attendees;
      TextView grEventTvEventAttendees = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventAttendees == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_calendar;
      TextView grEventTvEventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventCalendar == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_date;
      TextView grEventTvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventDate == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_heading;
      TextView grEventTvEventHeading = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventHeading == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_location;
      TextView grEventTvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventLocation == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_month;
      TextView grEventTvEventMonth = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventMonth == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_name;
      TextView grEventTvEventName = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventName == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_tag;
      TextView grEventTvEventTag = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventTag == null) {
        break missingId;
      }

      id = R.id.gr_event_tv_event_time;
      TextView grEventTvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (grEventTvEventTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; rootView is cast again for the root
      // field, so it and clEventOfflineMain are the same object.
      return new GrEventLayoutBinding((ConstraintLayout) rootView, clEventOfflineMain,
          grEventBtnEventCmeEarned, grEventBtnEventDetails, grEventBtnEventGoing,
          grEventBtnEventShare, grEventBtnEventViewCertificate, grEventIvEventImage,
          grEventSeparatorEventCmePoints, grEventSeparatorEventDate, grEventSeparatorEventDetails,
          grEventSeparatorEventHeading, grEventSeparatorEventImage, grEventSeparatorEventTop,
          grEventTvEventAttendees, grEventTvEventCalendar, grEventTvEventDate,
          grEventTvEventHeading, grEventTvEventLocation, grEventTvEventMonth, grEventTvEventName,
          grEventTvEventTag, grEventTvEventTime);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; the caller receives only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
