/*
 * Binds a view model to a row layout with a title, an optional image, a list and a "view all"
 * button: it writes the model's title text, button text and two show/hide flags into those views.
 * The constructor finds the views once through mapBindings and schedules a first bind.
 * setViewModel and change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only what they cover. A click on
 * the button arrives through one listener object in _internalCallbackOnClick, which forwards it to
 * the model when one is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcGrandRoundAdapterBindingImpl extends DcGrandRoundAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so there is no included-layout table.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 3 are the root, title,
        // image and button views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sepratorHeading, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
        sViewsWithIds.put(R.id.bottomSeparator, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;

    public DcGrandRoundAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the highest slot index used, which is 6 for the bottom
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcGrandRoundAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, as field 0, is
        // observed. The casts must match the slot table: 6 bottom separator, 3 button, 2 image, 5
        // list, 4 heading separator.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[4]
            );
        // The views are already resolved into fields, so their lookup tags are cleared and the tag
        // slots are free for other use.
        this.btnViewAll.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback384 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 mask in executeBindings, so
                // every text and visibility is rewritten, and it is the only bit that attaches the
                // click listener.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of another type fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM ViewModel) {
        // Changes which object is observed as local field 0 before the field is stored, so
        // whole-object notifications from the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read all four model properties again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a single-property
        // notification returns false and schedules no rebind.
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
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        boolean viewModelIsToShowImage = false;
        java.lang.String viewModelViewAllButtonText = null;
        boolean viewModelIsToShowViewMore = false;
        com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM viewModel = mViewModel;
        int viewModelBooleanViewVISIBLEViewGONE = 0;
        int viewModelBooleanViewVISIBLEViewGONE1 = 0;

        // 0x3 covers a replaced or notified model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: both texts become null and both flags
                // false, so the image and the button end up GONE.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.viewAllButtonText
                    viewModelViewAllButtonText = viewModel.getViewAllButtonText();
                    // read viewModel.isToShowImage
                    viewModelIsToShowImage = viewModel.isToShowImage();
                    // read viewModel.isToShowViewMore
                    viewModelIsToShowViewMore = viewModel.isToShowViewMore();
                }
            // According to the flag mapping, 0x8 records that isToShowImage was true and 0x4 that
            // it was false; 0x20 and 0x10 record the same for isToShowViewMore.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowViewMore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isToShowImage ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelIsToShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE1 = ((viewModelIsToShowViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidation. It reads mViewModel at click time,
        // so a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnViewAll.setOnClickListener(mCallback384);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, with isToShowViewMore true the button gets its text and View.VISIBLE;
            // with it false the text is still set but the button is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewAll, viewModelViewAllButtonText);
            this.btnViewAll.setVisibility(viewModelBooleanViewVISIBLEViewGONE1);
            this.imageView.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback384;
    /**
     * sourceId is not checked because only source 1 exists. mViewModel is read into a local once,
     * so a concurrent setViewModel(null) cannot clear it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.viewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowImage ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowImage ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isToShowViewMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
