/*
 * Concrete binding that pushes a DCCmeQuestionPreviewAdapterPVM into the question preview views.
 * setViewModel or a whole-object change notification sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears those bits, reads every view model getter once, and
 * writes the texts and two opposite visibilities. A separate full-invalidation bit attaches the
 * edit button click listener. That listener forwards clicks to the view model current at click
 * time.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

/**
 * Implements the click callback interface so the single listener created in the constructor can
 * route clicks back through _internalCallbackOnClick.
 */
public class DcCmeQuestionPreviewAdapterBindingImpl extends DcCmeQuestionPreviewAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Null because every view is found through its binding tag rather than by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback511;

    public DcCmeQuestionPreviewAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each tagged view in the layout. The private
        // constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcCmeQuestionPreviewAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the view model. Slot 4 is the options
        // list and slot 2 the question description.
        super(bindingComponent, root, 1
            , (DCRecyclerView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        // Each tag is cleared once its view is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerOptions.setTag(null);
        this.textQuestionDesc.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback511 = new OnClickListener(this, 1);
        // Forces the first pass: invalidateAll sets only bit 0x2, which makes executeBindings
        // write all values and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already implies everything that bit 0x1
                // would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id leaves the binding unchanged
        // and returns false. An object of the wrong type fails with a ClassCastException in the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM ViewModel) {
        // Swaps the observer in slot 0 to the new model, so change notifications from the old
        // model stop reaching this binding; null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model reference changed. It is ORed in so a pending full
            // invalidation, bit 0x2, is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setters in a row cause
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; a return of true asks ViewDataBinding for a
                // rebind.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the views dirty. A notification for a single
        // property returns false, so the views do not refresh on it.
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
        synchronized(this) {
            // Copies and clears the bits under the same lock the setters use. A change that lands
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextDescription = null;
        int viewModelToShowInputFieldForAnswerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextQuestionTitle = null;
        java.lang.String viewModelTextBottomEditButton = null;
        com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextInputAnswer = null;
        java.lang.Boolean viewModelToShowInputFieldForAnswer = null;
        java.lang.String viewModelTextInputAnswerTitle = null;
        int viewModelToShowInputFieldForAnswerViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a new view model and a full invalidation; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all strings stay null and the flag stays null. safeUnbox
                // turns that null into false, so the answer text is hidden and the options list is
                // shown.
                if (viewModel != null) {
                    // read viewModel.textDescription
                    viewModelTextDescription = viewModel.getTextDescription();
                    // read viewModel.textQuestionTitle
                    viewModelTextQuestionTitle = viewModel.getTextQuestionTitle();
                    // read viewModel.textBottomEditButton
                    viewModelTextBottomEditButton = viewModel.getTextBottomEditButton();
                    // read viewModel.textInputAnswer
                    viewModelTextInputAnswer = viewModel.getTextInputAnswer();
                    // read viewModel.toShowInputFieldForAnswer
                    viewModelToShowInputFieldForAnswer = viewModel.isToShowInputFieldForAnswer();
                    // read viewModel.textInputAnswerTitle
                    viewModelTextInputAnswerTitle = viewModel.getTextInputAnswerTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toShowInputFieldForAnswer)
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToShowInputFieldForAnswer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowInputFieldForAnswer);
            // These extra bits are set only in the local copy. The checks below here test only 0x3
            // and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelToShowInputFieldForAnswer) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toShowInputFieldForAnswer) ? View.VISIBLE : View.GONE
                viewModelToShowInputFieldForAnswerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelToShowInputFieldForAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toShowInputFieldForAnswer) ? View.GONE : View.VISIBLE
                viewModelToShowInputFieldForAnswerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelToShowInputFieldForAnswer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: if isToShowInputFieldForAnswer returns true, the input answer text becomes
        // VISIBLE and the options list GONE; false or null gives the reverse. The two views are
        // never both visible.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextInputAnswerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextInputAnswer);
            this.mboundView5.setVisibility(viewModelToShowInputFieldForAnswerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextBottomEditButton);
            this.recyclerOptions.setVisibility(viewModelToShowInputFieldForAnswerViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestionDesc, viewModelTextDescription);
        }
        // The click listener never changes, so it is attached only on a full invalidation, not on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // The edit button text view is the only clickable target wired up here.
            this.mboundView6.setOnClickListener(mCallback511);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the field at click time, so a click after the view model was set to null does
        // nothing.
        com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId and the clicked view are ignored, because only one callback, id 1, exists in
        // this binding.
        if (viewModelJavaLangObjectNull) {

            viewModel.editButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
