/*
 * Applies locale and view model values to the document media views and the included overlay, and
 * sends three click sources to the view model. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings takes a snapshot of the flags and clears them under a lock, then
 * updates only the view groups whose bits are set, and finally runs the overlay's own bindings.
 * The click listeners are created once in the constructor and attached only when a full
 * invalidation is bound.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcMediaDocumentLayoutBindingImpl extends DcMediaDocumentLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for seven binding slots, and the dc_media_overlay layout included
        // inside slot 1 is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dc_media_overlay"},
            new int[] {4},
            new int[] {R.layout.dc_media_overlay});
        // These views have ids but no expressions, so they get fixed slots 5 and 6 after the
        // tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaImage, 5);
        sViewsWithIds.put(R.id.pdfIcon, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public DcMediaDocumentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array: index 0 is the root, 1 to 3 are tagged views, 4
        // is the overlay binding, and 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcMediaDocumentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field because the overlay binding is observed as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.qualetro.mychat.databinding.DcMediaOverlayBinding) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            );
        // Registers the overlay as a child binding of this one.
        setContainedBinding(this.imageOverLay);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        // Tags placed on views for mapping are cleared once the views have been captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.viewPdfButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback246 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply every group, the listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x10 is set. Every mask below (0x18,
                // 0x14, 0x10) contains 0x10, so a full invalidation runs all of the update blocks.
                mDirtyFlags = 0x10L;
        }
        // The overlay is invalidated too, so both bindings rebind together.
        imageOverLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if the overlay still has
            // pending bindings.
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
        // Dispatches on the variable's BR id. An unknown id returns false and leaves all state
        // unchanged.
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
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        // The value is only stored. No dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mDcAppConstant = DcAppConstant;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Bit 0x4 marks the locale, which the 0x14 block in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model, which the 0x18 block picks up.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The overlay gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imageOverLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the overlay binding registered in the constructor, so any other
                // localFieldId is not handled.
                return onChangeImageOverLay((com.qualetro.mychat.databinding.DcMediaOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageOverLay(com.qualetro.mychat.databinding.DcMediaOverlayBinding ImageOverLay, int fieldId) {
        // Only a change to all properties (BR._all) marks bit 0x1. Any other field id returns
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets bits for the next pass and does not lose them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        java.lang.String viewModelGetViewPdfButtonText = null;
        int viewModelGetIsTypeEditViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsTypeEdit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeEdit = false;

        // The mask 0x18 covers a view model change (0x8) or a full invalidation (0x10). If the
        // view model is null, isTypeEdit stays null, safeUnbox gives false, the visibility becomes
        // GONE and the button text stays null.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTypeEdit
                    viewModelIsTypeEdit = viewModel.isTypeEdit();
                    // read viewModel.getViewPdfButtonText()
                    viewModelGetViewPdfButtonText = viewModel.getViewPdfButtonText();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTypeEdit)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeEdit);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTypeEdit) ? View.VISIBLE : View.GONE
                viewModelGetIsTypeEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x14 covers a locale change (0x4) or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageOverLay.setDcLocale(dcLocale);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The view model is passed to the overlay as well, so it must accept this same view
            // model type.
            this.imageOverLay.setViewModel(viewModel);
            this.mboundView2.setVisibility(viewModelGetIsTypeEditViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPdfButton, viewModelGetViewPdfButtonText);
        }
        // The listener fields are final, so attaching them on a full invalidation is enough to
        // keep them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback247);
            this.parentLayout.setOnClickListener(mCallback246);
            this.viewPdfButton.setOnClickListener(mCallback248);
        }
        // The overlay's pending bindings run only after its locale and view model have been pushed
        // above.
        executeBindingsOn(imageOverLay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. Sources 1 and
        // 3 both call itemDocumentClick, and source 2 calls crossButtonclick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.itemDocumentClick()
                    viewModel.itemDocumentClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.crossButtonclick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.itemDocumentClick()
                    viewModel.itemDocumentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageOverLay
        flag 1 (0x2L): dcAppConstant
        flag 2 (0x4L): dcLocale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): isTypeEdit ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): isTypeEdit ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
