/*
 * Binds the CME full detail screen to a DCCmeDetailPVM view model and passes that model on to an
 * included DcCmeDetailFragmentBinding. Setters and change notifications only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock, reads
 * the title, button texts and download flag from the view model, and writes them into the views.
 * Click listeners are attached only when the full-refresh bit is set. Each listener sends a
 * numeric id back into _internalCallbackOnClick, which calls the matching view model action only
 * when a model is present.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements OnClickListener.Listener so the five click listeners built in the constructor can
 * call back into this binding with their source id.
 */
public class DcCmeFullDetailFragmentBindingImpl extends DcCmeFullDetailFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots in all. Slot 5 holds the included dc_cme_detail_fragment
        // layout, and its binding goes into slot 8 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"dc_cme_detail_fragment"},
            new int[] {8},
            new int[] {com.qualetro.mychat.R.layout.dc_cme_detail_fragment});
        // Views found by id rather than by tag; only linearBottomLayout is found this way, and it
        // is stored at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearBottomLayout, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * This is the container that wraps the included detail layout (slot 5); slot 0 above is the
     * root layout.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback601;
    @Nullable
    private final android.view.View.OnClickListener mCallback602;
    @Nullable
    private final android.view.View.OnClickListener mCallback603;
    @Nullable
    private final android.view.View.OnClickListener mCallback604;
    @Nullable
    private final android.view.View.OnClickListener mCallback605;

    /**
     * Finds the ten view slots inside root with mapBindings, then passes the resulting array to
     * the private constructor.
     */
    public DcCmeFullDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcCmeFullDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is includeDetail, which
        // onFieldChange handles as field id 0. Slot 8 is cast to the included binding, and slot 9
        // is the bottom layout found by id.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (src.dcapputils.uicomponent.DCButton) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.backAction.setTag(null);
        this.btnAttemptNow.setTag(null);
        this.btnBottomDownload.setTag(null);
        this.imgBtnMore.setTag(null);
        this.imgBtnShare.setTag(null);
        // Registers includeDetail as a binding contained in this one.
        setContainedBinding(this.includeDetail);
        this.mainToolbarTitle.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback601 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Ids 2 to 5 map in _internalCallbackOnClick to share, more, download and next; id 1, just
        // above, maps to back.
        mCallback602 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback603 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback604 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback605 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        // Sets the full-refresh bit 0x4, so the first executeBindings both attaches the listeners
        // and copies the view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone opens both the listener branch and the
                // view model branch in executeBindings. The included binding keeps its own flags,
                // so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        includeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout also counts, because executeBindings always runs
        // it through executeBindingsOn.
        if (includeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM ViewModel) {
        // Sets bit 0x2, which executeBindings tests with mask 0x6 to read the view model again.
        // The listener bit 0x4 is left unset, so the listeners are not attached again.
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
        // The included binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle.
        includeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeDetail, the only observed field according to the count
                // passed to super.
                return onChangeIncludeDetail((com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDetail(com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding IncludeDetail, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; any specific
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 is an included layout change, 0x2 is a new view model, 0x4 is a
     * full refresh, and 0x8 and 0x10 record the branch taken on the download flag. The field
     * starts with all bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while binding runs stay for
            // the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBooleanIsToShowBottomDownloadOptionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextBottomDownloadButton = null;
        boolean viewModelIsToShowBottomDownloadOption = false;
        com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
        java.lang.String viewModelTextBottomNextButton = null;
        java.lang.String viewModelMToolBarTitle = null;

        // Mask 0x6 matches a new view model (0x2) or a full refresh (0x4). With a null view model
        // every local keeps its default: null texts and a false download flag, which gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowBottomDownloadOption()
                    viewModelIsToShowBottomDownloadOption = viewModel.isToShowBottomDownloadOption();
                    // read viewModel.getTextBottomDownloadButton()
                    viewModelTextBottomDownloadButton = viewModel.getTextBottomDownloadButton();
                    // read viewModel.getMToolBarTitle()
                    viewModelMToolBarTitle = viewModel.getMToolBarTitle();
                    // read viewModel.getTextBottomNextButton()
                    viewModelTextBottomNextButton = viewModel.getTextBottomNextButton();
                }
            // Bits 0x10 and 0x8 record which branch of the download flag was taken; they go only
            // into the local copy of the flags.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowBottomDownloadOption) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isToShowBottomDownloadOption() ? View.VISIBLE : View.GONE
                viewModelBooleanIsToShowBottomDownloadOptionViewVISIBLEViewGONE = ((viewModelIsToShowBottomDownloadOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full refresh. They read mViewModel when clicked, so a later
        // view model change needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backAction.setOnClickListener(mCallback601);
            this.btnAttemptNow.setOnClickListener(mCallback605);
            this.btnBottomDownload.setOnClickListener(mCallback604);
            this.imgBtnMore.setOnClickListener(mCallback603);
            this.imgBtnShare.setOnClickListener(mCallback602);
        }
        // Example: if isToShowBottomDownloadOption() returns false, btnBottomDownload gets GONE;
        // if it returns true, it gets VISIBLE. The same view model is also passed down to the
        // included binding.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttemptNow, viewModelTextBottomNextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottomDownload, viewModelTextBottomDownloadButton);
            this.btnBottomDownload.setVisibility(viewModelBooleanIsToShowBottomDownloadOptionViewVISIBLEViewGONE);
            this.includeDetail.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainToolbarTitle, viewModelMToolBarTitle);
        }
        // Called on every pass whatever the flags, so pending changes in the included layout are
        // applied together with this layout's changes.
        executeBindingsOn(includeDetail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 back, 2 share, 3 more, 4
        // download, 5 next. Each case first copies mViewModel to a local and drops the click if it
        // is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only this action receives the clicked view itself.
                    viewModel.onMoreDetailClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.downloadClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
