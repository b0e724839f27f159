/*
 * Keeps the next-step fragment's views in step with CmeNextStepFragmentVM through bit flags in
 * mDirtyFlags. That field starts with every bit set, so the first pass does everything. Setting
 * the model ORs in a bit and requests a rebind. executeBindings later takes and clears the flags
 * under a lock, reads strings and four booleans from the model, and writes texts and VISIBLE/GONE
 * values. The three buttons use listener objects tagged 1 to 3, which call back into
 * _internalCallbackOnClick and from there into the model. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

/**
 * Implements the listener interface so that each click listener built in the constructor can
 * report its source id back here.
 */
public class FragmentCmeModuleNextStageBindingImpl extends FragmentCmeModuleNextStageBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include: inside root slot 0, the toolbar_global layout is mapped to slot 17
     * out of 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the number of slots mapBindings fills, indexes 0 to 24, and must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {17},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // Views that carry an id but no bound expression are found by id and placed in slots 18 to
        // 24. The other slots are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.view_separator, 18);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cmeNextStepLockIv, 19);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cmeNextStepWebinarIv, 20);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cmeNextStepCmeSurveyIv, 21);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cmeNextStepCmeSurveyPowerbyIv, 22);
        sViewsWithIds.put(com.qualetro.mychat.R.id.barrier, 23);
        sViewsWithIds.put(com.qualetro.mychat.R.id.cmeCongratsIv, 24);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The three listeners are created once in the constructor. Id 1 serves the webinar button, id
     * 2 the survey button and id 3 the congrats button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view tree and returns a 25-element array, using the include and
     * id tables above to decide each view's slot.
     */
    public FragmentCmeModuleNextStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local-field count is the toolbar binding, which onFieldChange sees as
     * localFieldId 0.
     */
    private FragmentCmeModuleNextStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the parent constructor's parameters. For example, slot 17
        // is the toolbar binding and slot 0, the root, becomes layoutState.
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.qualetro.atomdesign.component.Button) bindings[16]
            , (com.qualetro.atomdesign.component.ImageView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.ImageView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (com.qualetro.atomdesign.component.ImageView) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[18]
            );
        // Registers the toolbar binding as a child, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.backAction);
        // Clears the tags mapBindings used to find these views, so no view keeps a layout tag
        // string after binding.
        this.cmeCongratsBtn.setTag(null);
        this.cmeCongratsSubTitleTv.setTag(null);
        this.cmeCongratsTitleTv.setTag(null);
        this.cmeNextCmeSurveyLayout.setTag(null);
        this.cmeNextStepCmeSurveyBtn.setTag(null);
        this.cmeNextStepCmeSurveyCreditTex.setTag(null);
        this.cmeNextStepCmeSurveyCreditTv.setTag(null);
        this.cmeNextStepCmeSurveyPowerbyTv.setTag(null);
        this.cmeNextStepCmeSurveyTv.setTag(null);
        this.cmeNextStepSubTitleTv.setTag(null);
        this.cmeNextStepTitleTv.setTag(null);
        this.cmeNextStepWebinarBtn.setTag(null);
        this.cmeNextStepWebinarTv.setTag(null);
        this.cmeNextWebinarLayout.setTag(null);
        this.congratsLayout.setTag(null);
        this.layoutState.setTag(null);
        this.mainLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4, so the first executeBindings attaches the listeners and writes every text
        // and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already passes both the 0x4 and 0x6 tests in
        // executeBindings, so no earlier bit is needed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so the next pass rebinds it in full as well.
        backAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding has any bit set, or if the nested toolbar binding
        // still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException on the
        // cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model change. It passes the 0x6 test, so texts and visibilities are
            // rewritten, but it does not pass the 0x4 listener test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        backAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field, the toolbar binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackAction((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackAction(com.qualetro.mychat.databinding.ToolbarGlobalBinding BackAction, int fieldId) {
        // Only a whole-object change sets bit 0x1. That bit passes neither the 0x6 nor the 0x4
        // test, so it only triggers the toolbar rebind at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a model set during this pass raises fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textSubTitle = null;
        int cmeNextCmeSurveyLayoutAndroidVisibility = 0;
        int mainLayoutAndroidVisibility = 0;
        java.lang.String textTitle = null;
        boolean toShowCongrats = false;
        java.lang.String cmePoint = null;
        java.lang.String cmeLabel = null;
        java.lang.String productTitle = null;
        java.lang.String channelName = null;
        int congratsLayoutAndroidVisibility = 0;
        boolean webinarType = false;
        boolean cmeType = false;
        int cmeNextStepCmeSurveyCreditTexAndroidVisibility = 0;
        boolean toShowNextStep = false;
        int cmeNextWebinarLayoutAndroidVisibility = 0;
        // Read once into a local, so every value in this pass comes from the same model instance
        // even if setViewModel runs meanwhile.
        com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM viewModel = mViewModel;

        // 0x6 combines the model-change bit 0x2 with the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, the strings stay null and every boolean stays false. That
                // leaves the survey layout VISIBLE, the webinar layout GONE, the congrats and main
                // layouts GONE and the credit texts GONE.
                if (viewModel != null) {
                    // read viewModel.textSubTitle
                    textSubTitle = viewModel.getTextSubTitle();
                    // read viewModel.productTitle
                    productTitle = viewModel.getProductTitle();
                    // read viewModel.textTitle
                    textTitle = viewModel.getTextTitle();
                    // read viewModel.isCmeType()
                    cmeType = viewModel.isCmeType();
                    // read viewModel.toShowCongrats
                    toShowCongrats = viewModel.isToShowCongrats();
                    // read viewModel.cmePoint
                    cmePoint = viewModel.getCmePoint();
                    // read viewModel.cmeLabel
                    cmeLabel = viewModel.getCmeLabel();
                    // read viewModel.toShowNextStep
                    toShowNextStep = viewModel.isToShowNextStep();
                    // read viewModel.channelName
                    channelName = viewModel.getChannelName();
                    // read viewModel.isWebinarType()
                    webinarType = viewModel.isWebinarType();
                }
            // Records in the local flags which branch each boolean took, for example 0x40 when
            // cmeType is true and 0x20 when false. These bits are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(cmeType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(toShowCongrats) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(toShowNextStep) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(webinarType) {
                        // Sets two bits (0x1000 and 0x400) because webinarType drives two
                        // visibilities, the webinar layout and the survey layout.
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }


                // read cmeType ? View.VISIBLE : View.GONE
                cmeNextStepCmeSurveyCreditTexAndroidVisibility = ((cmeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowCongrats ? View.VISIBLE : View.GONE
                congratsLayoutAndroidVisibility = ((toShowCongrats) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read toShowNextStep ? View.VISIBLE : View.GONE
                mainLayoutAndroidVisibility = ((toShowNextStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read webinarType ? View.VISIBLE : View.GONE
                cmeNextWebinarLayoutAndroidVisibility = ((webinarType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read webinarType ?  View.GONE : View.VISIBLE
            cmeNextCmeSurveyLayoutAndroidVisibility = ((webinarType) ?  (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, because they never change with the
        // model. A model change alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // The congrats button reaches onQuareroExploreBtnClick through id 3. The survey and
            // webinar buttons both reach onNextStepButtonClick.
            this.cmeCongratsBtn.setOnClickListener(mCallback13);
            this.cmeNextStepCmeSurveyBtn.setOnClickListener(mCallback12);
            this.cmeNextStepWebinarBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeCongratsSubTitleTv, textSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeCongratsTitleTv, textTitle);
            // The survey and webinar layouts take opposite values from webinarType, so exactly one
            // of them is visible after any pass.
            this.cmeNextCmeSurveyLayout.setVisibility(cmeNextCmeSurveyLayoutAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepCmeSurveyCreditTex, cmeLabel);
            // The credit label and the credit points share the cmeType visibility, so they appear
            // and hide together.
            this.cmeNextStepCmeSurveyCreditTex.setVisibility(cmeNextStepCmeSurveyCreditTexAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepCmeSurveyCreditTv, cmePoint);
            this.cmeNextStepCmeSurveyCreditTv.setVisibility(cmeNextStepCmeSurveyCreditTexAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepCmeSurveyPowerbyTv, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepCmeSurveyTv, productTitle);
            // The same title and subtitle strings fill both the congrats header and the next-step
            // header. Which one the user sees depends on the congrats and main layout
            // visibilities.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepSubTitleTv, textSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepTitleTv, textTitle);
            // productTitle is also written to the survey title view, so both item rows show the
            // same product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeNextStepWebinarTv, productTitle);
            this.cmeNextWebinarLayout.setVisibility(cmeNextWebinarLayoutAndroidVisibility);
            this.congratsLayout.setVisibility(congratsLayoutAndroidVisibility);
            this.mainLayout.setVisibility(mainLayoutAndroidVisibility);
        }
        // Runs the toolbar binding's pending work on every pass, whatever the flags of this
        // binding.
        executeBindingsOn(backAction);
    }

    /**
     * sourceId is the id given to each listener in the constructor. The clicked view is not passed
     * on to the model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no model is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextStepButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The survey button calls the same model method as the webinar button, so the
                    // model decides what to do from its own state.
                    viewModel.onNextStepButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only the congrats button, id 3, reaches this method.
                    viewModel.onQuareroExploreBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
