/*
 * Holds typed references to the views of the incoming call notification layout: an icon, title and
 * text, and accept and reject areas with labels. bind looks up each child by id under a
 * RelativeLayout root and fails with the resource name of the first one it cannot find. Both
 * inflate methods inflate without attaching, optionally add the view to the given parent, and then
 * hand it to bind. There is no data binding or observing, so values must be set on the fields
 * directly.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.mychat.R;

public final class IncomingCallNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivNotificationCallIcon;
    @NonNull
    public final LinearLayout layoutActionAccept;
    @NonNull
    public final LinearLayout layoutActionReject;
    @NonNull
    public final TextView tvNotificationCallAccept;
    @NonNull
    public final TextView tvNotificationCallReject;
    @NonNull
    public final TextView tvNotificationCallText;
    @NonNull
    public final TextView tvNotificationCallTitle;

    private IncomingCallNotificationBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.ivNotificationCallIcon = imageView;
        this.layoutActionAccept = linearLayout;
        this.layoutActionReject = linearLayout2;
        this.tvNotificationCallAccept = textView;
        this.tvNotificationCallReject = textView2;
        this.tvNotificationCallText = textView3;
        this.tvNotificationCallTitle = textView4;
    }

    @NonNull
    public static IncomingCallNotificationBinding bind(@NonNull View view) {
        // i always holds the id of the most recent lookup. When a lookup returns null, the chain
        // falls through with i still naming the missing view.
        int i = R.id.ivNotificationCallIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.layoutActionAccept;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.layoutActionReject;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.tvNotificationCallAccept;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvNotificationCallReject;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvNotificationCallText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tvNotificationCallTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The root view must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new IncomingCallNotificationBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null. getResourceName turns the id
        // into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IncomingCallNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params generated from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncomingCallNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attach set to false so that bind receives the layout's own root.
        // When z is true, viewGroup must not be null, because it is passed to addView.
        View inflate = layoutInflater.inflate(R.layout.incoming_call_notification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was handed to bind, which is the inflated layout's root.
        return this.rootView;
    }
}
