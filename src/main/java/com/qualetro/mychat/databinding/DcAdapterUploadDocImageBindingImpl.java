/*
 * Binds the upload-image item, which has a clickable inner area, a close button, an icon whose
 * visibility follows the view model, and an image view found by id. Bit 0x1 marks a new or wholly
 * changed DCUploadImagePVM, and bit 0x2 marks a full invalidation. Either bit recomputes the icon
 * visibility, while only 0x2 attaches the two click listeners. Taps reach _internalCallbackOnClick
 * with the listener's id, which selects the view model call, so a model set later is still used.
 */
package com.qualetro.mychat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcAdapterUploadDocImageBindingImpl extends DcAdapterUploadDocImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img_view is located by id; slots 0 to 3 are found through binding tags, which is
        // why those views have their tags cleared below.
        sViewsWithIds.put(R.id.img_view, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;

    public DcAdapterUploadDocImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 is the root, 1 the inner layout, 2 the icon, 3 the close button and 4 the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcAdapterUploadDocImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 becomes btnImgClose and slot 4 becomes imgView in the base class; slots 0 to 2
        // stay private here.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
            );
        this.btnImgClose.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new OnClickListener(this, 1);
        mCallback268 = new OnClickListener(this, 2);
        // Sets the flags to 0x2 and schedules the first pass, which both sets the icon visibility
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still falls within the 0x3 mask, so the
                // visibility is recomputed anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUploadImagePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUploadImagePVM ViewModel) {
        // Observed as local field 0; after a null model the next pass hides the icon.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUploadImagePVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUploadImagePVM ViewModel, int fieldId) {
        // A notification for a single property returns false and causes no rebind; only BR._all
        // does.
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
            // Snapshot-and-clear under the lock keeps flags raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTypeVideo = false;
        int viewModelInvisibleViewBtnInfoViewVisible = 0;
        com.qualetro.mychat.parentviewmodel.DCUploadImagePVM viewModel = mViewModel;

        // Either a new model or a full invalidation recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no model, isTypeVideo stays false, so the icon ends up hidden.
                if (viewModel != null) {
                    // read viewModel.isTypeVideo()
                    viewModelIsTypeVideo = viewModel.isTypeVideo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTypeVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (viewModel.isTypeVideo()) ? (View.VISIBLE) : (View.GONE)
                viewModelInvisibleViewBtnInfoViewVisible = ((viewModelIsTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewModelInvisibleViewBtnInfoViewVisible);
        }
        // Listeners are attached only on full invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnImgClose.setOnClickListener(mCallback268);
            this.mboundView1.setOnClickListener(mCallback267);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Tap on the inner layout calls onItemSelected on the model read at tap time, or does
            // nothing when none is set.
            case 1: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUploadImagePVM viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onItemSelected();
                }
                break;
            }
            // Tap on the close button calls onRemoveIcon under the same null check.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUploadImagePVM viewModel2 = mViewModel;



                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onRemoveIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isTypeVideo() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isTypeVideo() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
