/*
 * Declares the typed view holder for the dc_cme_question_fragment layout: one public final field
 * per view that has an id, plus a bindable DCCmeQuestionPVM. A subclass applies that view model to
 * the views. The static inflate methods create views from that layout and return the binding, and
 * the bind methods attach a binding to a view already inflated from it. Setting the view model is
 * abstract, so the concrete subclass decides how a new value reaches the views.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

/**
 * The view fields are final and set once in the constructor, so they refer to the same views for
 * the whole life of the binding.
 */
public abstract class DcCmeQuestionFragmentBinding extends ViewDataBinding  {

    @NonNull public final com.qualetro.atomdesign.component.Button btnNext;
    @NonNull public final com.qualetro.atomdesign.component.Button btnPrevious;
    @NonNull public final src.dcapputils.uicomponent.DCCircle circleDot;
    @NonNull public final src.dcapputils.uicomponent.DCEditText editTextAnswer;
    @NonNull public final com.qualetro.atomdesign.component.TextView imgCmeDetails;
    @NonNull public final src.dcapputils.uicomponent.DCImageView imgCrossLeft;
    @NonNull public final src.dcapputils.uicomponent.DCLinearLayout linearBottomLayout;
    @NonNull public final src.dcapputils.uicomponent.DCLinearLayout linearInputAnswer;
    @NonNull public final src.dcapputils.uicomponent.DCLinearLayout linearTopLayout;
    @NonNull public final src.dcapputils.uicomponent.DCLinearLayout linearUnderText;
    @NonNull public final src.dcapputils.uicomponent.DCNestedScrollView nestedScrollView;
    @NonNull public final src.dcapputils.uicomponent.DCProgressBar progressBar;
    @NonNull public final src.dcapputils.uicomponent.DCRecyclerView recyclerMedia;
    @NonNull public final src.dcapputils.uicomponent.DCRecyclerView recyclerOptions;
    @NonNull public final src.dcapputils.uicomponent.DCRecyclerView recyclerPreview;
    @NonNull public final com.qualetro.atomdesign.component.TextView textQuestionDesc;
    @NonNull public final com.qualetro.atomdesign.component.TextView textTimer;
    @NonNull public final com.qualetro.atomdesign.component.TextView textTitle;
    @NonNull public final src.dcapputils.uicomponent.DCSeparator toolbarSeprator;
    @NonNull public final src.dcapputils.uicomponent.DCWebView webView;

    /**
     * Protected so the subclass can write it in setViewModel, and Bindable so the change can be
     * announced under BR.viewModel.
     */
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass tracks. The
     * views arrive already resolved and are stored as given.
     */
    public DcCmeQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qualetro.atomdesign.component.Button btnNext, com.qualetro.atomdesign.component.Button btnPrevious, src.dcapputils.uicomponent.DCCircle circleDot, src.dcapputils.uicomponent.DCEditText editTextAnswer, com.qualetro.atomdesign.component.TextView imgCmeDetails, src.dcapputils.uicomponent.DCImageView imgCrossLeft, src.dcapputils.uicomponent.DCLinearLayout linearBottomLayout, src.dcapputils.uicomponent.DCLinearLayout linearInputAnswer, src.dcapputils.uicomponent.DCLinearLayout linearTopLayout, src.dcapputils.uicomponent.DCLinearLayout linearUnderText, src.dcapputils.uicomponent.DCNestedScrollView nestedScrollView, src.dcapputils.uicomponent.DCProgressBar progressBar, src.dcapputils.uicomponent.DCRecyclerView recyclerMedia, src.dcapputils.uicomponent.DCRecyclerView recyclerOptions, src.dcapputils.uicomponent.DCRecyclerView recyclerPreview, com.qualetro.atomdesign.component.TextView textQuestionDesc, com.qualetro.atomdesign.component.TextView textTimer, com.qualetro.atomdesign.component.TextView textTitle, src.dcapputils.uicomponent.DCSeparator toolbarSeprator, src.dcapputils.uicomponent.DCWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.circleDot = circleDot;
        this.editTextAnswer = editTextAnswer;
        this.imgCmeDetails = imgCmeDetails;
        this.imgCrossLeft = imgCrossLeft;
        this.linearBottomLayout = linearBottomLayout;
        this.linearInputAnswer = linearInputAnswer;
        this.linearTopLayout = linearTopLayout;
        this.linearUnderText = linearUnderText;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerMedia = recyclerMedia;
        this.recyclerOptions = recyclerOptions;
        this.recyclerPreview = recyclerPreview;
        this.textQuestionDesc = textQuestionDesc;
        this.textTimer = textTimer;
        this.textTitle = textTitle;
        this.toolbarSeprator = toolbarSeprator;
        this.webView = webView;
    }

    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM getViewModel() {
        // Null until setViewModel is called with a value.
        return mViewModel;
    }

    /**
     * DcCmeQuestionFragmentBindingImpl stores the value, marks it dirty and requests a rebind;
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM ViewModel);

    @NonNull
    public static DcCmeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the new views are added
        // to root, or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcCmeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through ViewDataBinding, which looks up the binding for this layout id; the
        // result is returned as this type.
        return ViewDataBinding.<DcCmeQuestionFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_question_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DcCmeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcCmeQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent and no attachment, with a caller-chosen
        // component.
        return ViewDataBinding.<DcCmeQuestionFragmentBinding>inflateInternal(inflater, R.layout.dc_cme_question_fragment,  null, false, component);
    }

    public static DcCmeQuestionFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from dc_cme_question_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcCmeQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (DcCmeQuestionFragmentBinding)bind(component, view, R.layout.dc_cme_question_fragment);
    }

}
