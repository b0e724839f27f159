/*
 * Holds typed references to the views of the fragment_cme_module_next_stage layout, plus a
 * ToolbarGlobalBinding for its included toolbar, and a bindable CmeNextStepFragmentVM. Callers get
 * an instance from bind, for a view already inflated, or from inflate, for a new view; both pass
 * the layout resource id to ViewDataBinding and cast the result to this type. Every view field is
 * final and set once by the constructor, so later access is a plain field read. setViewModel has
 * no body here, so how a model change reaches the views is left to the subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Abstract because setViewModel has no body; the subclass holds the dirty-flag logic that turns
 * view model values into view state.
 */
public abstract class FragmentCmeModuleNextStageBinding extends ViewDataBinding {

    /**
     * The included toolbar is exposed as its own binding rather than as a View, so its views are
     * reached through that binding's fields.
     */
    @NonNull
    public final ToolbarGlobalBinding backAction;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button cmeCongratsBtn;

    @NonNull
    public final ImageView cmeCongratsIv;

    @NonNull
    public final TextView cmeCongratsSubTitleTv;

    @NonNull
    public final TextView cmeCongratsTitleTv;

    @NonNull
    public final ConstraintLayout cmeNextCmeSurveyLayout;

    @NonNull
    public final Button cmeNextStepCmeSurveyBtn;

    @NonNull
    public final TextView cmeNextStepCmeSurveyCreditTex;

    @NonNull
    public final TextView cmeNextStepCmeSurveyCreditTv;

    @NonNull
    public final ImageView cmeNextStepCmeSurveyIv;

    @NonNull
    public final CircleImageView cmeNextStepCmeSurveyPowerbyIv;

    @NonNull
    public final TextView cmeNextStepCmeSurveyPowerbyTv;

    @NonNull
    public final TextView cmeNextStepCmeSurveyTv;

    @NonNull
    public final ImageView cmeNextStepLockIv;

    @NonNull
    public final TextView cmeNextStepSubTitleTv;

    @NonNull
    public final TextView cmeNextStepTitleTv;

    @NonNull
    public final Button cmeNextStepWebinarBtn;

    @NonNull
    public final ImageView cmeNextStepWebinarIv;

    @NonNull
    public final TextView cmeNextStepWebinarTv;

    @NonNull
    public final LinearLayout cmeNextWebinarLayout;

    @NonNull
    public final ConstraintLayout congratsLayout;

    /**
     * In the implementing class this is filled from slot 0 of the mapped views, which is the
     * layout's root.
     */
    @NonNull
    public final DcStateManagerConstraintLayout layoutState;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final DCSeparator viewSeparator;

    @Bindable
    protected CmeNextStepFragmentVM mViewModel;

    /**
     * Views must arrive in exactly this parameter order. A caller that swapped two views of the
     * same declared type would bind them to the wrong fields with no error. _localFieldCount is
     * the number of observed local fields the base class tracks.
     */
    public FragmentCmeModuleNextStageBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarGlobalBinding backAction, Barrier barrier, Button cmeCongratsBtn, ImageView cmeCongratsIv, TextView cmeCongratsSubTitleTv, TextView cmeCongratsTitleTv, ConstraintLayout cmeNextCmeSurveyLayout, Button cmeNextStepCmeSurveyBtn, TextView cmeNextStepCmeSurveyCreditTex, TextView cmeNextStepCmeSurveyCreditTv, ImageView cmeNextStepCmeSurveyIv, CircleImageView cmeNextStepCmeSurveyPowerbyIv, TextView cmeNextStepCmeSurveyPowerbyTv, TextView cmeNextStepCmeSurveyTv, ImageView cmeNextStepLockIv, TextView cmeNextStepSubTitleTv, TextView cmeNextStepTitleTv, Button cmeNextStepWebinarBtn, ImageView cmeNextStepWebinarIv, TextView cmeNextStepWebinarTv, LinearLayout cmeNextWebinarLayout, ConstraintLayout congratsLayout, DcStateManagerConstraintLayout layoutState, ConstraintLayout mainLayout, DCSeparator viewSeparator) {
        // Registers the root view and the local-field count with ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.barrier = barrier;
        this.cmeCongratsBtn = cmeCongratsBtn;
        this.cmeCongratsIv = cmeCongratsIv;
        this.cmeCongratsSubTitleTv = cmeCongratsSubTitleTv;
        this.cmeCongratsTitleTv = cmeCongratsTitleTv;
        this.cmeNextCmeSurveyLayout = cmeNextCmeSurveyLayout;
        this.cmeNextStepCmeSurveyBtn = cmeNextStepCmeSurveyBtn;
        this.cmeNextStepCmeSurveyCreditTex = cmeNextStepCmeSurveyCreditTex;
        this.cmeNextStepCmeSurveyCreditTv = cmeNextStepCmeSurveyCreditTv;
        this.cmeNextStepCmeSurveyIv = cmeNextStepCmeSurveyIv;
        this.cmeNextStepCmeSurveyPowerbyIv = cmeNextStepCmeSurveyPowerbyIv;
        this.cmeNextStepCmeSurveyPowerbyTv = cmeNextStepCmeSurveyPowerbyTv;
        this.cmeNextStepCmeSurveyTv = cmeNextStepCmeSurveyTv;
        this.cmeNextStepLockIv = cmeNextStepLockIv;
        this.cmeNextStepSubTitleTv = cmeNextStepSubTitleTv;
        this.cmeNextStepTitleTv = cmeNextStepTitleTv;
        this.cmeNextStepWebinarBtn = cmeNextStepWebinarBtn;
        this.cmeNextStepWebinarIv = cmeNextStepWebinarIv;
        this.cmeNextStepWebinarTv = cmeNextStepWebinarTv;
        this.cmeNextWebinarLayout = cmeNextWebinarLayout;
        this.congratsLayout = congratsLayout;
        this.layoutState = layoutState;
        this.mainLayout = mainLayout;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Null is accepted. In the implementing class a null model leaves the texts null and hides
     * every section except the survey block.
     */
    public abstract void setViewModel(@Nullable CmeNextStepFragmentVM viewModel);

    /**
     * Returns the model most recently passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public CmeNextStepFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * Binds an existing view tree that must have been inflated from
     * fragment_cme_module_next_stage. It uses the process-wide default binding component.
     */
    public static FragmentCmeModuleNextStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view's layout is fragment_cme_module_next_stage. A view from
     * another layout makes the lookup return a different binding type.
     */
    @Deprecated
    public static FragmentCmeModuleNextStageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCmeModuleNextStageBinding)bind(bindingComponent, view, R.layout.fragment_cme_module_next_stage);
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static FragmentCmeModuleNextStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentCmeModuleNextStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the non-deprecated inflate overloads call with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentCmeModuleNextStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCmeModuleNextStageBinding)inflateInternal(inflater, R.layout.fragment_cme_module_next_stage, root, attachToRoot, component);
    }

    /**
     * Same as the other explicit-component inflate, with root fixed to null and attachToRoot to
     * false.
     */
    @Deprecated
    @NonNull
    public static FragmentCmeModuleNextStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCmeModuleNextStageBinding)inflateInternal(inflater, R.layout.fragment_cme_module_next_stage, null, false, component);
    }
}
