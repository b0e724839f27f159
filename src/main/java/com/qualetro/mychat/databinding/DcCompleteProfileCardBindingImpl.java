/*
 * Binds a profile-completion card to a DcVerifyCardAdapterPVM. The view model's title, subTitle
 * and buttonText fill the title, description and cta views, and a tap on cta calls the view
 * model's hitTarget. setViewModel and the view model's change notices set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views that the set bits cover. The click listener is attached once, on the pass that
 * follows invalidateAll.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCompleteProfileCardBindingImpl extends DcCompleteProfileCardBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding tags are placed by id at indices 4 and 5 of the
        // bindings array; the other indices are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_thumb, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback541;

    public DcCompleteProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcCompleteProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the view model, which
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // The tags are needed only while mapBindings locates the views, so they are cleared
        // afterwards.
        this.cta.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback541 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first executeBindings attaches the click listener and
        // writes the texts, which are null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but the 0x3 mask in
                // executeBindings still refreshes the texts on 0x2 alone.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel) {
        // Moves the change listener from the old view model to this one, or removes it when null,
        // so later notices arrive through onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a fresh binding holds 0x2 and this makes it 0x3, so the next pass reads the
            // texts and attaches the listener. Once the flags are 0, a later set gives 0x1 and
            // only the texts refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the texts dirty; a notice for a single
        // property returns false and leaves the views as they are.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonText = null;
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three strings stay null, so the views are cleared
                // rather than left showing old text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This is guarded by 0x2 alone, so swapping the view model does not reattach the
            // listener.
            this.cta.setOnClickListener(mCallback541);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cta.setText(viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps made while no view model is set are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.hitTarget();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
