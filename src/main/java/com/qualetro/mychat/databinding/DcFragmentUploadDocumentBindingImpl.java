/*
 * Binds the upload-document screen layout to a DCUploadDocumentPVM view model and to an included
 * toolbar binding. The constructor maps the inflated view tree into an array of slots that fill
 * the superclass fields, then marks everything dirty so the first rebind runs. Setting the view
 * model, or a change reported by the toolbar, sets bits in mDirtyFlags. executeBindings later
 * reads and clears those bits under the object's lock and pushes only the affected values into the
 * views. A click on the next button goes through _internalCallbackOnClick to the view model's
 * processRequest.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFragmentUploadDocumentBindingImpl extends DcFragmentUploadDocumentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts is sized 19, the same count passed to mapBindings, so every slot
        // from 0 to 18 fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view at slot 1 hosts the toolbar_global layout; its binding lands in slot 6, which
        // the constructor later passes on as the toolbar binding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {6},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        // These views have ids but no binding expressions; each id is given a fixed slot from 7 to
        // 18 in the bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.sepratorBelowToolbar, 7);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linear_dynamic, 8);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearProgressProfile, 9);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgProgressProfile, 10);
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearProgressVerify, 11);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgProgressVerification, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.recycler_view, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.txt_pager, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.relative_pager, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.viewPagerBannerList, 16);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tab_layout, 17);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator, 18);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public DcFragmentUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DcFragmentUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only field 0 (the included toolbar) is
        // handled in onFieldChange. The order of the casts must match the superclass constructor's
        // parameter order, because each cast picks a view by slot index.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCButton) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[18]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[7]
            , (src.dcapputils.uicomponent.DCTabLayout) bindings[17]
            , (src.dcapputils.uicomponent.DCTextView) bindings[14]
            , (src.dcapputils.uicomponent.DCTextView) bindings[3]
            , (src.dcapputils.uicomponent.DCTextView) bindings[4]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[16]
            );
        // setContainedBinding links the toolbar binding so that its changes come back through
        // onFieldChange as local field 0.
        this.btnNext.setTag(null);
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
        mCallback102 = new OnClickListener(this, 1);
        // This call comes last so that every field, mCallback102 included, is set before the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time setup bit. Because it lies inside mask 0x6, the pass after
                // invalidateAll also binds every view-model value.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated on its own.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when either this binding or the included toolbar has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted; any other id returns false, so the caller can tell the
        // variable was not used.
        if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding IncludeToolbar, int fieldId) {
        // fieldId 0 sets bit 0x1, which none of executeBindings' masks test; the toolbar itself is
        // still refreshed by executeBindingsOn on every pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTxtProgressVerification = null;
        com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM viewModel = mViewModel;
        java.lang.String viewModelTextNextButton = null;
        java.lang.String viewModelMTxtProgressProfile = null;
        boolean tmpViewModelIsToShowProgress = false;
        int linearProgressVisibility = 0;

        // Mask 0x6 matches a new view model (0x2) or the setup pass (0x4). With a null viewModel
        // the three strings stay null and the progress row is GONE, since the flag keeps its false
        // default.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTxtProgressVerification
                    viewModelMTxtProgressVerification = viewModel.getMTxtProgressVerification();
                    // read viewModel.textNextButton
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.mTxtProgressProfile
                    viewModelMTxtProgressProfile = viewModel.getMTxtProgressProfile();
                    // read viewModel.isToShowProgress()
                    tmpViewModelIsToShowProgress = viewModel.isToShowProgress();
                }
            // Bits 0x10 and 0x8 only record which branch of the visibility choice was taken;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(tmpViewModelIsToShowProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isToShowProgress() ? View.VISIBLE : View.GONE
                linearProgressVisibility = ((tmpViewModelIsToShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on the setup pass. It reads mViewModel when clicked, so
        // swapping the model later needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelTextNextButton);
            this.linearProgress.setVisibility(linearProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressProfile, viewModelMTxtProgressProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressVerification, viewModelMTxtProgressVerification);
        }
        // Lets the toolbar binding apply its own pending changes in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM viewModel = mViewModel;



        // When no view model is set, the click is dropped without effect.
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
