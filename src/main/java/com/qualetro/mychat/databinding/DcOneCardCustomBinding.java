/*
 * Declares the typed binding for the dc_one_card_custom layout and exposes its nine views. These
 * include the card container, the title, desc and creater texts, an image, the dot profile image,
 * the badge and an action button. It holds no view model, so callers set text, images and
 * listeners on these fields directly. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the component-taking ones. Those give ViewDataBinding the
 * layout resource to inflate or wrap.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcOneCardCustomBinding extends ViewDataBinding {

    @NonNull
    public final DCButton badge;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final TextView creater;

    @NonNull
    public final TextView desc;

    @NonNull
    public final DCUProfileImageView dot;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout manFrameLayout;

    @NonNull
    public final TextView title;

    /**
     * Each view arrives already resolved from the layout, so every field is final and assigned
     * once here.
     */
    public DcOneCardCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, DCButton badge, Button button, ConstraintLayout card, TextView creater, TextView desc, DCUProfileImageView dot, ImageView imageView, FrameLayout manFrameLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.button = button;
        this.card = card;
        this.creater = creater;
        this.desc = desc;
        this.dot = dot;
        this.imageView = imageView;
        this.manFrameLayout = manFrameLayout;
        this.title = title;
    }

    @NonNull
    public static DcOneCardCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated card to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcOneCardCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DcOneCardCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcOneCardCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcOneCardCustomBinding>inflateInternal(inflater, R.layout.dc_one_card_custom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DcOneCardCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned card is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DcOneCardCustomBinding>inflateInternal(inflater, R.layout.dc_one_card_custom, null, false, component);
    }

    @Deprecated
    public static DcOneCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view against dc_one_card_custom; the cast relies on the
        // view coming from that layout.
        return (DcOneCardCustomBinding)bind(component, view, R.layout.dc_one_card_custom);
    }
}
