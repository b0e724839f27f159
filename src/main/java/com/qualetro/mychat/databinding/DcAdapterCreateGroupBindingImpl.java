/*
 * Keeps the create-group row in step with its view model: the name fills txtView, misToShowArrow
 * decides whether imgRightArrow is shown, and a tap on the row calls the model's onClick. Setting
 * the model, or a property-change callback, marks bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits under a lock, then writes only the views whose bits are set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAdapterCreateGroupBindingImpl extends DcAdapterCreateGroupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only addPeopleIcon is mapped by id, to slot 3. mapBindings fills the other three of the
        // four slots itself, and the constructor reads root from 0, txtView from 1 and
        // imgRightArrow from 2.
        sViewsWithIds.put(R.id.addPeopleIcon, 3);
    }
    /**
     * 0x1 marks a new or wholly changed model, 0x2 a change of misToShowArrow, and 0x4 a full
     * invalidation. 0x8 and 0x10 are set only on the local copy in executeBindings, to note which
     * visibility branch was taken. -1 sets every bit until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DCLinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public DcAdapterCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcAdapterCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (DCImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imgRightArrow.setTag(null);
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtView.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCUserAdapterPVM ViewModel) {
        // Moves slot 0's observer to the new model, so change events from the previous model stop
        // reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change to misToShowArrow alone sets only 0x2, so the next pass updates the arrow
     * but neither reads nor rewrites the name. Any other single property id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(DCUserAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misToShowArrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMisToShowArrowViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMName = null;
        boolean viewModelMisToShowArrow = false;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;

        // Mask 0x7 covers all three change bits, so the arrow flag is read on any change, but the
        // name is read only under 0x5, a model change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                    }
                    // read viewModel.misToShowArrow
                    viewModelMisToShowArrow = viewModel.getMisToShowArrow();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMisToShowArrow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.misToShowArrow ? View.VISIBLE : View.GONE
                viewModelMisToShowArrowViewVISIBLEViewGONE = ((viewModelMisToShowArrow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgRightArrow.setVisibility(viewModelMisToShowArrowViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidation, since it never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtView, viewModelMName);
        }
    }

    /**
     * sourceId is not checked because only one listener, id 1, exists; with no model set, the tap
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
