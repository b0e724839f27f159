/*
 * Binds a channel-list section layout to a DCChannelAdapterPVM. It shows a header text, a
 * separator and a footer text, and two boolean view-model flags decide whether the separator and
 * footer are visible. A footer click is forwarded to the view model's viewMoreClick. setViewModel
 * and change notifications from the observed view model set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the object lock, reads the view
 * model once and pushes the values to the views. The click listener is attached only on a full
 * invalidation and looks up the current view model when the click happens.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcChannelAdpBindingImpl extends DcChannelAdpBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so there is nothing to bind through includes.
        sIncludes = null;
        // recyclerView has no binding expression, so it is located by its id and stored in slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback859;

    public DcChannelAdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 3 hold the views that take bound values,
        // and slot 4 holds the recyclerView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcChannelAdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Once a view is stored in its field, the tag that marked it for binding has served its
        // purpose and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCSeparator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        this.mCallback859 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone stands for a full rebind and
                // executeBindings' 0x3 mask already covers what 0x1 would cause.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM ViewModel) {
        // Registers the new view model as observed field 0, replacing any earlier one, so its
        // change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view-model values as stale without setting the listener bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the bindings dirty; a notification for a
        // single property returns false and schedules nothing here.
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
        // The bits are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMHeaderText = null;
        boolean viewModelShowFoooter = false;
        boolean viewModelMShowSeprator = false;
        java.lang.String viewModelMFooterText = null;
        int viewModelShowFoooterViewVISIBLEViewGONE = 0;
        int viewModelMShowSepratorViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM viewModel = mViewModel;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults, so both texts become null
                // and the separator and footer become GONE.
                if (viewModel != null) {
                    // read viewModel.mHeaderText
                    viewModelMHeaderText = viewModel.getMHeaderText();
                    // read viewModel.showFoooter
                    viewModelShowFoooter = viewModel.getShowFoooter();
                    // read viewModel.mShowSeprator
                    viewModelMShowSeprator = viewModel.getMShowSeprator();
                    // read viewModel.mFooterText
                    viewModelMFooterText = viewModel.getMFooterText();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelShowFoooter) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMShowSeprator) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                // read viewModel.showFoooter ? View.VISIBLE : View.GONE
                viewModelShowFoooterViewVISIBLEViewGONE = ((viewModelShowFoooter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.mShowSeprator ? View.VISIBLE : View.GONE
                viewModelMShowSepratorViewVISIBLEViewGONE = ((viewModelMShowSeprator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 takes the header text and mboundView3 the footer text; the separator is
            // mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMHeaderText);
            // For example, mShowSeprator true gives VISIBLE, while false gives GONE, so the
            // separator takes no space in the layout.
            this.mboundView2.setVisibility(viewModelMShowSepratorViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowFoooterViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMFooterText);
        }
        // The listener is set only on a full invalidation; a new view model alone does not need
        // it, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback859);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists; with no view model set, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.viewMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
