/*
 * Binds a delete-profile screen's view model to four texts (heading, description, impact-list
 * text, continue button) and nests an included toolbar binding. The constructor maps the inflated
 * views into a 10-slot array, passes the typed views to the parent and marks everything dirty.
 * Setters and the toolbar change callback set bits in mDirtyFlags; executeBindings takes and
 * clears those bits under the object lock, then writes the texts. Bit 0x1 is the toolbar, 0x2 the
 * view model and 0x4 a full invalidation, and the texts refresh on 0x2 or 0x4. The toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcDeleteProfileFragmentBindingImpl extends DcDeleteProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots; setIncludes(0, ...) places the toolbar_global include
        // inside the view at slot 0 and puts its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {5},
            new int[] {R.layout.toolbar_global});
        // Views that carry ids but no expressions get the fixed slots 6 to 9; slots 0 to 4 are the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.impact_area_list, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

    public DcDeleteProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array whose indexes must agree with sIncludes and
        // sViewsWithIds, or the casts below pick the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcDeleteProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, local id 0 in
        // onFieldChange. Slots map as 4 continue button, 2 description, 1 heading, 7 image, 9
        // list, 3 impact text, 8 separator, 6 state layout, 5 toolbar.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[8]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[6]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[5]
            );
        // Clearing the tags used by mapBindings leaves the views' tags free.
        this.continueBtn.setTag(null);
        this.descriptionText.setTag(null);
        this.headingText.setTag(null);
        this.impactListText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a binding nested in this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets every bit, so the first executeBindings fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 on its own is enough because the text block tests
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind.
        // That bit does not refresh the texts; the toolbar is executed anyway at the end of
        // executeBindings.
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
        // Copying and zeroing under the lock means a setter that runs during the binding pass sets
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScreenHeading = null;
        java.lang.String viewModelImpactListText = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelContinueButtonText = null;
        com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the texts are read
        // again. After only a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all four strings stay null, and the views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.getScreenHeading()
                    viewModelScreenHeading = viewModel.getScreenHeading();
                    // read viewModel.getImpactListText()
                    viewModelImpactListText = viewModel.getImpactListText();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getContinueButtonText()
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.continueBtn.setText(viewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelScreenHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.impactListText, viewModelImpactListText);
        }
        // Runs on every pass, whatever the dirty bits are.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
