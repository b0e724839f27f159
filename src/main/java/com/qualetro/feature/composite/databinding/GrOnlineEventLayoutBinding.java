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

/**
 * Binding for gr_online_event_layout with 25 public views. All of them are required: bind throws
 * if any is absent, so every field is non-null once an instance exists.
 */
public final class GrOnlineEventLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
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
     * This is the same object as rootView. It is taken from the root rather than looked up,
     * because findChildViewById searches only the subtrees below the given view and never matches
     * the view itself.
     */
    @NonNull
    public final ConstraintLayout clEventOnlineMain;
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView grEventIvEventImage;
    @NonNull
    public final Separator grEventSeparatorEventDetails;
    @NonNull
    public final Separator grEventSeparatorEventHeading;
    @NonNull
    public final Separator grEventSeparatorEventImage;
    @NonNull
    public final Separator grEventSeparatorEventTop;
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
    @NonNull
    public final LinearLayout viewEventTagBg;
    @NonNull
    public final LinearLayout viewEventUserStatusBg;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The arguments are positional and many share a type: four Buttons, four Separators, four
     * ImageViews and ten TextViews. Swapping two of the same type still compiles but silently
     * binds the wrong view. The order here must match the assignments below and the call in bind.
     */
    private GrOnlineEventLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull Separator separator, @NonNull Separator separator2, @NonNull Separator separator3, @NonNull Separator separator4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.btnEventDetail = button;
        this.btnEventItinerary = button2;
        this.btnEventMarkGoing = button3;
        this.btnEventMarkShare = button4;
        this.clEventOnlineMain = constraintLayout2;
        this.grEventIvEventImage = imageView;
        this.grEventSeparatorEventDetails = separator;
        this.grEventSeparatorEventHeading = separator2;
        this.grEventSeparatorEventImage = separator3;
        this.grEventSeparatorEventTop = separator4;
        this.grEventTvEventDate = textView;
        this.grEventTvEventHeading = textView2;
        this.grEventTvEventMonth = textView3;
        this.ivEventDateBg = imageView2;
        this.ivEventTagIcon = imageView3;
        this.ivEventUserStatusIcon = imageView4;
        this.tvEventAttending = textView4;
        this.tvEventCmeEarned = textView5;
        this.tvEventDoctorsAttending = textView6;
        this.tvEventLive = textView7;
        this.tvEventLocation = textView8;
        this.tvEventName = textView9;
        this.tvEventTime = textView10;
        this.viewEventTagBg = linearLayout;
        this.viewEventUserStatusBg = linearLayout2;
    }

    @NonNull
    public static GrOnlineEventLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrOnlineEventLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gr_online_event_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GrOnlineEventLayoutBinding bind(@NonNull View view) {
        View view2 = view;
        int id = R.id.btn_event_detail;
        Button button = (Button) ViewBindings.findChildViewById(view2, id);
        if (button != null) {
            id = R.id.btn_event_itinerary;
            Button button2 = (Button) ViewBindings.findChildViewById(view2, id);
            if (button2 != null) {
                id = R.id.btn_event_mark_going;
                Button button3 = (Button) ViewBindings.findChildViewById(view2, id);
                if (button3 != null) {
                    id = R.id.btn_event_mark_share;
                    Button button4 = (Button) ViewBindings.findChildViewById(view2, id);
                    if (button4 != null) {
                        // The root view itself serves as clEventOnlineMain
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.gr_event_iv_event_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, id);
                        if (imageView != null) {
                            id = R.id.gr_event_separator_event_details;
                            Separator separator = (Separator) ViewBindings.findChildViewById(view2, id);
                            if (separator != null) {
                                id = R.id.gr_event_separator_event_heading;
                                Separator separator2 = (Separator) ViewBindings.findChildViewById(view2, id);
                                if (separator2 != null) {
                                    id = R.id.gr_event_separator_event_image;
                                    Separator separator3 = (Separator) ViewBindings.findChildViewById(view2, id);
                                    if (separator3 != null) {
                                        id = R.id.gr_event_separator_event_top;
                                        Separator separator4 = (Separator) ViewBindings.findChildViewById(view2, id);
                                        if (separator4 != null) {
                                            id = R.id.gr_event_tv_event_date;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view2, id);
                                            if (textView != null) {
                                                id = R.id.gr_event_tv_event_heading;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                if (textView2 != null) {
                                                    id = R.id.gr_event_tv_event_month;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                    if (textView3 != null) {
                                                        id = R.id.iv_event_date_bg;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, id);
                                                        if (imageView2 != null) {
                                                            id = R.id.iv_event_tag_icon;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, id);
                                                            if (imageView3 != null) {
                                                                id = R.id.iv_event_user_status_icon;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view2, id);
                                                                if (imageView4 != null) {
                                                                    id = R.id.tv_event_attending;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.tv_event_cme_earned;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.tv_event_doctors_attending;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                            if (textView6 != null) {
                                                                                id = R.id.tv_event_live;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                                if (textView7 != null) {
                                                                                    id = R.id.tv_event_location;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                                    if (textView8 != null) {
                                                                                        id = R.id.tv_event_name;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                                        if (textView9 != null) {
                                                                                            id = R.id.tv_event_time;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                                                            if (textView10 != null) {
                                                                                                id = R.id.view_event_tag_bg;
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, id);
                                                                                                if (linearLayout != null) {
                                                                                                    id = R.id.view_event_user_status_bg;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view2, id);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        // constraintLayout is passed twice, once as rootView
                                                                                                        // and once as clEventOnlineMain.
                                                                                                        return new GrOnlineEventLayoutBinding(constraintLayout, button, button2, button3, button4, constraintLayout, imageView, separator, separator2, separator3, separator4, textView, textView2, textView3, imageView2, imageView3, imageView4, textView4, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout, linearLayout2);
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
        // Reached only when a lookup returned null. id still holds the id that failed, and its
        // resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
