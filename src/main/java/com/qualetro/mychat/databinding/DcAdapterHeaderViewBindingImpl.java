/*
 * Implements the header binding. It maps the inflated view tree into fields and registers the view
 * model for change notifications. On each rebind it pushes the view model's name, number text and
 * connection visibility into the views, and it routes clicks on the root to the view model. State
 * flows through mDirtyFlags: setters and change callbacks set bits, requestRebind schedules a
 * pass, and executeBindings snapshots and clears the bits before updating only the views whose
 * bits were set. The flag mapping at the end names bits 0 to 2, and bit 3 (0x8) marks a full
 * invalidation.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcAdapterHeaderViewBindingImpl extends DcAdapterHeaderViewBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no id-only views, so
     * mapBindings finds the four bound views by their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public DcAdapterHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, giving slots 0 to 3, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcAdapterHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and slot 0 of it observes the view model. Binding slot 2
        // becomes totalConnectionRequest and slot 1 becomes txtView.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // The marker tags used for mapping are cleared from each bound view. setRootTag then links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalConnectionRequest.setTag(null);
        this.txtView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings fills all the views and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only by a full invalidation. Every read mask (0xb, 0x9 and 0xd)
                // includes it, so it forces all reads. It is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Moves the observer from the previous view model to the new one, or to none if null.
        // After that, changes on the old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone selects all three view-model reads in executeBindings, because each read
            // mask includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to its dirty bit. _all gives 0x1 (everything), misToShowConnection
     * gives 0x2 (visibility only, mask 0xb), and numberText gives 0x4 (number text only, mask
     * 0xd). Any other property returns false and schedules nothing, so a change to mName alone is
     * picked up only through _all.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misToShowConnection) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.numberText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. Changes that arrive during this pass
            // then set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelNumberText = null;
        java.lang.String viewModelMName = null;
        boolean viewModelMisToShowConnection = false;
        int viewModelMisToShowConnectionViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model the values stay null or false, so the texts are cleared
                // and the connection layout becomes GONE.
                if (viewModel != null) {
                    // read viewModel.misToShowConnection
                    viewModelMisToShowConnection = viewModel.getMisToShowConnection();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModelMisToShowConnection) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModel.misToShowConnection ? View.GONE : View.VISIBLE
                viewModelMisToShowConnectionViewGONEViewVISIBLE = ((viewModelMisToShowConnection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x9L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.numberText
                        viewModelNumberText = viewModel.getNumberText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation. A new view model needs no reinstall, because the
            // listener reads the current mViewModel when clicked.
            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView3 shows numberText, while txtView below shows mName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.totalConnectionRequest.setVisibility(viewModelMisToShowConnectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, viewModelMName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Because of this null check, a click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.misToShowConnection
        flag 2 (0x4L): viewModel.numberText
    flag mapping end*/
}
