/*
 * Gives typed access to the views of the dc_clinical_resource_notify_dark_mode layout, which needs
 * the same ids and view types as the notify layout bound above. Either inflate overload creates
 * the tree and passes it to bind. bind resolves every required child in a fixed order, then calls
 * the private constructor, which only stores the references. After that, callers use the public
 * fields directly, and getRoot returns the RelativeLayout the binding was made from.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

/**
 * The fields are final and never reassigned, so one instance stays tied to one view tree for its
 * whole life.
 */
public final class DcClinicalResourceNotifyDarkModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView chronometerJournal;

  @NonNull
  public final ImageView docLogo;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final TextView dummy1;

  @NonNull
  public final TextView dummy2;

  @NonNull
  public final TextView dummyLlEnd;

  @NonNull
  public final TextView dummyTitleTop;

  /**
   * This is the root RelativeLayout itself rather than a child, so it and getRoot refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout journalAudioNotification;

  @NonNull
  public final ImageView journalThumbnail;

  @NonNull
  public final ProgressBar llSeekBar;

  @NonNull
  public final LinearLayout llTitleNotifi;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvTitle;

  private DcClinicalResourceNotifyDarkModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applicationName, @NonNull ImageView btnPause, @NonNull ImageView btnPlay,
      @NonNull TextView chronometerJournal, @NonNull ImageView docLogo, @NonNull TextView dummy,
      @NonNull TextView dummy1, @NonNull TextView dummy2, @NonNull TextView dummyLlEnd,
      @NonNull TextView dummyTitleTop, @NonNull RelativeLayout journalAudioNotification,
      @NonNull ImageView journalThumbnail, @NonNull ProgressBar llSeekBar,
      @NonNull LinearLayout llTitleNotifi, @NonNull TextView tvChannel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.chronometerJournal = chronometerJournal;
    this.docLogo = docLogo;
    this.dummy = dummy;
    this.dummy1 = dummy1;
    this.dummy2 = dummy2;
    this.dummyLlEnd = dummyLlEnd;
    this.dummyTitleTop = dummyTitleTop;
    this.journalAudioNotification = journalAudioNotification;
    this.journalThumbnail = journalThumbnail;
    this.llSeekBar = llSeekBar;
    this.llTitleNotifi = llTitleNotifi;
    this.tvChannel = tvChannel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcClinicalResourceNotifyDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcClinicalResourceNotifyDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is always deferred to the
    // addView call below, and binding follows it.
    View root = inflater.inflate(R.layout.dc_clinical_resource_notify_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups look below rootView, not at rootView, so any view tree holding these ids can be
   * bound, whether or not it came from inflate.
   */
  @NonNull
  public static DcClinicalResourceNotifyDarkModeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The id is updated before every lookup, and a null result jumps past the return to the error
    // code after this block; the first absent view in this order is the one named in the
    // exception.
    missingId: {
      id = R.id.applicationName;
      TextView applicationName = ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.chronometer_journal;
      TextView chronometerJournal = ViewBindings.findChildViewById(rootView, id);
      if (chronometerJournal == null) {
        break missingId;
      }

      id = R.id.docLogo;
      ImageView docLogo = ViewBindings.findChildViewById(rootView, id);
      if (docLogo == null) {
        break missingId;
      }

      id = R.id.dummy;
      TextView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.dummy1;
      TextView dummy1 = ViewBindings.findChildViewById(rootView, id);
      if (dummy1 == null) {
        break missingId;
      }

      id = R.id.dummy2;
      TextView dummy2 = ViewBindings.findChildViewById(rootView, id);
      if (dummy2 == null) {
        break missingId;
      }

      id = R.id.dummyLlEnd;
      TextView dummyLlEnd = ViewBindings.findChildViewById(rootView, id);
      if (dummyLlEnd == null) {
        break missingId;
      }

      id = R.id.dummyTitleTop;
      TextView dummyTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyTitleTop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout journalAudioNotification = (RelativeLayout) rootView;

      id = R.id.journalThumbnail;
      ImageView journalThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (journalThumbnail == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      ProgressBar llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.llTitleNotifi;
      LinearLayout llTitleNotifi = ViewBindings.findChildViewById(rootView, id);
      if (llTitleNotifi == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable once all fifteen lookups returned non-null views, which keeps every
      // @NonNull field filled.
      return new DcClinicalResourceNotifyDarkModeBinding((RelativeLayout) rootView, applicationName,
          btnPause, btnPlay, chronometerJournal, docLogo, dummy, dummy1, dummy2, dummyLlEnd,
          dummyTitleTop, journalAudioNotification, journalThumbnail, llSeekBar, llTitleNotifi,
          tvChannel, tvTitle);
    }
    // Example: with chronometer_journal absent, the block exits at that step with id equal to
    // R.id.chronometer_journal, and the message ends in its full resource name of the form
    // package:id/chronometer_journal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
