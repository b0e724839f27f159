/*
 * A concrete binding for the horizontal media image layout, driven by a DCMediaListAdpPVM and a
 * DCLocale. The constructor maps nine slots, including an included overlay binding, makes that
 * overlay a child tracked as local field 0, creates three click callbacks and forces an initial
 * rebind. Dirty bits are 0x1 overlay changed, 0x4 locale, 0x8 view model and 0x10 full invalidate.
 * executeBindings sets the visibility of the cross icon and edit button from the view model and
 * the button text from the locale, passes the locale and view model on to the overlay, then runs
 * the overlay's own pending bindings. Clicks go through source ids to view-model methods and are
 * ignored while the view model is null.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Handles clicks from all three of its callbacks, told apart by source id.
 */
public class DcMediaImageHorizontalLayoutBindingImpl extends DcMediaImageHorizontalLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. The overlay layout is included inside slot 0
        // (parentLayout), and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"dc_media_overlay"},
            new int[] {3},
            new int[] {R.layout.dc_media_overlay});
        // Views without expressions take slots 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.mediaImage, 5);
        sViewsWithIds.put(R.id.shapeableMediaImage, 6);
        sViewsWithIds.put(R.id.touchImageView, 7);
        sViewsWithIds.put(R.id.roateIcon, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback633;
    @Nullable
    private final android.view.View.OnClickListener mCallback631;
    @Nullable
    private final android.view.View.OnClickListener mCallback632;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DcMediaImageHorizontalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DcMediaImageHorizontalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks imageOverLay, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.qualetro.mychat.databinding.DcMediaOverlayBinding) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.qualetro.mychat.ui.post.DCTouchImageViewLatest) bindings[7]
            );
        this.crossIcon.setTag(null);
        this.dcButton.setTag(null);
        // Registers the overlay as a child of this binding, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.imageOverLay);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback633 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback631 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback632 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate. The overlay is invalidated too, so both re-run every binding on
                // the next pass.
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
        // Counts as pending if the overlay alone has pending work, since that work only runs from
        // this binding's executeBindings.
        if (imageOverLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Marks only the locale bit, so the next pass redoes just the button text and the
            // overlay's locale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass recomputes visibilities and passes
            // the new model to the overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay observes with the same lifecycle owner as this binding.
        imageOverLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageOverLay((com.qualetro.mychat.databinding.DcMediaOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any specific field id
     * returns false.
     */
    private boolean onChangeImageOverLay(com.qualetro.mychat.databinding.DcMediaOverlayBinding ImageOverLay, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        java.lang.String dcLocaleK242 = null;
        int dcButtonDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelIsTypeEdit = null;
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        int crossIconDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE = 0;
        boolean viewModelGetShowEditButton = false;
        boolean viewModelIsTypeEditAndroidDatabindingDynamicUtilSafeUnbox = false;

        // 0x14 is 0x10 or 0x4, meaning a full rebind or a locale change. With a null locale, the
        // button text is set to null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (dcLocale != null) {
                    // read dcLocale.k242
                    dcLocaleK242 = dcLocale.getK242();
                }
        }
        // 0x18 is 0x10 or 0x8, meaning a full rebind or a view-model change. A null view model
        // leaves isTypeEdit null and showEditButton false.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTypeEdit()
                    viewModelIsTypeEdit = viewModel.isTypeEdit();
                    // read viewModel.getShowEditButton()
                    viewModelGetShowEditButton = viewModel.getShowEditButton();
                }
            // These branch bits go only into the local dirtyFlags copy; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelGetShowEditButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.isTypeEdit())
                viewModelIsTypeEditAndroidDatabindingDynamicUtilSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsTypeEdit);
            // read viewModel.getShowEditButton() ? View.VISIBLE : View.GONE
            dcButtonDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE = viewModelGetShowEditButton ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsTypeEditAndroidDatabindingDynamicUtilSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read safeUnbox(viewModel.isTypeEdit()) ? View.VISIBLE : View.GONE
            crossIconDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE = ((viewModelIsTypeEditAndroidDatabindingDynamicUtilSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidate; they read mViewModel when clicked, so
        // replacing the model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.crossIcon.setOnClickListener(mCallback632);
            this.dcButton.setOnClickListener(mCallback633);
            this.parentLayout.setOnClickListener(mCallback631);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.crossIcon.setVisibility(crossIconDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE);
            this.dcButton.setVisibility(dcButtonDCAppConstantAppVisibleDCAppConstantAppGoneAndroidViewViewGONE);
            // Hands the same view model to the overlay, which applies it when executeBindingsOn
            // runs below.
            this.imageOverLay.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcButton, dcLocaleK242);
            this.imageOverLay.setDcLocale(dcLocale);
        }
        // Runs last, after the values above are handed down, so the overlay binds the new locale
        // and view model in this same pass.
        executeBindingsOn(imageOverLay);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so the latest model handles it.
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is no default case, so an unknown source id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.crossButtonclick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.itemImageClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editbuttonClick();
                }
                break;
            }
        }
    }
}
