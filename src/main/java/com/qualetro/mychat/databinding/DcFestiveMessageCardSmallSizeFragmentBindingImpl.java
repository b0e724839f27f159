/*
 * Connects the small-size festive message card layout to its view model. The done text and title
 * are pushed into the done button and heading, and clicks on the cross and done button call the
 * view model's dismissDialog and doneClick. State changes are kept as bits in mDirtyFlags: 0x2 for
 * a new view model and 0x4 for a full refresh. The setters and invalidateAll set these bits and
 * request a rebind. executeBindings then takes the mask and refreshes the texts and, only on a
 * full refresh, the listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFestiveMessageCardSmallSizeFragmentBindingImpl extends DcFestiveMessageCardSmallSizeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 4 to 7 of the bindings array; slots 0 to 3 are taken by tagged
        // views: root, heading, cross and done button.
        sViewsWithIds.put(R.id.editTextBoxLayout, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.textMaxCount, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback645;
    @Nullable
    private final android.view.View.OnClickListener mCallback646;
    private long mDirtyFlags;

    public DcFestiveMessageCardSmallSizeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 8 gives room for slot 7, the highest slot in use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DcFestiveMessageCardSmallSizeFragmentBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange below always returns false.
        super(bindingComponent, root,  0 , (android.widget.TextView) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            );
        // All bits are set until invalidateAll at the end of the constructor leaves only the
        // full-refresh bit 0x4.
        this.mDirtyFlags = -1;
        // Once the views are in their fields, their binding tags are cleared.
        this.cross.setTag(null);
        this.doneBtn.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback645 = new OnClickListener(this, 1);
        // Source id 1 belongs to the cross listener and 2 to the done button listener;
        // _internalCallbackOnClick switches on them.
        this.mCallback646 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x2 bit, which is harmless because the next
                // pass treats 0x4 as covering the texts as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some views have not been refreshed since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            // The cast fails with ClassCastException if the value is not this layout's view model
            // type.
            setViewModel((com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stored: no dirty bit and no rebind, and executeBindings does not read the locale.
        this.mDcLocal = DcLocal;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // requestRebind defers the pass, so setting the view model and then other variables
            // results in a single executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so a bit set by a setter during the pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMDoneText = null;
        java.lang.String viewModelGetMTitle = null;
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM viewModel = mViewModel;

        // Mask 0x6 accepts either 0x2 or 0x4. For example, right after construction the mask is
        // 0x4, and 0x4 & 0x6 = 0x4, so the texts are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both strings null, which empties the heading and button
                // text.
                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelGetMTitle = viewModel.getMTitle();
                    // read viewModel.mDoneText
                    viewModelGetMDoneText = viewModel.getMDoneText();
                }
        }
        // Only a full refresh reattaches the listeners. After setViewModel the mask is 0x2 and 0x2
        // & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cross.setOnClickListener(mCallback645);
            this.doneBtn.setOnClickListener(mCallback646);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneBtn, viewModelGetMDoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelGetMTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is captured once before the switch; if it is null, neither click has any
        // effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doneClick();
                }
                break;
            }
        }
    }
}
