/*
 * Declares the data-binding type for the fragment_bottomsheet_exit_registration layout, exposing
 * an exit control, a stay button, close and exit icons, a title and a description. The static
 * factories pass DataBindingUtil's default component into ViewDataBinding.bind or inflateInternal.
 * Those calls create the binding registered for this layout ID, and the result is cast to this
 * type. A subclass constructor, such as the Impl class in this package, fills the six view fields.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

public abstract class FragmentBottomsheetExitRegistrationBinding extends ViewDataBinding {

    /**
     * btnExit is the atomdesign TextView component, while description and tvTitle are plain
     * android.widget.TextView, so the same imported name means different classes in this file.
     */
    @NonNull
    public final TextView btnExit;

    @NonNull
    public final Button btnStay;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExitIcon;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * i is the count of observable local fields given to ViewDataBinding; the Impl subclass passes
     * 0.
     */
    public FragmentBottomsheetExitRegistrationBinding(Object obj, View view, int i, TextView btnExit, Button btnStay, android.widget.TextView description, ImageView ivClose, ImageView ivExitIcon, android.widget.TextView tvTitle) {
        super(obj, view, i);
        this.btnExit = btnExit;
        this.btnStay = btnStay;
        this.description = description;
        this.ivClose = ivClose;
        this.ivExitIcon = ivExitIcon;
        this.tvTitle = tvTitle;
    }

    public static FragmentBottomsheetExitRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomsheetExitRegistrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomsheetExitRegistrationBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout ID is what selects this binding class in the data-binding registry.
        return (FragmentBottomsheetExitRegistrationBinding) bind(obj, view, R.layout.fragment_bottomsheet_exit_registration);
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetExitRegistrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent goes to inflateInternal as given, and the binding it returns is cast to
        // this type.
        return (FragmentBottomsheetExitRegistrationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottomsheet_exit_registration, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentBottomsheetExitRegistrationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root is neither attached nor given parent-derived layout
        // params.
        return (FragmentBottomsheetExitRegistrationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottomsheet_exit_registration, null, false, obj);
    }

    @NonNull
    public static FragmentBottomsheetExitRegistrationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
