/*
 * Binds one search history row to a DCSearchAdapterPVM. The row's label text comes from the view
 * model, two pairs of icons are shown or hidden by its history and placeholder flags, and taps on
 * the row, the label and the history icon are passed back to it. setViewModel registers the view
 * model as observed field 0, so both a new view model and a whole-object change notification set
 * bit 0x1 and request a rebind. executeBindings clears the flags under the lock, reads the view
 * model once and applies the results; invalidateAll sets bit 0x2, so the listeners are attached as
 * well.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

public class DcSearchHistoryPlaceholderAdpBindingImpl extends DcSearchHistoryPlaceholderAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views: all six views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;

    /**
     * 0x1 means the view model changed and 0x2 means rebind everything; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DcSearchHistoryPlaceholderAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcSearchHistoryPlaceholderAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 leftIcon, 2 searchIcon, 3 name, 4 rightArrow, 5 historyIcon. The
        // 1 is the single observed field, used for the view model.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[2]
            );
        this.historyIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rightArrow.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback294 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for the row root, 2 for the name label and 3 for the history icon;
        // _internalCallbackOnClick switches on them.
        mCallback292 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback293 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already triggers both the listener
                // block and the value block of executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM ViewModel) {
        // Moves the change listener from the previous view model to this one, so the old object
        // stops triggering rebinds of this row; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property on this binding and schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM ViewModel, int fieldId) {
        // Only BR._all, a whole-object change, marks the row dirty; a change to any single
        // property returns false and causes no rebind.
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
        // Reads and clears under the lock, so changes arriving during this pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowHistoryImageVISIBLEViewModelIsToShowHistoryImageGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;
        boolean viewModelIsToShowPlaceholderImage = false;
        int viewModelIsToShowPlaceholderImageVISIBLEViewModelIsToShowPlaceholderImageGONE = 0;
        java.lang.String viewModelName = null;
        boolean viewModelIsToShowHistoryImage = false;

        // Runs for a view model change or a full invalidate. With a null view model, the name is
        // cleared and all four icons are hidden, because both flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowPlaceholderImage
                    viewModelIsToShowPlaceholderImage = viewModel.isToShowPlaceholderImage();
                    // read viewModel.isToShowHistoryImage
                    viewModelIsToShowHistoryImage = viewModel.isToShowHistoryImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // Marks in the local copy which branch was taken; for example,
            // isToShowPlaceholderImage true adds 0x8 and false adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowPlaceholderImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowHistoryImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isToShowPlaceholderImage ? View.VISIBLE : View.GONE
                viewModelIsToShowPlaceholderImageVISIBLEViewModelIsToShowPlaceholderImageGONE = ((viewModelIsToShowPlaceholderImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowHistoryImage ? View.VISIBLE : View.GONE
                viewModelIsToShowHistoryImageVISIBLEViewModelIsToShowHistoryImageGONE = ((viewModelIsToShowHistoryImage) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Click listeners are set only when 0x2 is present, since the three callback objects
            // never change after construction.
            this.historyIcon.setOnClickListener(mCallback294);
            this.mboundView0.setOnClickListener(mCallback292);
            this.name.setOnClickListener(mCallback293);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // historyIcon and leftIcon share the history flag, and rightArrow and searchIcon share
            // the placeholder flag. For example, history true and placeholder false shows
            // historyIcon and leftIcon and hides the other two.
            this.historyIcon.setVisibility(viewModelIsToShowHistoryImageVISIBLEViewModelIsToShowHistoryImageGONE);
            this.leftIcon.setVisibility(viewModelIsToShowHistoryImageVISIBLEViewModelIsToShowHistoryImageGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.rightArrow.setVisibility(viewModelIsToShowPlaceholderImageVISIBLEViewModelIsToShowPlaceholderImageGONE);
            this.searchIcon.setVisibility(viewModelIsToShowPlaceholderImageVISIBLEViewModelIsToShowPlaceholderImageGONE);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is copied into a local before the null check, so the call goes to the
        // same object that was tested; with no view model the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecentSearchTextClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSearchAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecentSearchIconClick();
                }
                break;
            }
        }
    }
}
