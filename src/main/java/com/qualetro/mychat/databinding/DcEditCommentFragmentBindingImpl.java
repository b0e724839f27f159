/*
 * Fills the edit-comment layout from a DCEditCommentPVM view model: the user's name and speciality
 * text, plus whether the speciality line and a circle show depending on anonymity. This binding
 * contains the included toolbar's binding, invalidates it, checks it for pending work and hands it
 * the lifecycle owner. A bit mask under the object lock tracks changes: 0x1 when the toolbar
 * changes, 0x4 when the view model is set, 0x8 on full invalidation. executeBindings reads and
 * clears the mask, updates the views for 0x4 or 0x8, and then binds the toolbar.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcEditCommentFragmentBindingImpl extends DcEditCommentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the root at slot 0 includes the toolbar_global layout, whose
        // binding is placed at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {4},
            new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression are found by id at slots 5 to 8: state layout,
        // top relative layout, profile image and comment box.
        sViewsWithIds.put(R.id.linearState, 5);
        sViewsWithIds.put(R.id.topRL, 6);
        sViewsWithIds.put(R.id.image_dialog_icon, 7);
        sViewsWithIds.put(R.id.commentbox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DcEditCommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcEditCommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field: the toolbar binding at local field id 0, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[2]
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[8]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[7]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            );
        this.circle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textSpeciality.setTag(null);
        // Registers the toolbar as a contained binding, so its changes are reported back here
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 falls inside the 0xc view mask. The toolbar is invalidated separately because its views
     * belong to its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so anything waiting on this binding
        // also waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.view == variableId) {
                setView((android.view.View) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DCEditCommentPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the value: executeBindings never reads mView, so no flag is set and no rebind is
     * requested.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * 0x4 is inside the 0xc mask, so the next pass rereads name, speciality and anonymity.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEditCommentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passing the owner to the toolbar keeps lifecycle-aware data in the included layout observed
     * under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the toolbar's properties (BR._all) marks 0x1 and returns true to
     * request a rebind; any other field id is ignored.
     */
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUserAnonymous = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserSpeciality = null;
        com.qualetro.mychat.parentviewmodel.DCEditCommentPVM viewModel = mViewModel;
        int viewModelIsUserAnonymousViewGONEViewVISIBLE = 0;
        boolean viewModelIsUserAnonymousSafeUnbox = false;

        // safeUnbox turns a null Boolean into false. So with no view model, or a null
        // isUserAnonymous, the circle and speciality line stay VISIBLE and the texts are set to
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.isUserAnonymous()
                    viewModelIsUserAnonymous = viewModel.isUserAnonymous();
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.getUserSpeciality()
                    viewModelUserSpeciality = viewModel.getUserSpeciality();
                }

                // read safeUnbox(viewModel.isUserAnonymous())
                viewModelIsUserAnonymousSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnonymous);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsUserAnonymousSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(viewModel.isUserAnonymous()) ? View.GONE : View.VISIBLE
                viewModelIsUserAnonymousViewGONEViewVISIBLE = ((viewModelIsUserAnonymousSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, isUserAnonymous() returning true gives GONE for the circle and the
            // speciality line, while the name is still shown.
            this.circle.setVisibility(viewModelIsUserAnonymousViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelUserSpeciality);
            this.textSpeciality.setVisibility(viewModelIsUserAnonymousViewGONEViewVISIBLE);
        }
        // Runs on every pass regardless of this binding's flags, leaving the toolbar binding to
        // apply whatever it has pending.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
