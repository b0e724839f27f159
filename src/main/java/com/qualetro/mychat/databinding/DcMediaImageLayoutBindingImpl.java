/*
 * Binds one media item's image layout to a DCMediaListAdpPVM view model and a DCLocale, and turns
 * taps on its views into view model calls. A single dirty-flag word records which inputs changed:
 * each setter sets a bit and requests a rebind, and executeBindings later reads and clears the
 * word, then updates only the views those bits select. The included overlay layout is a nested
 * binding. It receives the same view model and locale, keeps its own flags, and is executed at the
 * end of each pass. Click listeners forward to _internalCallbackOnClick with a source id that
 * selects the view model method.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM;
import com.qualetro.service.DCLocale;
import com.qualetro.utilres.DCAppConstant;

public class DcMediaImageLayoutBindingImpl extends DcMediaImageLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * The root (binding index 0) includes one dc_media_overlay layout, and that nested binding
     * lands at index 3 of the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag, each with the bindings-array slot it fills (slots 4
     * to 7).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"dc_media_overlay"},
            new int[] {3},
            new int[] {R.layout.dc_media_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.mediaImage, 5);
        sViewsWithIds.put(R.id.touchImageView, 6);
        sViewsWithIds.put(R.id.roateIcon, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * The three click listener fields are built once in the constructor and attached only in the
     * first pass; each carries the source id (1, 2 or 3) that _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public DcMediaImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array: tagged views and the
        // included overlay go in by index, and id-only views go in at the sViewsWithIds slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcMediaImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included overlay binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.qualetro.mychat.databinding.DcMediaOverlayBinding) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (com.qualetro.mychat.ui.post.DCTouchImageViewLatest) bindings[6]
            );
        this.crossIcon.setTag(null);
        this.dcButton.setTag(null);
        // Registers the overlay as a nested binding of this one, so its pending work is driven
        // from this binding's passes.
        setContainedBinding(this.imageOverLay);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback161 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Marks everything for a first pass; without it the listeners, visibility and button text
        // would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, and it falls inside all three masks (0x10,
                // 0x14, 0x18) tested in executeBindings, so a full pass follows.
                mDirtyFlags = 0x10L;
        }
        // The overlay keeps its own flags, so it must be invalidated separately.
        imageOverLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the nested overlay still has
            // unapplied changes.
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
        // Dispatches by variable id; an unknown id changes nothing and is reported by returning
        // false.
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

    @Override
    public void setDcAppConstant(@Nullable DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }

    @Override
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Bit 0x4 selects the button text and the overlay's locale in the next pass (mask
            // 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DCMediaListAdpPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the visibility updates and the overlay's view model (mask 0x18). For
            // example, after only this call the flags are 0x8, so 0x8 & 0x14 is 0 and the button
            // text is left untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested overlay binding uses the same lifecycle owner.
        this.imageOverLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included overlay binding; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeImageOverLay((com.qualetro.mychat.databinding.DcMediaOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageOverLay(com.qualetro.mychat.databinding.DcMediaOverlayBinding ImageOverLay, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. That bit lies outside every mask
        // tested in executeBindings, so such a pass only reaches executeBindingsOn for the
        // overlay.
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dcLocale
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;
        // viewModel.showEditButton
        boolean viewModelShowEditButton = false;
        // viewModel.typeEdit
        java.lang.Boolean viewModelTypeEdit = null;
        // dcLocale.getK242()
        java.lang.String dcLocaleGetK242 = null;
        // viewModel.showEditButton ? View.VISIBLE : View.GONE
        int viewModelShowEditButtonViewVISIBLEViewGONE = 0;
        // viewModel.typeEdit ? View.VISIBLE : View.GONE
        int viewModelTypeEditViewVISIBLEViewGONE = 0;
        // viewModel.typeEdit, unboxed
        boolean viewModelTypeEditUnboxed = false;

        if ((dirtyFlags & 0x14L) != 0) {
                // With a null locale the label stays null, and the button is given null text.
                if (dcLocale != null) {
                    // read dcLocale.getK242()
                    dcLocaleGetK242 = dcLocale.getK242();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model both values stay false or null, so the close icon and the
                // edit button both become GONE.
                if (viewModel != null) {
                    // read viewModel.typeEdit
                    viewModelTypeEdit = viewModel.isTypeEdit();
                    // read viewModel.showEditButton
                    viewModelShowEditButton = viewModel.getShowEditButton();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelShowEditButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // safeUnbox turns a null typeEdit into false, which also hides the close icon.
                viewModelTypeEditUnboxed = safeUnbox(viewModelTypeEdit);
                // read viewModel.showEditButton ? View.VISIBLE : View.GONE
                viewModelShowEditButtonViewVISIBLEViewGONE = ((viewModelShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelTypeEditUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.typeEdit ? View.VISIBLE : View.GONE
                viewModelTypeEditViewVISIBLEViewGONE = ((viewModelTypeEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when the initial bit is set; later passes carrying just 0x4
        // or 0x8 skip this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.crossIcon.setOnClickListener(mCallback162);
            this.dcButton.setOnClickListener(mCallback163);
            this.parentLayout.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // crossIcon shows only when typeEdit is true, and dcButton only when showEditButton is
            // true; the overlay receives the same view model.
            this.crossIcon.setVisibility(viewModelTypeEditViewVISIBLEViewGONE);
            this.dcButton.setVisibility(viewModelShowEditButtonViewVISIBLEViewGONE);
            this.imageOverLay.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The button label is the string returned by the locale's getK242, and the overlay
            // gets the same locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dcButton, dcLocaleGetK242);
            this.imageOverLay.setDcLocale(dcLocale);
        }
        // Runs the overlay's own pending bindings last, after it has received the new view model
        // and locale.
        executeBindingsOn(imageOverLay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM viewModel = mViewModel;

        // Source ids match the listeners: 1 is the parent layout (item tap), 2 is the close icon
        // and 3 is the edit button. With no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.crossButtonclick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.editbuttonClick();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.itemImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: imageOverLay
        0x4L: dcLocale
        0x8L: viewModel
        0x10L: initial binding
        0x20L / 0x40L: viewModel.showEditButton false / true
        0x80L / 0x100L: viewModel.typeEdit false / true
    */
}
