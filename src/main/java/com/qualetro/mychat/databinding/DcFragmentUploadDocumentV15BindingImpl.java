/*
 * Binds a document-upload fragment layout to a DCUploadDocumentPVM, which supplies the next-button
 * label, two progress texts and a flag for showing the progress row; a click on btnNext calls its
 * processRequest. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears the bits, reads the view model once and writes only the views those bits cover. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFragmentUploadDocumentV15BindingImpl extends DcFragmentUploadDocumentV15Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 bound slots; slot 1 includes the toolbar_global layout, and its
        // binding is placed at slot 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {6},
            new int[] {R.layout.toolbar_global});
        // Maps view ids to slots in the bindings array, and the private constructor reads the same
        // slots, e.g. recycler_view is cast from slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sepratorBelowToolbar, 7);
        sViewsWithIds.put(R.id.linear_dynamic, 8);
        sViewsWithIds.put(R.id.personal_Details, 9);
        sViewsWithIds.put(R.id.imgProgressProfile, 10);
        sViewsWithIds.put(R.id.verification, 11);
        sViewsWithIds.put(R.id.imgProgressVerification, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.txt_pager, 14);
        sViewsWithIds.put(R.id.relative_pager, 15);
        sViewsWithIds.put(R.id.viewPagerBannerList, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
    }
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    /**
     * A single click listener with source id 1, attached to btnNext; clicks come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback452;

    public DcFragmentUploadDocumentV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 18-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcFragmentUploadDocumentV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included toolbar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[12]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            , (src.dcapputils.uicomponent.DCTabLayout) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[16]
            );
        // Clears the tag that mapBindings used to locate this bound view.
        this.btnNext.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.linearProgress.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtProgressProfile.setTag(null);
        this.txtProgressVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback452 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x4 is the initial-setup bit, which attaches
                // the listener and, falling inside the 0x6 mask, also triggers the text and
                // visibility writes.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM ViewModel) {
        // The view model is not registered for observation here, so property changes inside it
        // only reach the views after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; changes to specific properties
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its LiveData bindings follow this
        // fragment's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during the writes
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsToShowProgress = false;
        java.lang.String viewModelMTxtProgressVerification = null;
        java.lang.String viewModelTextNextButton = null;
        java.lang.String viewModelMTxtProgressProfile = null;
        com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM viewModel = mViewModel;

        // 0x6 covers both the new-view-model bit 0x2 and the initial bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the strings stay null and the flag false, so the texts
                // are cleared and the progress row hidden.
                if (viewModel != null) {
                    // read viewModel.getMTxtProgressVerification()
                    viewModelMTxtProgressVerification = viewModel.getMTxtProgressVerification();
                    // read viewModel.getTextNextButton()
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.getMTxtProgressProfile()
                    viewModelMTxtProgressProfile = viewModel.getMTxtProgressProfile();
                    // read viewModel.isToShowProgress()
                    viewModelIsToShowProgress = viewModel.isToShowProgress();
                }
            // Records which branch of the visibility choice applies: 0x10 when progress is shown,
            // 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The listener is attached only on the initial pass; it reads mViewModel at click time, so
        // a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback452);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setText(viewModelTextNextButton);
            // GONE rather than INVISIBLE, so a hidden progress row takes no space in the layout.
            this.linearProgress.setVisibility(((viewModelIsToShowProgress) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressProfile, viewModelMTxtProgressProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressVerification, viewModelMTxtProgressVerification);
        }
        // The toolbar writes its own pending changes after this layout's views.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local; if no view model is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.processRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isToShowProgress() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowProgress() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
