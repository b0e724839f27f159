/*
 * Concrete binding for the terms dialog: it finds the layout's views, copies five strings from
 * DCDialogTncPVM into two buttons and three text views, and routes three clicks back to the view
 * model. mDirtyFlags uses bit value 1 for a changed view model and bit value 2 for a full
 * invalidation. executeBindings reads and clears the flags under the object lock. It refreshes the
 * text when either bit is set and attaches the click listeners only when bit 2 is set. Each
 * listener carries an id from 1 to 3, and _internalCallbackOnClick uses that id to choose the view
 * model method. The method reads mViewModel at the moment of the click, so a later setViewModel
 * needs no re-wiring.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCDialogTncPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.viewmodel.DCParentVM;

public class DcDialogTncFragmentBindingImpl extends DcDialogTncFragmentBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. Slots 7 to 10 are filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets it to exactly 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Carries callback id 1. It is attached to imgCross and leads to onBackPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback453;
    /**
     * Carries callback id 3. It is attached to buttonNext and leads to nextButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback455;
    /**
     * Carries callback id 2. It is attached to buttonCancel and leads to cancelButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback454;

    static {
        // These slot numbers must match the indexes that the private constructor reads: 7 for
        // relativeOuter, 8 for headerWithSeprator, 9 for recyclerView and 10 for layoutButton.
        sViewsWithIds.put(R.id.relative_outer, 7);
        sViewsWithIds.put(R.id.headerWithSeprator, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.layoutButton, 10);
    }

    /**
     * The size 11 covers slots 0 to 10. That is seven views found by tag plus the four mapped by
     * id.
     */
    public DcDialogTncFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)); }
    /**
     * Each cast takes a fixed slot: 0 is the root, 1 is imgCross, 2 to 4 are the text views, 5 is
     * cancel and 6 is next. Clearing the tags removes the markers used to find the views. The
     * callbacks are built before invalidateAll, so the first executeBindings can attach them.
     */
    private DcDialogTncFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6], (DCLinearLayout) bindings[8], (DCImageView) bindings[1], (DCLinearLayout) bindings[10], (DCRecyclerView) bindings[9], (DCRelativeLayout) bindings[7]); this.buttonCancel.setTag(null); this.buttonNext.setTag(null); this.imgCross.setTag(null); this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0]; this.mboundView0.setTag(null); this.mboundView2 = (TextView) bindings[2]; this.mboundView2.setTag(null); this.mboundView3 = (TextView) bindings[3]; this.mboundView3.setTag(null); this.mboundView4 = (TextView) bindings[4]; this.mboundView4.setTag(null); setRootTag(root); this.mCallback453 = new OnClickListener(this, 1); this.mCallback455 = new OnClickListener(this, 3); this.mCallback454 = new OnClickListener(this, 2); invalidateAll(); }

    /**
     * Sets the flags to exactly 2 rather than OR-ing, which drops bit 1. The text block tests 0x3,
     * so the text is still refreshed. requestRebind schedules executeBindings.
     */
    @Override public void invalidateAll() { synchronized (this) { this.mDirtyFlags = 2L; } requestRebind(); }

    @Override public boolean hasPendingBindings() { synchronized (this) { if (this.mDirtyFlags != 0) { return true; } else { return false; } } }

    /**
     * Returns false for any id other than BR.viewModel, which tells the caller that this layout
     * has no such variable.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { boolean variableSet = true; if (BR.viewModel == variableId) { setViewModel((DCDialogTncPVM) variable); } else { variableSet = false; } return variableSet; }

    /**
     * Only bit 1 is OR-ed in, so the next pass re-reads the strings but leaves the listeners as
     * they are. notifyPropertyChanged informs anyone observing this binding's viewModel property.
     */
    @Override public void setViewModel(@Nullable DCDialogTncPVM ViewModel) { this.mViewModel = ViewModel; synchronized (this) { this.mDirtyFlags |= 1L; } notifyPropertyChanged(BR.viewModel); super.requestRebind(); }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { switch (localFieldId) { default: return false; } }

    /**
     * Case 1 reads mViewModel as its DCParentVM supertype and calls onBackPressed only if it is
     * non-null. When it is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) { switch(sourceId) { case 1: { DCParentVM viewModel = this.mViewModel; if (viewModel != null) { viewModel.onBackPressed();} break; } case 2: { // localize variables for thread safety
            DCDialogTncPVM viewModel = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.cancelButtonClicked();
            }
            break;
        }
        // Id 3 belongs to mCallback455, which is the next button.
        case 3: { // localize variables for thread safety
            DCDialogTncPVM viewModel = this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.nextButtonClicked();
            }
            break;
        }
    }
}

    /**
     * The flags are copied and zeroed inside the lock, so any change that arrives during this pass
     * sets fresh bits for a later pass. For example, after setViewModel alone the flags are 1: 1 &
     * 0x3 is non-zero, so the texts update, while 1 & 0x2 is zero, so the listeners stay as they
     * are.
     */
    @Override public void executeBindings() { long dirtyFlags = 0; synchronized (this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0; } DCDialogTncPVM viewModel = this.mViewModel;
        java.lang.String viewModelTncTitle = null;
        java.lang.String viewModelTextCancelButton = null;
        java.lang.String viewModelTncDescription = null;
        java.lang.String viewModelMToolBarTitle = null;
        java.lang.String viewModelTextNextButton = null;

        // When the view model is null, all five strings stay null and every bound view is given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tncTitle
                    viewModelTncTitle = viewModel.getTncTitle();
                    // read viewModel.tncDescription
                    viewModelTncDescription = viewModel.getTncDescription();
                    // read viewModel.mToolBarTitle
                    viewModelMToolBarTitle = viewModel.getMToolBarTitle();
                    // read viewModel.textNextButton
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.textCancelButton
                    viewModelTextCancelButton = viewModel.getTextCancelButton();
                }
        }
        // The listeners are fixed objects that look up the view model themselves, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback454);
            this.buttonNext.setOnClickListener(mCallback455);
            this.imgCross.setOnClickListener(mCallback453);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonCancel.setText(viewModelTextCancelButton);
            this.buttonNext.setText(viewModelTextNextButton);
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // content as the current text, while the buttons' own setText is always called.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMToolBarTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTncTitle);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTncDescription);
        }
    }
}
