/*
 * Binds the video media layout. It shows or hides the image at view index 1 according to the view
 * model's edit flag, passes locale and view model into an included overlay binding, and wires two
 * click callbacks. The locale and view-model setters set dirty bits and request a rebind.
 * executeBindings computes visibility from viewModel.isTypeEdit() and applies only the parts whose
 * bits are set. Clicks arrive in _internalCallbackOnClick with source id 2 for the image and 1 for
 * the parent layout, and each calls the view model only when one is set. The app constant is
 * stored but never applied to a view.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

public class DcMediaVideoLayoutBindingImpl extends DcMediaVideoLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: 0 is parentLayout, 1 is the image without an id, 2 is the overlay
        // include, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"dc_media_overlay"},
            new int[] {2},
            new int[] {com.qualetro.mychat.R.layout.dc_media_overlay});
        // Maps view ids to bindings slots 3 to 5, which the constructor passes up as mediaImage,
        // playerFrameLayout and progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.mediaImage, 3);
        sViewsWithIds.put(com.qualetro.mychat.R.id.playerFrameLayout, 4);
        sViewsWithIds.put(com.qualetro.mychat.R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback861;
    @Nullable
    private final android.view.View.OnClickListener mCallback860;

    public DcMediaVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcMediaVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the overlay, which is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.DcMediaOverlayBinding) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        setContainedBinding(this.imageOverLay);
        this.mboundView1 = (src.dcapputils.uicomponent.DCImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback861 = new OnClickListener(this, 2);
        mCallback860 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in the masks 0x18, 0x14 and 0x10, so a full pass computes
                // visibility, pushes locale and view model, and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        imageOverLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageOverLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.dcAppConstant == variableId) {
                setDcAppConstant((DCAppConstant) variable);
            }
            else if (BR.dcLocale == variableId) {
                setDcLocale((DCLocale) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((DCMediaListAdpPVM) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // 0x4 is the locale bit and is tested by the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit and is tested by the 0x18 mask. A new view model changes
            // visibility, the overlay's model and the target of later clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageOverLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageOverLay((com.qualetro.mychat.databinding.DcMediaOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageOverLay(com.qualetro.mychat.databinding.DcMediaOverlayBinding ImageOverLay, int fieldId) {
        // Only a whole-binding change of the overlay marks it dirty. Any other field id returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        boolean viewModelTypeEdit = false;
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsTypeEdit = null;
        int viewModelTypeEditVisibility = 0;

        // 0x18 is the view-model bit 0x8 plus invalidate-all 0x10. Only then is isTypeEdit read.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model the Boolean stays null, and safeUnbox turns null into
                // false, so the image becomes GONE.
                if (viewModel != null) {
                    // read viewModel.isTypeEdit()
                    viewModelIsTypeEdit = viewModel.isTypeEdit();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTypeEdit())
                viewModelTypeEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeEdit);

            // Records the branch in the local copy only, 0x40 for true and 0x20 for false;
            // mDirtyFlags is unaffected. Example: isTypeEdit() returning true gives VISIBLE, while
            // false or null gives GONE.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelTypeEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModelTypeEdit ? View.VISIBLE : View.GONE
                viewModelTypeEditVisibility = ((viewModelTypeEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 is the locale bit 0x4 plus invalidate-all 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageOverLay.setDcLocale(dcLocale);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageOverLay.setViewModel(viewModel);
            this.mboundView1.setVisibility(viewModelTypeEditVisibility);
        }
        // The listeners never change, so they are attached only on an invalidate-all pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback861);
            this.parentLayout.setOnClickListener(mCallback860);
        }
        // The overlay runs after it receives locale and view model, so it binds them in this same
        // pass.
        executeBindingsOn(imageOverLay);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;

        switch(sourceId) {
            // Source 2 is mCallback861, set on the image at index 1. The click goes to
            // crossButtonclick.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.crossButtonclick();
                }
                break;
            }
            // Source 1 is mCallback860, set on parentLayout. A click while no view model is set
            // does nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.itemVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageOverLay
        flag 2 (0x4L): dcLocale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.typeEdit
        flag 6 (0x40L): viewModel.typeEdit
    flag mapping end*/
}
