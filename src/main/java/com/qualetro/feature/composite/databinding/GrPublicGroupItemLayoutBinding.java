/*
 * Binds the gr_public_group_item_layout layout, whose root is a CardView holding an image, two
 * text views and a button. The inflate overloads inflate the layout and pass it to bind. bind
 * finds each child by id in the order logoImage, subtitle, title, view_details and builds the
 * binding only when all four are present. Every field is final and set once, so a binding always
 * refers to the views of the one layout instance it was built from.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrPublicGroupItemLayoutBinding implements ViewBinding {

    /**
     * getRoot returns this CardView, so the layout's root must be a CardView or the cast in bind
     * fails.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView subtitle;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView title;
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button viewDetails;

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * The TextViews are positional: the first becomes subtitle and the second becomes title,
     * matching the lookup order in bind. Swapping them still compiles but mislabels the fields.
     */
    private GrPublicGroupItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView logoImage, @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button viewDetails) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.subtitle = subtitle;
        this.title = title;
        this.viewDetails = viewDetails;
    }

    @NonNull
    public static GrPublicGroupItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrPublicGroupItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater always gets attach false so that it returns the card itself; when
        // attachToParent is true the card is added below, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.gr_public_group_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GrPublicGroupItemLayoutBinding bind(@NonNull View view) {
        // Ids are read in this order, so if several views are missing, only the first, starting
        // with logoImage, is named in the error.
        int id = R.id.logoImage;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logoImage != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.view_details;
                    Button viewDetails = (Button) ViewBindings.findChildViewById(view, id);
                    if (viewDetails != null) {
                        // The cast requires the root view to be a CardView; a view of another type
                        // here throws ClassCastException even though all four children were found.
                        return new GrPublicGroupItemLayoutBinding((CardView) view, logoImage, subtitle, title, viewDetails);
                    }
                }
            }
        }
        // For example, if only title is missing, id was set to R.id.title just before the failed
        // search, so the message reads Missing required view with ID: followed by a resource name
        // ending in id/title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
