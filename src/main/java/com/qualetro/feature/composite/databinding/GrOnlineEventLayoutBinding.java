/*
 * Gives typed access to the views of the gr_online_event_layout layout: four buttons, four
 * separators, ten text views, four image views, two LinearLayouts and the root ConstraintLayout
 * itself. The inflate overloads inflate the layout and pass it to bind. bind looks up 24 children
 * by id in a fixed order and stops at the first one that is missing. Only after all 24 are found
 * does it call the private constructor. The root is exposed twice, through getRoot and through the
 * public field clEventOnlineMain, and both refer to the same object.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class GrOnlineEventLayoutBinding implements ViewBinding {

    /**
     * Same object as clEventOnlineMain; bind passes the one root view into both constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each Button field is typed as the imported component Button, so bind's cast fails at runtime
     * if the view with that id is of another class.
     */
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button btnEventDetail;
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button btnEventItinerary;
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button btnEventMarkGoing;
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button btnEventMarkShare;
    /**
     * Not looked up by id: bind assigns the root view itself here, so this view can never be the
     * cause of the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clEventOnlineMain;
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView grEventIvEventImage;
    /**
     * The four Separator fields come from four consecutive lookups in bind, in the order details,
     * heading, image, top, which is also the order in which a missing one is reported.
     */
    @NonNull
    public final Separator grEventSeparatorEventDetails;
    @NonNull
    public final Separator grEventSeparatorEventHeading;
    @NonNull
    public final Separator grEventSeparatorEventImage;
    @NonNull
    public final Separator grEventSeparatorEventTop;
    /**
     * grEventTvEventDate, grEventTvEventHeading and grEventTvEventMonth are looked up right after
     * the separators, in that order; if both date and month are missing, only date is named in the
     * error.
     */
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView grEventTvEventDate;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView grEventTvEventHeading;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView grEventTvEventMonth;
    /**
     * The three ImageView fields from ivEventDateBg to ivEventUserStatusIcon are looked up after
     * the grEvent text views and before the seven tv text views.
     */
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView ivEventDateBg;
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView ivEventTagIcon;
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView ivEventUserStatusIcon;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventAttending;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventCmeEarned;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventDoctorsAttending;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventLive;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventLocation;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventName;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvEventTime;
    /**
     * Typed as LinearLayout, so the views with ids view_event_tag_bg and view_event_user_status_bg
     * must be LinearLayouts; another ViewGroup type fails the cast in bind even though a view was
     * found.
     */
    @NonNull
    public final LinearLayout viewEventTagBg;
    @NonNull
    public final LinearLayout viewEventUserStatusBg;

    /**
     * Returns the same instance held in clEventOnlineMain, so callers may use either one to add
     * the layout to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Takes the root and then every child in the order bind resolves them, with clEventOnlineMain
     * in sixth place. Many parameters share a type (ten TextView, four Button, four ImageView,
     * four Separator), so swapping two of the same type still compiles but puts the views in the
     * wrong fields.
     */
    private GrOnlineEventLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEventDetail, @NonNull Button btnEventItinerary, @NonNull Button btnEventMarkGoing, @NonNull Button btnEventMarkShare, @NonNull ConstraintLayout clEventOnlineMain, @NonNull ImageView grEventIvEventImage, @NonNull Separator grEventSeparatorEventDetails, @NonNull Separator grEventSeparatorEventHeading, @NonNull Separator grEventSeparatorEventImage, @NonNull Separator grEventSeparatorEventTop, @NonNull TextView grEventTvEventDate, @NonNull TextView grEventTvEventHeading, @NonNull TextView grEventTvEventMonth, @NonNull ImageView ivEventDateBg, @NonNull ImageView ivEventTagIcon, @NonNull ImageView ivEventUserStatusIcon, @NonNull TextView tvEventAttending, @NonNull TextView tvEventCmeEarned, @NonNull TextView tvEventDoctorsAttending, @NonNull TextView tvEventLive, @NonNull TextView tvEventLocation, @NonNull TextView tvEventName, @NonNull TextView tvEventTime, @NonNull LinearLayout viewEventTagBg, @NonNull LinearLayout viewEventUserStatusBg) {
        this.rootView = rootView;
        this.btnEventDetail = btnEventDetail;
        this.btnEventItinerary = btnEventItinerary;
        this.btnEventMarkGoing = btnEventMarkGoing;
        this.btnEventMarkShare = btnEventMarkShare;
        this.clEventOnlineMain = clEventOnlineMain;
        this.grEventIvEventImage = grEventIvEventImage;
        this.grEventSeparatorEventDetails = grEventSeparatorEventDetails;
        this.grEventSeparatorEventHeading = grEventSeparatorEventHeading;
        this.grEventSeparatorEventImage = grEventSeparatorEventImage;
        this.grEventSeparatorEventTop = grEventSeparatorEventTop;
        this.grEventTvEventDate = grEventTvEventDate;
        this.grEventTvEventHeading = grEventTvEventHeading;
        this.grEventTvEventMonth = grEventTvEventMonth;
        this.ivEventDateBg = ivEventDateBg;
        this.ivEventTagIcon = ivEventTagIcon;
        this.ivEventUserStatusIcon = ivEventUserStatusIcon;
        this.tvEventAttending = tvEventAttending;
        this.tvEventCmeEarned = tvEventCmeEarned;
        this.tvEventDoctorsAttending = tvEventDoctorsAttending;
        this.tvEventLive = tvEventLive;
        this.tvEventLocation = tvEventLocation;
        this.tvEventName = tvEventName;
        this.tvEventTime = tvEventTime;
        this.viewEventTagBg = viewEventTagBg;
        this.viewEventUserStatusBg = viewEventUserStatusBg;
    }

    @NonNull
    public static GrOnlineEventLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and attach false; the root then has
        // no layout parameters derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrOnlineEventLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is passed as false even when attachToParent is true, because with attach true
        // LayoutInflater returns the parent instead of the inflated root, and bind needs the root.
        View inflate = layoutInflater.inflate(R.layout.gr_online_event_layout, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        // bind runs after the optional attach, so if a view is missing, the exception is thrown
        // with the new root already added to the parent.
        return bind(inflate);
    }

    @NonNull
    public static GrOnlineEventLayoutBinding bind(@NonNull View view) {
        // Each lookup reassigns id before searching, so id always names the latest attempt; the
        // first null falls through every closing brace to the single throw at the end.
        int id = R.id.btn_event_detail;
        // findChildViewById searches the root's descendants but not the root itself, which is why
        // the root is never looked up by id below.
        Button btnEventDetail = (Button) ViewBindings.findChildViewById(view, id);
        if (btnEventDetail != null) {
            id = R.id.btn_event_itinerary;
            Button btnEventItinerary = (Button) ViewBindings.findChildViewById(view, id);
            if (btnEventItinerary != null) {
                id = R.id.btn_event_mark_going;
                Button btnEventMarkGoing = (Button) ViewBindings.findChildViewById(view, id);
                if (btnEventMarkGoing != null) {
                    id = R.id.btn_event_mark_share;
                    Button btnEventMarkShare = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnEventMarkShare != null) {
                        // The root view itself serves as clEventOnlineMain
                        ConstraintLayout clEventOnlineMain = (ConstraintLayout) view;
                        // id still holds btn_event_mark_share at this point, because the root step
                        // cannot fail and does not touch id; it is reassigned here before the next
                        // search.
                        id = R.id.gr_event_iv_event_image;
                        ImageView grEventIvEventImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (grEventIvEventImage != null) {
                            id = R.id.gr_event_separator_event_details;
                            Separator grEventSeparatorEventDetails = (Separator) ViewBindings.findChildViewById(view, id);
                            if (grEventSeparatorEventDetails != null) {
                                id = R.id.gr_event_separator_event_heading;
                                Separator grEventSeparatorEventHeading = (Separator) ViewBindings.findChildViewById(view, id);
                                if (grEventSeparatorEventHeading != null) {
                                    id = R.id.gr_event_separator_event_image;
                                    Separator grEventSeparatorEventImage = (Separator) ViewBindings.findChildViewById(view, id);
                                    if (grEventSeparatorEventImage != null) {
                                        id = R.id.gr_event_separator_event_top;
                                        Separator grEventSeparatorEventTop = (Separator) ViewBindings.findChildViewById(view, id);
                                        if (grEventSeparatorEventTop != null) {
                                            // Each of these casts expects the imported component
                                            // TextView; a view of another class under this id
                                            // fails with a ClassCastException, not the
                                            // missing-view error.
                                            id = R.id.gr_event_tv_event_date;
                                            TextView grEventTvEventDate = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (grEventTvEventDate != null) {
                                                id = R.id.gr_event_tv_event_heading;
                                                TextView grEventTvEventHeading = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (grEventTvEventHeading != null) {
                                                    id = R.id.gr_event_tv_event_month;
                                                    TextView grEventTvEventMonth = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (grEventTvEventMonth != null) {
                                                        // Like gr_event_iv_event_image earlier, these three
                                                        // lookups are cast to the imported component
                                                        // ImageView type.
                                                        id = R.id.iv_event_date_bg;
                                                        ImageView ivEventDateBg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (ivEventDateBg != null) {
                                                            id = R.id.iv_event_tag_icon;
                                                            ImageView ivEventTagIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (ivEventTagIcon != null) {
                                                                id = R.id.iv_event_user_status_icon;
                                                                ImageView ivEventUserStatusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (ivEventUserStatusIcon != null) {
                                                                    // Seven TextView lookups follow in a row. For
                                                                    // example, if tv_event_live is absent, the eighteen
                                                                    // lookups before it succeed, id becomes
                                                                    // R.id.tv_event_live, its null check fails, and the
                                                                    // method throws naming that id.
                                                                    id = R.id.tv_event_attending;
                                                                    TextView tvEventAttending = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvEventAttending != null) {
                                                                        id = R.id.tv_event_cme_earned;
                                                                        TextView tvEventCmeEarned = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvEventCmeEarned != null) {
                                                                            id = R.id.tv_event_doctors_attending;
                                                                            TextView tvEventDoctorsAttending = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvEventDoctorsAttending != null) {
                                                                                id = R.id.tv_event_live;
                                                                                TextView tvEventLive = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvEventLive != null) {
                                                                                    id = R.id.tv_event_location;
                                                                                    TextView tvEventLocation = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvEventLocation != null) {
                                                                                        id = R.id.tv_event_name;
                                                                                        TextView tvEventName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvEventName != null) {
                                                                                            id = R.id.tv_event_time;
                                                                                            TextView tvEventTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvEventTime != null) {
                                                                                                // The last two lookups are cast to LinearLayout, and
                                                                                                // the cast is only checked at runtime.
                                                                                                id = R.id.view_event_tag_bg;
                                                                                                LinearLayout viewEventTagBg = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (viewEventTagBg != null) {
                                                                                                    // Final lookup; only when this also succeeds are the
                                                                                                    // 24 found views and the root handed to the
                                                                                                    // constructor.
                                                                                                    id = R.id.view_event_user_status_bg;
                                                                                                    LinearLayout viewEventUserStatusBg = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (viewEventUserStatusBg != null) {
                                                                                                        // clEventOnlineMain is passed twice, once as rootView
                                                                                                        // and once as clEventOnlineMain.
                                                                                                        return new GrOnlineEventLayoutBinding(clEventOnlineMain, btnEventDetail, btnEventItinerary, btnEventMarkGoing, btnEventMarkShare, clEventOnlineMain, grEventIvEventImage, grEventSeparatorEventDetails, grEventSeparatorEventHeading, grEventSeparatorEventImage, grEventSeparatorEventTop, grEventTvEventDate, grEventTvEventHeading, grEventTvEventMonth, ivEventDateBg, ivEventTagIcon, ivEventUserStatusIcon, tvEventAttending, tvEventCmeEarned, tvEventDoctorsAttending, tvEventLive, tvEventLocation, tvEventName, tvEventTime, viewEventTagBg, viewEventUserStatusBg);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the 24 failed checks. The message carries the resource name of the
        // id set just before the failed search, in the form package:id/entry. NullPointerException
        // is unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
