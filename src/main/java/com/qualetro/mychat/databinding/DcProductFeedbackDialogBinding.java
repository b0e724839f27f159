/*
 * Gives callers direct references to the twelve views of the dc_product_feedback_dialog layout,
 * through static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, always with the same layout resource. The concrete subclass picked
 * at that point fills the final view fields once, in the constructor. The layout declares no
 * variables, so there is no view model getter or setter.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;

public abstract class DcProductFeedbackDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final DCEditText editText;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final DCLinearLayout layoutSeekBarIndicators;

    @NonNull
    public final DCLinearLayout linearText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView textInputTitle;

    @NonNull
    public final TextView textSeekBarAverage;

    @NonNull
    public final TextView textSeekBarHigh;

    @NonNull
    public final TextView textSeekBarLow;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Receives views that the subclass has already looked up and cast, and stores them in final
     * fields, so they never change for the life of the binding. localFieldCount goes to
     * ViewDataBinding unchanged and tells it how many observable fields to track.
     */
    public DcProductFeedbackDialogBinding(Object component, View view, int localFieldCount
        , Button buttonPositive, DCEditText editText, ImageView imageButton
        , DCLinearLayout layoutSeekBarIndicators, DCLinearLayout linearText, SeekBar seekBar
        , TextView textInputTitle, TextView textSeekBarAverage, TextView textSeekBarHigh
        , TextView textSeekBarLow, TextView textViewDescription, TextView textViewTitle) {
        super(component, view, localFieldCount);
        this.buttonPositive = buttonPositive;
        this.editText = editText;
        this.imageButton = imageButton;
        this.layoutSeekBarIndicators = layoutSeekBarIndicators;
        this.linearText = linearText;
        this.seekBar = seekBar;
        this.textInputTitle = textInputTitle;
        this.textSeekBarAverage = textSeekBarAverage;
        this.textSeekBarHigh = textSeekBarHigh;
        this.textSeekBarLow = textSeekBarLow;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * When attachToParent is true the inflated root is added to parent; parent may be null only
     * together with false. The default component comes from DataBindingUtil.getDefaultComponent,
     * which is null unless one was installed.
     */
    @NonNull
    public static DcProductFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated but still the path that every inflate-with-parent call reaches; it only
     * adds the explicit component argument.
     */
    @NonNull
    @Deprecated
    public static DcProductFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DcProductFeedbackDialogBinding>inflateInternal(inflater, R.layout.dc_product_feedback_dialog, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so LayoutInflater cannot resolve the root's layout_ attributes
     * against a container; callers that need those should use the overload with a parent.
     */
    @NonNull
    public static DcProductFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcProductFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed null parent and false attach mirror the parent-less overload above.
        return ViewDataBinding.<DcProductFeedbackDialogBinding>inflateInternal(inflater, R.layout.dc_product_feedback_dialog, null, false, component);
    }

    /**
     * For a view that was already inflated from dc_product_feedback_dialog, for example a dialog's
     * content view, rather than inflating a new copy.
     */
    public static DcProductFeedbackDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcProductFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
        return (DcProductFeedbackDialogBinding)bind(component, view, R.layout.dc_product_feedback_dialog);
    }
}
