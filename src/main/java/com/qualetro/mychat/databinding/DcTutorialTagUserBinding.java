/*
 * Declares the typed binding for the dc_tutorial_tag_user layout. It exposes final references to
 * the layout's containers, edit text, close and decoration images, text views and the nested
 * binding of the included global toolbar. It carries two bindable variables: a locale object that
 * supplies display strings, and a tag-user tutorial view model. Each has a getter here and an
 * abstract setter that the subclass implements to mark the binding dirty. All static factories end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dc_tutorial_tag_user,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.tagusertutorial.viewmodel.DcTutorialTagUserPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcTutorialTagUserBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout channelLayout;
    @NonNull
    public final ConstraintLayout clInfoMainLayout;
    @NonNull
    public final ConstraintLayout clShareOpinionLayout;
    @NonNull
    public final DCEditText etShareOpinion;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final DCLinearLayout llOpinionInnerLayout;
    @NonNull
    public final TextView newTag;
    @NonNull
    public final ImageView rectangle;
    @NonNull
    public final RelativeLayout rlInfoLayout;
    @NonNull
    public final DCRelativeLayout rlShareYourOpinion;
    @NonNull
    public final DCRelativeLayout rlTagUserLayout;
    @NonNull
    public final DCRelativeLayout rlTagUserMainLayout;
    /**
     * A full binding object for the included layout rather than a plain view, so the toolbar's own
     * views are reached through this object's fields.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;
    @NonNull
    public final TextView tvDescriptionText;
    @NonNull
    public final TextView tvTagUserTitle;
    /**
     * Supplies the strings for the tag label, title, description and edit-text views when the
     * subclass binds; while it is null those views are given null text.
     */
    @Bindable
    protected DCLocale mDcLocal;
    /**
     * The subclass uses this only to handle taps on the close image; no view text is read from it.
     */
    @Bindable
    protected DcTutorialTagUserPVM mViewModel;

    /**
     * The subclass passes 1 as localFieldCount because the toolbar binding is its single observed
     * field.
     */
    public DcTutorialTagUserBinding(Object bindingComponent, View view, int localFieldCount, DCLinearLayout channelLayout, ConstraintLayout clInfoMainLayout, ConstraintLayout clShareOpinionLayout, DCEditText etShareOpinion, ImageView ivClose, DCLinearLayout llOpinionInnerLayout, TextView newTag, ImageView rectangle, RelativeLayout rlInfoLayout, DCRelativeLayout rlShareYourOpinion, DCRelativeLayout rlTagUserLayout, DCRelativeLayout rlTagUserMainLayout, ToolbarGlobalBinding toolBar, TextView tvDescriptionText, TextView tvTagUserTitle) {
        super(bindingComponent, view, localFieldCount);
        this.channelLayout = channelLayout;
        this.clInfoMainLayout = clInfoMainLayout;
        this.clShareOpinionLayout = clShareOpinionLayout;
        this.etShareOpinion = etShareOpinion;
        this.ivClose = ivClose;
        this.llOpinionInnerLayout = llOpinionInnerLayout;
        this.newTag = newTag;
        this.rectangle = rectangle;
        this.rlInfoLayout = rlInfoLayout;
        this.rlShareYourOpinion = rlShareYourOpinion;
        this.rlTagUserLayout = rlTagUserLayout;
        this.rlTagUserMainLayout = rlTagUserMainLayout;
        this.toolBar = toolBar;
        this.tvDescriptionText = tvDescriptionText;
        this.tvTagUserTitle = tvTagUserTitle;
    }

    @NonNull
    public static DcTutorialTagUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing root view under the dc_tutorial_tag_user layout id instead of inflating a
     * new one.
     */
    public static DcTutorialTagUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcTutorialTagUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup during inflation; with false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setDcLocal has been called.
     */
    @Nullable
    public DCLocale getDcLocal() {
        return this.mDcLocal;
    }

    public abstract void setDcLocal(@Nullable DCLocale dcLocale);

    @Nullable
    public DcTutorialTagUserPVM getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable DcTutorialTagUserPVM dcTutorialTagUserPVM);

    @Deprecated
    public static DcTutorialTagUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcTutorialTagUserBinding) ViewDataBinding.bind(component, view, R.layout.dc_tutorial_tag_user);
    }

    @Deprecated
    @NonNull
    public static DcTutorialTagUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcTutorialTagUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_tutorial_tag_user, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DcTutorialTagUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The root comes back with no parent and unattached, so the caller must add
        // binding.getRoot() to a container itself.
        return (DcTutorialTagUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_tutorial_tag_user, null, false, component);
    }
}
