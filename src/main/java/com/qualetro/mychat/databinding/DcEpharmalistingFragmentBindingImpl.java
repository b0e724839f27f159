/*
 * Fills the fragment layout from its view model and routes two clicks back to it. A long of dirty
 * bits, guarded by synchronized(this), records what changed: 0x1 when the included toolbar binding
 * reports a change, 0x2 when a view model is set, and 0x4 for a full invalidate. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits,
 * copies four strings from the view model into text views when 0x2 or 0x4 is set, attaches click
 * listeners only on 0x4, and always rebinds the toolbar. The click callbacks read the current view
 * model at click time and do nothing while it is null.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor call back into
 * _internalCallbackOnClick with their ids.
 */
public class DcEpharmalistingFragmentBindingImpl extends DcEpharmalistingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include at the root (slot 0) places the toolbar_global binding in slot 7 of the
        // 15-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {7},
            new int[] {R.layout.toolbar_global});
        // Views found by id rather than by binding tag take slots 8 to 14; together with the
        // tagged views in slots 0 to 6 and the include at 7, they fill the whole array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.bannerImage, 12);
        sViewsWithIds.put(R.id.logoImage, 13);
        sViewsWithIds.put(R.id.recylerView, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback636;
    @Nullable
    private final android.view.View.OnClickListener mCallback637;

    public DcEpharmalistingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 15 entries, indexed
        // by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcEpharmalistingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the toolbar binding uses as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[14]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[9]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[7]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            );
        // setTag(null) clears the binding markers that mapBindings matched on, leaving these
        // views' tags free.
        this.headerText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pharmaChannels.setTag(null);
        this.pharmaFollowers.setTag(null);
        this.pharmatitle.setTag(null);
        // Links the toolbar binding to this one so that its pending work runs as part of this
        // binding's pass.
        setContainedBinding(this.toolBar);
        this.viewDetailButton.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns it instead
        // of building another.
        setRootTag(root);
        // listeners
        mCallback636 = new OnClickListener(this, 1);
        mCallback637 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees every field set, including both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: afterwards only 0x4 is set, which still passes
                // both the 0x6 text mask and the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are read under the lock; the toolbar's pending state is checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a value of the wrong type for
        // this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM ViewModel) {
        // No change registration is made here, so property changes inside the view model do not
        // mark this binding dirty; only another setViewModel or invalidateAll refreshes the texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from 0 this gives 0x2, which passes the 0x6 text mask but not the
            // 0x4 mask, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding observes with the same lifecycle as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) counts. executeBindings never tests 0x1, because it
        // rebinds the toolbar on every pass anyway.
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
        // Taking and zeroing the bits in one locked step means a setViewModel that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPharmaName = null;
        java.lang.String viewModelTotalNoOfFollowers = null;
        java.lang.String viewModelTotalNoOfChannels = null;
        java.lang.String viewModelHeaderText = null;
        // Read once into a local, so all four getters below use the same view model even if
        // setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the four strings stay null, and the text views are given
                // null text.
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.totalNoOfChannels
                    viewModelTotalNoOfChannels = viewModel.getTotalNoOfChannels();
                    // read viewModel.pharmaName
                    viewModelPharmaName = viewModel.getPharmaName();
                    // read viewModel.totalNoOfFollowers
                    viewModelTotalNoOfFollowers = viewModel.getTotalNoOfFollowers();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmaChannels, viewModelTotalNoOfChannels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmaFollowers, viewModelTotalNoOfFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmatitle, viewModelPharmaName);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and not after a
        // later setViewModel; they need no reattaching because the callbacks read mViewModel at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // The inner layout in slot 1 and the button both act as click targets.
            this.mboundView1.setOnClickListener(mCallback636);
            this.viewDetailButton.setOnClickListener(mCallback637);
        }
        // Runs the toolbar's own pending bindings now, inside this pass, whatever the flags are.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids end in the same onItenClick call, so a click on the inner layout behaves like a
        // click on the button; an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;



                // A click that arrives before any view model is set, or after it is set to null,
                // is ignored instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItenClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItenClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
