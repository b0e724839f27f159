/*
 * Binds a verify-card view model to a card layout. It shows or hides the root, the thumbnail, the
 * subtitle and the button, and fills the title, subtitle and button texts. setViewModel and
 * invalidateAll mark dirty bits and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the model once and pushes the results into the views. A click
 * on the root goes through the listener built in the constructor to _internalCallbackOnClick,
 * which calls hitTarget on whichever model is current at click time.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcVerifyCardGenericV15BindingImpl extends DcVerifyCardGenericV15Binding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views here have ids but no bound expressions, so they are placed in binding slots 5
     * and 6. Slots 0 to 4 are the tagged views that the expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBlurVerifyCardGeneric, 5);
        sViewsWithIds.put(R.id.layoutIcons, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listener for the root layout
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Locates all seven views in one pass into an array indexed by slot, so each later bindings[n]
     * cast depends on these slot numbers.
     */
    public DcVerifyCardGenericV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcVerifyCardGenericV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // The bound views carried tags only so mapBindings could locate them; the tags are cleared
        // once the references are held.
        this.button.setTag(null);
        this.imageViewThumb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textViewSub.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Forces the first full bind, and that pass is what attaches the root click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. Bit 0x2 passes the 0x3 mask in executeBindings, so
     * every value is reread, and it is the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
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
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable is not part of this layout; a value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel) {
        // Registers the new model on observed slot 0, dropping the listener on the previous model,
        // so the new model's notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model object changed: executeBindings rereads every value but
            // leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot falls through and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the card dirty and returns true. A
        // notification for a single property id returns false, and nothing is reread.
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
        // Reading and zeroing the bits in one locked step means a change that arrives mid-bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsToShowSubHeading = null;
        java.lang.String viewModelGetButtonText = null;
        int viewModelIsToShowSubHeadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsToShowButton = null;
        java.lang.String viewModelGetSubTitle = null;
        java.lang.String viewModelGetTitle = null;
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;
        boolean viewModelIsToShowBigImage = false;
        int viewModelIsToShowButtonViewVISIBLEViewGONE = 0;
        int identifierFoundViewVISIBLEViewGONE = 0;
        java.lang.Boolean identifierFound = null;
        int imageViewThumbandroidVisibilityViewGONEViewVISIBLE = 0;

        // Bit 0x1 or bit 0x2 rereads everything. With a null model the reads are skipped, and
        // safeUnbox turns the null Booleans into false. The root, subtitle and button then become
        // GONE, the thumbnail stays VISIBLE and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isToShowSubHeading
                    viewModelIsToShowSubHeading = viewModel.isToShowSubHeading();
                    // read viewModel.getButtonText()
                    viewModelGetButtonText = viewModel.getButtonText();
                    // read viewModel.isToShowButton
                    viewModelIsToShowButton = viewModel.isToShowButton();
                    // read viewModel.getSubTitle()
                    viewModelGetSubTitle = viewModel.getSubTitle();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.isIdentifierFound
                    identifierFound = viewModel.isIdentifierFound();
                    // read viewModel.isToShowBigImage()
                    viewModelIsToShowBigImage = viewModel.isToShowBigImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowBigImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(viewModel.isToShowSubHeading)
                viewModelIsToShowSubHeading = ViewDataBinding.safeUnbox(viewModelIsToShowSubHeading);
            // read safeUnbox(viewModel.isToShowButton)
            viewModelIsToShowButton = ViewDataBinding.safeUnbox(viewModelIsToShowButton);
            // read safeUnbox(viewModel.isIdentifierFound)
            identifierFound = ViewDataBinding.safeUnbox(identifierFound);
            // read viewModel.isToShowBigImage() ? View.GONE : View.VISIBLE
            imageViewThumbandroidVisibilityViewGONEViewVISIBLE = ((viewModelIsToShowBigImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSubHeading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(identifierFound) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(viewModel.isToShowSubHeading) ? View.VISIBLE : View.GONE
                viewModelIsToShowSubHeadingViewVISIBLEViewGONE = ((viewModelIsToShowSubHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isToShowButton) ? View.VISIBLE : View.GONE
                viewModelIsToShowButtonViewVISIBLEViewGONE = ((viewModelIsToShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isIdentifierFound) ? View.VISIBLE : View.GONE
                identifierFoundViewVISIBLEViewGONE = ((identifierFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: identifierFound true, isToShowButton false and isToShowBigImage true give root
        // VISIBLE, button GONE and thumbnail GONE, because a big image hides the thumbnail.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelGetButtonText);
            this.button.setVisibility(viewModelIsToShowButtonViewVISIBLEViewGONE);
            this.imageViewThumb.setVisibility(imageViewThumbandroidVisibilityViewGONEViewVISIBLE);
            // The whole card stays GONE unless the model reports its identifier found.
            this.rootLayout.setVisibility(identifierFoundViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSub, viewModelGetSubTitle);
            this.textViewSub.setVisibility(viewModelIsToShowSubHeadingViewVISIBLEViewGONE);
        }
        // Set only after invalidateAll (bit 0x2). A model swap needs no new listener, because the
        // callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    /**
     * sourceId is not checked because the root listener (id 1) is the only one created. The model
     * is read at click time, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // root click forwards to viewModel.hitTarget()
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.hitTarget();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
