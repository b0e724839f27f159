/*
 * Concrete binding for the generic verify card: it maps the card's views, copies values from the
 * view model into them and forwards taps on the main layout and the button layout to the model's
 * hitTarget. Changes come in through setViewModel or a whole-object change event; both set dirty
 * bit 0x1 and ask for a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot
 * of the bits and clears them under the lock, reads each model property once, turns the flags into
 * VISIBLE or GONE and applies them. It attaches the click listeners only on a full invalidation.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcVerifyCardGenericBindingImpl extends DcVerifyCardGenericBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icons layout is found by id, in slot 9; slots 1 to 8 hold views that
        // mapBindings finds through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIcons, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * The button whose text comes from the model's buttonText.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView7;
    /**
     * Separator that is shown or hidden by the model's showSeprator value.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 carries source id 2 (the button layout) and this one carries source id 1 (the
     * main layout); _internalCallbackOnClick dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public DcVerifyCardGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, eight tagged views and the icons layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcVerifyCardGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCTextView) bindings[4]
            , (src.dcapputils.uicomponent.DCTextView) bindings[5]
            );
        // Clears the binding tags that mapping used; setRootTag later stores this binding on the
        // root so that bind can find it again.
        this.imageViewThumb.setTag(null);
        this.imageViewThumbTwo.setTag(null);
        this.layoutButton.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCSeparator) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        this.textViewSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Listeners exist before invalidateAll runs, so the first binding pass, which sees bit
        // 0x2, attaches callbacks that are not null.
        mCallback10 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything, listeners included, must be bound again; it also
                // passes the 0x3 test that refreshes view values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is taken; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel) {
        // Registers the new model on local field 0 before storing it, so its change events reach
        // onFieldChange; a new call replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property changed, then schedules a
        // rebind that will see bit 0x1.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Example: a change event with field id 0 sets bit 0x1 and returns true, which makes
            // ViewDataBinding request a rebind; any other id returns false and the views stay as
            // they are.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelToShowSubHeading = null;
        java.lang.String viewModelButtonText = null;
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = this.viewModel;
        boolean viewModelShowSeprator = false;
        int viewModelIdentifierFoundViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIdentifierFound = null;
        java.lang.String viewModelSubTitle = null;
        int viewModelToShowBigImageViewGONEViewVISIBLE = 0;
        int viewModelToShowSubHeadingViewVISIBLEViewGONE = 0;
        int viewModelToShowBigImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelToShowButton = null;
        int viewModelToShowButtonViewVISIBLEViewGONE = 0;
        int viewModelShowSepratorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelToShowBigImage = false;
        boolean safeUnboxViewModelToShowSubHeading = false;
        boolean safeUnboxViewModelToShowButton = false;
        boolean safeUnboxViewModelIdentifierFound = false;

        // Bit 0x1 (model replaced or changed) and bit 0x2 (full invalidation) both require reading
        // the model again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: the texts stay null and the
                // flags stay false.
                if (viewModel != null) {
                    // read viewModel.toShowSubHeading
                    viewModelToShowSubHeading = viewModel.isToShowSubHeading();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.toShowButton
                    viewModelToShowButton = viewModel.isToShowButton();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.showSeprator
                    viewModelShowSeprator = viewModel.getShowSeprator();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.identifierFound
                    viewModelIdentifierFound = viewModel.isIdentifierFound();
                    // read viewModel.toShowBigImage
                    viewModelToShowBigImage = viewModel.isToShowBigImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowSeprator) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowBigImage) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

            // a missing Boolean counts as false
            safeUnboxViewModelToShowSubHeading = ViewDataBinding.safeUnbox(viewModelToShowSubHeading);
            safeUnboxViewModelToShowButton = ViewDataBinding.safeUnbox(viewModelToShowButton);
            safeUnboxViewModelIdentifierFound = ViewDataBinding.safeUnbox(viewModelIdentifierFound);

            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxViewModelToShowSubHeading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxViewModelToShowButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxViewModelIdentifierFound) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Worked example with a null model: every flag is false, so the root card, the
                // subtitle, the button layout, the separator and the second thumbnail become GONE,
                // while the first thumbnail stays VISIBLE.
                viewModelIdentifierFoundViewVISIBLEViewGONE = safeUnboxViewModelIdentifierFound ? android.view.View.VISIBLE : android.view.View.GONE;

                // Inverted relative to the value used for the second thumbnail, so exactly one of
                // the two thumbnails is visible for either toShowBigImage value.
                viewModelToShowBigImageViewGONEViewVISIBLE = viewModelToShowBigImage ? android.view.View.GONE : android.view.View.VISIBLE;

                viewModelToShowSubHeadingViewVISIBLEViewGONE = safeUnboxViewModelToShowSubHeading ? android.view.View.VISIBLE : android.view.View.GONE;

                viewModelToShowButtonViewVISIBLEViewGONE = safeUnboxViewModelToShowButton ? android.view.View.VISIBLE : android.view.View.GONE;

                viewModelShowSepratorViewVISIBLEViewGONE = viewModelShowSeprator ? android.view.View.VISIBLE : android.view.View.GONE;

                viewModelToShowBigImageViewVISIBLEViewGONE = viewModelToShowBigImage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewThumb.setVisibility(viewModelToShowBigImageViewGONEViewVISIBLE);
            this.imageViewThumbTwo.setVisibility(viewModelToShowBigImageViewVISIBLEViewGONE);
            this.layoutButton.setVisibility(viewModelToShowButtonViewVISIBLEViewGONE);
            // The whole card is hidden unless identifierFound is true, whatever the other flags
            // say.
            this.mboundView0.setVisibility(viewModelIdentifierFoundViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelButtonText);
            this.mboundView8.setVisibility(viewModelShowSepratorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSub, viewModelSubTitle);
            this.textViewSub.setVisibility(viewModelToShowSubHeadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x2 is set, on the first pass and after
        // invalidateAll, not on model changes; they read the model only at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutButton.setOnClickListener(mCallback11);
            this.layoutMain.setOnClickListener(mCallback10);
        }
    }
    /**
     * Both sources, 2 from the button layout and 1 from the main layout, call hitTarget on the
     * current model; the model is read into a local once, so a concurrent setViewModel cannot make
     * it null between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.hitTarget();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hitTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
