/*
 * Binds a sponsor row to a DCEventSponsorAdapterPVM view model. It shows the arrow image only
 * while the view model reports the card as clickable, and sends clicks on the inner layout to the
 * view model's onClick. Setting the view model, or a whole-object change on it, sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets bit 0x2. Either one schedules a rebind, and executeBindings
 * later takes and clears the flags under the object lock. The click listener is attached only on
 * the full pass, because it reads the view model only when a click happens.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcEventSponsorAdapterBindingImpl extends DcEventSponsorAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 3 to 5 of the six-entry bindings array; the
        // constructor's casts place the root, the inner layout and the arrow in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.layoutWithShade, 4);
        sViewsWithIds.put(R.id.imageWithShade, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public DcEventSponsorAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcEventSponsorAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; slot 0 is the view model registered in
        // setViewModel. The arguments must follow the parent constructor's order: arrow, rounded
        // image, main layout, card.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3]
            , (src.dcapputils.uicomponent.DCCardView) bindings[4]
            );
        // These views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.imageArrowButton.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new OnClickListener(this, 1);
        // Forces the first pass to run every binding, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x2 alone already passes the visibility
                // mask 0x3 and the listener mask 0x2.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM ViewModel) {
        // Registers the new view model in slot 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property; requestRebind then defers the
        // view update to executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the view model dirty. A single-property change
            // returns false and leaves the views as they are.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change flagged while this
            // method runs schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCardClickable = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsCardClickable = 0;
        com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, clickable stays false and the arrow ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isCardClickable()
                    viewModelIsCardClickable = viewModel.isCardClickable();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsCardClickable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.isCardClickable() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCardClickable=((viewModelIsCardClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageArrowButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCardClickable);
        }
        // Only the full pass attaches the listener; swapping the view model needs no reattach,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback171);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualetro.mychat.parentviewmodel.DCEventSponsorAdapterPVM viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isCardClickable() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isCardClickable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
