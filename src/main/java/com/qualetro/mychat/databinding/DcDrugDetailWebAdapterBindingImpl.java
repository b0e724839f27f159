/*
 * Binds a drug-detail row to a DCDrugCompositionPVM view model, which supplies a title and a
 * read-more label; clicks on btnReadMore are forwarded to its readMore method. setViewModel and
 * whole-object change notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and pushes the values onto the views.
 * Bit 0x1 means the view model changed, and bit 0x2 means a full invalidation, which also installs
 * the click listener.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDrugDetailWebAdapterBindingImpl extends DcDrugDetailWebAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 2 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDescription, 3);
        sViewsWithIds.put(R.id.textDescription, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback751;

    public DcDrugDetailWebAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five views: the root at 0, the title text at 1, btnReadMore at 2, and
        // the image and description at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcDrugDetailWebAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, since only the view model is watched, at
        // local field 0.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        this.btnReadMore.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback751 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so that the first executeBindings writes both texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced, but 0x2 alone still
                // passes every check in executeBindings because each mask there includes it.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM ViewModel) {
        // Stops listening to the previous view model and registers this one as local field 0, so
        // its change notifications reach onFieldChange.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM ViewModel, int fieldId) {
        // Only a notification covering all properties marks the row dirty; a single-property
        // notification returns false and leaves the views unchanged.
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
            // Bits are read and cleared together under the lock, so a bit set while the views are
            // being updated causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReadMoreText = null;
        com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, so both text views are cleared.
                if (viewModel != null) {
                    // read viewModel.readMoreText
                    viewModelReadMoreText = viewModel.getReadMoreText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The listener object never changes, so it is attached only on a full invalidation; after
        // setViewModel alone, dirtyFlags is 0x1 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnReadMore.setOnClickListener(mCallback751);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnReadMore, viewModelReadMoreText);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read into a local once, so the null check and the call see the same
        // object; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.readMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.invalidateAll
    flag mapping end*/
}
