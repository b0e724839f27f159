/*
 * Implements the quiz image option binding: it finds the row's views, shows or hides the selection
 * layout from the view model's selected flag, and forwards taps on the zoom image to the view
 * model. The view model is subscribed to, so its change notifications set dirty bits and request a
 * rebind without a new setViewModel call. executeBindings takes and clears those bits under a lock
 * and applies only what they require.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcCmeQuizImageOptionAdapterBindingImpl extends DcCmeQuizImageOptionAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Click listener with source id 1, attached to the zoom image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback325;

    static {
        // There are no included layouts. Slots 3 through 5 are found by id, and slots 0 through 2
        // hold views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.layoutImage, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imageView, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.txt_title, 5);
    }
    /**
     * Bits of pending work: 0x1 means the view model was replaced or changed as a whole, 0x2 means
     * a notification for field 46, and 0x4 means a full refresh. Every access locks on this.
     */
    private long mDirtyFlags = -1L;

    public DcCmeQuizImageOptionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a six-slot array, one slot for each view in the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcCmeQuizImageOptionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 for the view model, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCTextView) bindings[5]
            );
        this.imageZoom.setTag(null);
        this.layoutSelected.setTag(null);
        this.linearMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback325 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full refresh both redraws the selection state
                // and reattaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted, and it goes to setViewModel; any other id returns
        // false.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM ViewModel, int fieldId) {
        // A whole-object change sets 0x1 and field 46 sets 0x2. Both lie in the 0x7 mask, so
        // either one re-reads the selected flag, while any other field id returns false and
        // triggers nothing.
        if (fieldId == com.qualetro.mychat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM ViewModel) {
        // Moves the subscription on local field 0 from the previous view model to this one, so
        // notifications from the old one stop marking this row dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read the selected flag; the listener bit 0x4 is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so notifications that arrive during
            // the update queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetMisOptionSelected = null;
        int viewModelGetMisOptionSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelGetMisOptionSelectedUnboxed = false;
        com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the flag stays null, and safeUnbox then turns null into
                // false.
                if (viewModel != null) {
                    // read viewModel.getMisOptionSelected()
                    viewModelGetMisOptionSelected = viewModel.getMisOptionSelected();
                }


                // unbox viewModel.getMisOptionSelected()
                viewModelGetMisOptionSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetMisOptionSelected);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetMisOptionSelectedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getMisOptionSelected() ? View.VISIBLE : View.GONE
                viewModelGetMisOptionSelectedViewVISIBLEViewGONE = ((viewModelGetMisOptionSelectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, and the handler reads the view
            // model at click time.
            this.imageZoom.setOnClickListener(mCallback325);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a Boolean.TRUE flag gives VISIBLE, while false, null or a missing view
            // model gives GONE.
            this.layoutSelected.setVisibility(viewModelGetMisOptionSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because there is only one callback. Taps with no view model set
        // are ignored; otherwise previewImage runs on the current view model.
        com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.previewImage();
        }
    }
}
