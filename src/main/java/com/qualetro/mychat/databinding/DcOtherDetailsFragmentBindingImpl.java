/*
 * Connects the other-details layout to a DCOtherDetailsFragmentPVM. It shows or hides the add
 * button, separator and bottom button row from isAddScreen, fills the back and next labels, and
 * forwards the three button clicks to the view model. Setters and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and applies only the matching view updates. Bit 0x1 means a new view model, and bit 0x2 a
 * full refresh that also attaches the click listeners. Properties inside the view model are not
 * observed, so only setViewModel or invalidateAll refreshes the views.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

public class DcOtherDetailsFragmentBindingImpl extends DcOtherDetailsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 6; the other slots are filled from the
        // layout's binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 301 has id 1
     * (add), 302 has id 2 (back), 303 has id 3 (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    public DcOtherDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 7-slot array, indices 0 to 6, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcOtherDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.Button) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[2]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            );
        this.addAnother.setTag(null);
        this.backButton.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.bottomLine.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback303 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback301 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first binding pass both attaches the listeners and reads
        // the view model, which may still be null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; a pending 0x1 is not needed, because the
                // 0x3 mask in executeBindings covers both bits.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the labels and visibility but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags inside one lock means a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM viewModel = mViewModel;
        boolean viewModelIsAddScreen = false;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelBackButtonText = null;
        int viewModelIsAddScreenViewVISIBLEViewGONE = 0;

        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so values
        // are read here and the listeners are also attached below. With a null view model the
        // labels stay null and isAddScreen stays false, so the three views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getMNextButtonText();
                    // read viewModel.backButtonText
                    viewModelBackButtonText = viewModel.getMBackButtonText();
                    // read viewModel.isAddScreen
                    viewModelIsAddScreen = viewModel.getMIsAddScreen();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAddScreen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.isAddScreen ? View.VISIBLE : View.GONE
                viewModelIsAddScreenViewVISIBLEViewGONE = ((viewModelIsAddScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.addAnother.setOnClickListener(mCallback301);
            this.backButton.setOnClickListener(mCallback302);
            this.nextButton.setOnClickListener(mCallback303);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addAnother.setVisibility(viewModelIsAddScreenViewVISIBLEViewGONE);
            // The back label goes through TextViewBindingAdapter.setText, which skips the update
            // when the text is unchanged, while the next label is set directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, viewModelBackButtonText);
            this.bottomButtonLayout.setVisibility(viewModelIsAddScreenViewVISIBLEViewGONE);
            this.bottomLine.setVisibility(viewModelIsAddScreenViewVISIBLEViewGONE);
            this.nextButton.setText(viewModelNextButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOtherDetailsFragmentPVM viewModel = mViewModel;

        // A null view model makes every click do nothing, and a source id other than 1, 2 or 3
        // matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel.addItemToListWork
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {

                    viewModel.addItemToListWork();
                }
                break;
            }
            case 2: {
                // viewModel.backButtonClick
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {

                    viewModel.backButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel.nextButtonClick
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {

                    // The next click always passes true to nextButtonClick.
                    viewModel.nextButtonClick(true);
                }
                break;
            }
        }
    }
}
