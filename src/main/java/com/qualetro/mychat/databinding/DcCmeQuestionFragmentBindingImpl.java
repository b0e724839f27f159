/*
 * Binds the CME question screen to a DCCmeQuestionPVM. Texts, hint, maximum length and answer text
 * come from view-model getters, and two Boolean flags decide which of the answer field, the option
 * list and the select-more row are visible. Four clicks and text edits in the answer field are
 * sent back to the view model. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears them under the lock. Listeners are
 * built once and attached on a full refresh, while values are reapplied whenever the view model
 * changes.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCmeQuestionFragmentBindingImpl extends DcCmeQuestionFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 22 hold views that have an id but no bound expression; slots 0 to 12 are the
     * views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * Bound text views without an id, reachable only through these private fields: slot 6 shows
     * the select-more title and slot 9 the input answer title.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    /**
     * Source ids: 1 closes the module, 2 opens CME details, 3 forwards text changes, 4 goes back
     * and 5 goes forward. The numbers in the field names are not these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 a full refresh. Bits 0x4 to 0x80 are only
     * set on a local copy as branch records. -1 marks everything dirty until invalidateAll narrows
     * it.
     */
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearTopLayout, 13);
        sViewsWithIds.put(R.id.circleDot, 14);
        sViewsWithIds.put(R.id.textTimer, 15);
        sViewsWithIds.put(R.id.toolbarSeprator, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.recyclerMedia, 19);
        sViewsWithIds.put(R.id.webView, 20);
        sViewsWithIds.put(R.id.recyclerPreview, 21);
        sViewsWithIds.put(R.id.linearBottomLayout, 22);
    }

    public DcCmeQuestionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DcCmeQuestionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            , (src.dcapputils.uicomponent.DCCircle) bindings[14]
            , (src.dcapputils.uicomponent.DCEditText) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[22]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[18]
            , (src.dcapputils.uicomponent.DCProgressBar) bindings[17]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[19]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[16]
            , (src.dcapputils.uicomponent.DCWebView) bindings[20]
            );
        // mapBindings located these views by their binding tags; the tags are cleared once the
        // views are held in fields.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.editTextAnswer.setTag(null);
        this.imgCmeDetails.setTag(null);
        this.imgCrossLeft.setTag(null);
        this.linearInputAnswer.setTag(null);
        this.linearUnderText.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerOptions.setTag(null);
        this.textQuestionDesc.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback164 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback165 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback166 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        mCallback167 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2 so the first pass attaches the listeners and applies the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 falls in both the 0x2 listener mask and the 0x3 value
                // mask, so it alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM ViewModel) {
        // A null view model is accepted. The next pass then clears the texts, shows the option
        // list, and hides the answer field and the select-more row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can be marked dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setViewModel arriving during the pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextBottomPreviousButton = null;
        // Stays null and is passed to setTextWatcher, so no two-way text listener is installed.
        androidx.databinding.InverseBindingListener editTextAnswerandroidTextAttrChanged = null;
        int viewModelIsToShowInputFieldForAnswerViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTextDescription = null;
        java.lang.String viewModelTextInputAnswerHint = null;
        java.lang.String viewModelTextOptionSelectMoreTitle = null;
        java.lang.String viewModelTextInputAnswer = null;
        int viewModelIsTypeMultipleOptionViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsTypeMultipleOption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeMultipleOption = false;
        java.lang.Boolean viewModelIsToShowInputFieldForAnswer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowInputFieldForAnswer = false;
        java.lang.Integer viewModelInputAnswerMaxLength = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInputAnswerMaxLength = 0;
        java.lang.String viewModelTextScreenTitle = null;
        java.lang.String viewModelTextCmeDetailButton = null;
        java.lang.String viewModelTextInputAnswerTitle = null;
        // Read once, so every getter below queries the same view model.
        com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM viewModel = mViewModel;
        int viewModelIsToShowInputFieldForAnswerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelIsToShowInputFieldForAnswer = viewModel.isToShowInputFieldForAnswer();
                viewModelTextInputAnswerHint = viewModel.getTextInputAnswerHint();
                viewModelInputAnswerMaxLength = viewModel.getInputAnswerMaxLength();
                viewModelTextScreenTitle = viewModel.getTextScreenTitle();
                viewModelTextOptionSelectMoreTitle = viewModel.getTextOptionSelectMoreTitle();
                viewModelTextBottomPreviousButton = viewModel.getTextBottomPreviousButton();
                viewModelIsTypeMultipleOption = viewModel.isTypeMultipleOption();
                viewModelTextDescription = viewModel.getTextDescription();
                viewModelTextCmeDetailButton = viewModel.getTextCmeDetailButton();
                viewModelTextInputAnswer = viewModel.getTextInputAnswer();
                viewModelTextInputAnswerTitle = viewModel.getTextInputAnswerTitle();
            }

            // safeUnbox turns a null Boolean into false and a null Integer into 0, so a missing
            // view model or value still yields a visibility and a length.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowInputFieldForAnswer = safeUnbox(viewModelIsToShowInputFieldForAnswer);
            androidxDatabindingViewDataBindingSafeUnboxViewModelInputAnswerMaxLength = safeUnbox(viewModelInputAnswerMaxLength);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeMultipleOption = safeUnbox(viewModelIsTypeMultipleOption);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch record for the input-field flag: 0xa0 for true and 0x50 for false. Each
                // covers the two visibilities derived from that flag.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowInputFieldForAnswer) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch record for the multiple-option flag: 0x8 for true, 0x4 for false.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeMultipleOption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // input field shown: answer field visible, option list hidden
                viewModelIsToShowInputFieldForAnswerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowInputFieldForAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsToShowInputFieldForAnswerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToShowInputFieldForAnswer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: isTypeMultipleOption true makes the select-more row VISIBLE; false or
                // null makes it GONE.
                viewModelIsTypeMultipleOptionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeMultipleOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners depend on nothing in the view model, so they are attached only when bit
            // 0x2 is set.
            this.btnNext.setOnClickListener(mCallback168);
            this.btnPrevious.setOnClickListener(mCallback167);
            // Only an on-change hook is attached; the before- and after-change hooks are null. The
            // watcher is attached before setText below and stays attached. So a value pushed from
            // the view model that differs from the field's text is also reported through
            // onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback166, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAnswerandroidTextAttrChanged);
            this.imgCmeDetails.setOnClickListener(mCallback165);
            this.imgCrossLeft.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPrevious.setText(viewModelTextBottomPreviousButton);
            this.editTextAnswer.setHint(viewModelTextInputAnswerHint);
            // The length limit is set before the text on each pass, so the text set next is
            // subject to the new limit.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editTextAnswer, androidxDatabindingViewDataBindingSafeUnboxViewModelInputAnswerMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAnswer, viewModelTextInputAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgCmeDetails, viewModelTextCmeDetailButton);
            // With the input flag false or null, linearInputAnswer becomes GONE and
            // recyclerOptions VISIBLE.
            this.linearInputAnswer.setVisibility(viewModelIsToShowInputFieldForAnswerViewGONEViewVISIBLE);
            this.linearUnderText.setVisibility(viewModelIsTypeMultipleOptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextOptionSelectMoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTextInputAnswerTitle);
            this.recyclerOptions.setVisibility(viewModelIsToShowInputFieldForAnswerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestionDesc, viewModelTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextScreenTitle);
        }
    }

    /**
     * The view model is copied once, so each null check and call use the same object. Source id 3
     * has no case here because it belongs to the text callback. Every branch ignores the event
     * when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.nextButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeModule();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCmeDetails();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Only the new text is forwarded; the start, before and count arguments are dropped. sourceId
     * is not checked because 3 is the only text source.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTextChanged(callbackArg_0);
        }
    }
}
