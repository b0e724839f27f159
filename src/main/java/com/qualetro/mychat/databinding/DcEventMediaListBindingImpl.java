/*
 * Connects the event media list layout to its view model. The constructor maps the view tree into
 * an eight-slot array. It hands the two recycler views, the scroll view, the state layout and the
 * included toolbar binding to the parent class, and keeps the root layout and two header text
 * views for itself. Setters record changes as bits in mDirtyFlags, and executeBindings later reads
 * and clears those bits to decide which header texts to write. The included toolbar binding is
 * invalidated, checked for pending work and executed together with this binding, and it gets the
 * same lifecycle owner.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEventMediaListBindingImpl extends DcEventMediaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the count passed to mapBindings; slot 0, the root, includes the
        // toolbar_global layout, whose binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {3},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // These views have ids but no expressions; they get slots 4 to 7, which the private
        // constructor casts and passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.folderRecylerView, 6);
        sViewsWithIds.put(R.id.daysRecylerView, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcEventMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by index, and the private constructor relies on that order:
        // 0 root, 1 and 2 headers, 3 toolbar, 4 to 7 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcEventMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar at local id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[7]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[5]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[3]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // The first executeBindings pass after construction sees bit 0x8 and writes both header
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 lies inside the 0xc mask in
                // executeBindings, so the next pass rereads both headers even if the view model
                // has not changed.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed here; otherwise the answer depends on the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the locale: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mDcLocal.
        this.mDcLocal = DcLocal;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both header strings from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change marks bit 0x1. Because 0x1 is outside the 0xc mask, it
        // updates no header; the toolbar refreshes through executeBindingsOn.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventHeaderText = null;
        java.lang.String viewModelOtherHeaderText = null;
        com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM viewModel = mViewModel;

        // The mask 0xc is 0x4 (viewModel) plus 0x8 (invalidate all). After setViewModel alone the
        // flags are 0x4, and 0x4 & 0xc is nonzero, so the headers are read. After a toolbar-only
        // change the flags are 0x1, and 0x1 & 0xc is 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves both strings null, and the header views then get null
                // text.
                if (viewModel != null) {
                    // read viewModel.otherHeaderText
                    viewModelOtherHeaderText = viewModel.getOtherHeaderText();
                    // read viewModel.eventHeaderText
                    viewModelEventHeaderText = viewModel.getEventHeaderText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEventHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOtherHeaderText);
        }
        // The toolbar's own bindings run on every pass, after this binding's views are updated.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
