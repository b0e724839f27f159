/*
 * Fills one parent-adapter row: a title text view whose visibility follows
 * viewModel.getShowTitle() and whose text is viewModel.getMTitle(), placed above the child
 * recycler view. setViewModel registers the view model as observable slot 0, so a whole-object
 * change notification sets dirty bit 0x1 and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock and rewrites both title attributes. The locale is stored but
 * never read.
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

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcExploreParentAdpBindingImpl extends DcExploreParentAdpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler needs an id entry. The root takes slot 0 and the title view slot 1
        // through their binding tags, giving three slots in all.
        sViewsWithIds.put(R.id.recyclerViewChild, 2);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new or changed view model and 0x4 a full invalidation. The 0x5 mask in
     * executeBindings tests either one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DcExploreParentAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcExploreParentAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[2]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM ViewModel) {
        // Moves the change listener from any previous view model to this one, or drops it when
        // null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The dirty bit is set before the notice and the rebind request, so the scheduled pass
        // sees it.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM ViewModel, int fieldId) {
        // Only a notification for all properties counts. Any single-property id returns false and
        // causes no rebind.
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
            // Snapshot and reset under the lock: a change that arrives mid-bind sets fresh bits
            // and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCExploreParentAdpPVM viewModel = mViewModel;
        boolean viewModelShowTitle = false;
        int viewModelShowTitleMboundView1AndroidVisibilityViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the title stays null and showTitle false, so the row
                // shows an empty, GONE title.
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                    // read viewModel.mTitle
                    viewModelTitle = viewModel.getMTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.showTitle ? View.VISIBLE : View.GONE
            viewModelShowTitleMboundView1AndroidVisibilityViewGoneViewVisible = ((viewModelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(viewModelShowTitleMboundView1AndroidVisibilityViewGoneViewVisible);
            // Visibility and text are written together on every pass, so the text stays current
            // even while the title is hidden.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
}
