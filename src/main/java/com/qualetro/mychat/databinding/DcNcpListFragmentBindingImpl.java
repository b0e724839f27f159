/*
 * Connects a list screen's layout to a DCGameNcpListingPVM. It maps the layout's views into
 * fields, writes the view model's title into bannerText, and routes taps on backAction to the view
 * model's onBackPressed. Setters and invalidateAll record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views they affect. Only replacing the view model causes a refresh, because nothing
 * observes changes inside it.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.game.DCGameNcpListingPVM;

public class DcNcpListFragmentBindingImpl extends DcNcpListFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. Each view listed here is found by its id and placed in the
        // binding slot given as the value, for example the recycler view in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.toolbarImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitleImage, 6);
        sViewsWithIds.put(R.id.stateLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback475;

    public DcNcpListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root, backAction and bannerText fill 0 to 2 by tag,
        // and the id-mapped views fill 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcNcpListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means this binding observes no fields, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the view tags that were used to find these views during mapping.
        this.backAction.setTag(null);
        this.bannerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback475 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the listener and the
        // title; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending view-model bit is dropped. 0x2 alone is
                // enough, because every update in executeBindings runs when 0x2 is set.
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
        // Only the viewModel variable is known; any other id returns false and changes nothing. A
        // value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DCGameNcpListingPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCGameNcpListingPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No observer is registered on the new view model, so only this setter marks the title
            // for refresh, not changes made inside the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitle = null;
        com.qualetro.mychat.ui.game.DCGameNcpListingPVM viewModel = mViewModel;

        // Either bit refreshes the title: setViewModel leaves 0x1 and invalidateAll leaves 0x2,
        // and both give a non-zero result against 0x3. A null view model leaves the title null,
        // which blanks bannerText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                }
        }

        // The listener does not depend on the view model, so it is set only on a full
        // invalidation, not each time the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backAction.setOnClickListener(mCallback475);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, viewModelMTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.game.DCGameNcpListingPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
