/*
 * Declares the typed binding for the dc_two_card_custom layout. It only hands out final references
 * to the card's badge, button, container, creator, title and description texts, profile image and
 * frame layout. It declares no bindable variables and no setter, so its job is locating views.
 * Static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dc_two_card_custom, and the overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.utilities.DCUProfileImageView;

public abstract class DcTwoCardCustomBinding extends ViewDataBinding {
    @NonNull
    public final DCButton badge;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final TextView createrTxt;
    @NonNull
    public final TextView desc;
    @NonNull
    public final DCUProfileImageView imageView;
    @NonNull
    public final FrameLayout manFrameLayout;
    @NonNull
    public final TextView titleTxt;

    /**
     * Receives views the subclass has already located; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public DcTwoCardCustomBinding(Object bindingComponent, View view, int localFieldCount, DCButton badge, Button button, ConstraintLayout card, TextView createrTxt, TextView desc, DCUProfileImageView imageView, FrameLayout manFrameLayout, TextView titleTxt) {
        super(bindingComponent, view, localFieldCount);
        this.badge = badge;
        this.button = button;
        this.card = card;
        this.createrTxt = createrTxt;
        this.desc = desc;
        this.imageView = imageView;
        this.manFrameLayout = manFrameLayout;
        this.titleTxt = titleTxt;
    }

    @NonNull
    public static DcTwoCardCustomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root view under the dc_two_card_custom layout id instead of inflating a
     * new one.
     */
    public static DcTwoCardCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcTwoCardCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup during inflation; with false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcTwoCardCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked deprecated; the one-argument bind above reaches it with the default component.
        return (DcTwoCardCustomBinding) ViewDataBinding.bind(component, view, R.layout.dc_two_card_custom);
    }

    @Deprecated
    @NonNull
    public static DcTwoCardCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcTwoCardCustomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_two_card_custom, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DcTwoCardCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so no container supplies layout parameters and
        // the caller must add binding.getRoot() itself.
        return (DcTwoCardCustomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_two_card_custom, null, false, component);
    }
}
