/*
 * Implements the data binding for a layout with an included toolbar, an edit text, several buttons
 * and a block of tutorial text views. It fills text and hint from a DCEventPunchFragmnentPVM view
 * model and sends clicks and text changes back to it. The constructor resolves views from the
 * mapped bindings array, clears their tags, creates six callback objects and calls invalidateAll
 * so that the first executeBindings pass runs. State is shared through mDirtyFlags under a lock on
 * this: setViewModel, invalidateAll and onChangeToolBar set bits, and executeBindings reads and
 * clears them, applies listeners and texts, then rebinds the toolbar. The callbacks read
 * mViewModel at the moment they fire, so a later setViewModel takes effect without re-attaching
 * any listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcPunchFragmentBindingImpl extends DcPunchFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Describes the included layouts for the 33-slot bindings array: slot 1, the linear layout,
     * holds one include of toolbar_global, whose binding lands in slot 17 and becomes toolBar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 18 to 32 for views found by id; the other slots up to
     * 16, apart from 17, hold views resolved from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {17},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 18);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tutorialLayout, 19);
        sViewsWithIds.put(com.qualetro.mychat.R.id.firstLayout, 20);
        sViewsWithIds.put(com.qualetro.mychat.R.id.image1, 21);
        sViewsWithIds.put(com.qualetro.mychat.R.id.firstLine, 22);
        sViewsWithIds.put(com.qualetro.mychat.R.id.secondLine, 23);
        sViewsWithIds.put(com.qualetro.mychat.R.id.secondLayout, 24);
        sViewsWithIds.put(com.qualetro.mychat.R.id.image2, 25);
        sViewsWithIds.put(com.qualetro.mychat.R.id.thirdLine, 26);
        sViewsWithIds.put(com.qualetro.mychat.R.id.fourthLine, 27);
        sViewsWithIds.put(com.qualetro.mychat.R.id.orTutorialText, 28);
        sViewsWithIds.put(com.qualetro.mychat.R.id.circle, 29);
        sViewsWithIds.put(com.qualetro.mychat.R.id.fifthLine, 30);
        sViewsWithIds.put(com.qualetro.mychat.R.id.sixthLine, 31);
        sViewsWithIds.put(com.qualetro.mychat.R.id.image3, 32);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that carries bindings but is not exposed by id; N is its
     * slot in the bindings array. For example, mboundView3 is the edit text whose hint, click
     * callback and text-change callback are bound below.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView12;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView13;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView14;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView15;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView16;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCEditText mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final src.dcapputils.uicomponent.DCButton mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Each callback object is built once in the constructor with an id from 1 to 6, and that id
     * comes back as sourceId to select which view model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback250;

    /**
     * mapBindings walks root once and fills a 33-slot array (slots 0 to 32) using the include and
     * id tables above; the private constructor then reads each view out of it by slot.
     */
    public DcPunchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DcPunchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and field 0 is the included toolbar, as onFieldChange
        // shows. Each later argument takes its view from a fixed slot; for example, circle comes
        // from slot 29 because sViewsWithIds maps R.id.circle to 29.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[29]
            , (src.dcapputils.uicomponent.DCButton) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[30]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (src.dcapputils.uicomponent.DCImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCImageView) bindings[25]
            , (src.dcapputils.uicomponent.DCImageView) bindings[32]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[28]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCImageView) bindings[23]
            , (src.dcapputils.uicomponent.DCImageView) bindings[31]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[18]
            , (src.dcapputils.uicomponent.DCImageView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[17]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[19]
            );
        // Each resolved view has its tag reset to null, because the tags served only to locate
        // views during mapBindings.
        this.enterCodeButton.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qualetro.atomdesign.component.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualetro.atomdesign.component.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qualetro.atomdesign.component.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (src.dcapputils.uicomponent.DCButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        // Marks toolBar as contained in this binding, so its rebinds are driven from here;
        // executeBindingsOn(toolBar) at the end of executeBindings runs it.
        setContainedBinding(this.toolBar);
        // Associates this binding with root so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback249 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback253 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback251 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback254 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback252 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback250 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        // Called last, after all six callbacks exist. It replaces the all-ones start value of
        // mDirtyFlags with 0x4, so the first pass attaches every listener and reads every text.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings treats as a full bind: it attaches the listeners
     * and, since 0x4 is inside mask 0x6, re-reads every text. The toolbar is invalidated
     * separately because its flags live in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or the included toolbar has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and schedules a rebind. No updateRegistration call is made, so property changes
     * inside the view model do not mark this binding dirty; only another setViewModel or
     * invalidateAll refreshes the texts.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so that both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included toolbar, is handled; any other id returns false, meaning no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1; a specific property id returns false.
     * executeBindings does not test bit 0x1 itself and instead runs the toolbar through
     * executeBindingsOn on every pass.
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change made during binding sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text value starts as null; with no view model set, they stay null and are passed
        // to the views as null.
        java.lang.String viewModelTutotorailStep1Desc = null;
        java.lang.String viewModelTutotorailButtonText = null;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelOrText = null;
        java.lang.String viewModelScanQRCodeText = null;
        java.lang.String viewModelTutotorailOrText = null;
        java.lang.String viewModelTutotorailStep1Title = null;
        java.lang.String viewModelTutotorailStep2Title = null;
        java.lang.String viewModelInputHint = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelTutotorailTitle = null;
        java.lang.String viewModelTutotorailStep2Desc = null;
        java.lang.String viewModelTutotorailStep3Desc = null;
        com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;

        // Mask 0x6 means the view model was replaced (0x2) or a full bind was requested (0x4). For
        // example, with only 0x1 set by onChangeToolBar, none of the getters is called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTutotorailStep1Desc()
                    viewModelTutotorailStep1Desc = viewModel.getTutotorailStep1Desc();
                    // read viewModel.getTutotorailButtonText()
                    viewModelTutotorailButtonText = viewModel.getTutotorailButtonText();
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.getOrText()
                    viewModelOrText = viewModel.getOrText();
                    // read viewModel.getScanQRCodeText()
                    viewModelScanQRCodeText = viewModel.getScanQRCodeText();
                    // read viewModel.getTutotorailOrText()
                    viewModelTutotorailOrText = viewModel.getTutotorailOrText();
                    // read viewModel.getTutotorailStep1Title()
                    viewModelTutotorailStep1Title = viewModel.getTutotorailStep1Title();
                    // read viewModel.getTutotorailStep2Title()
                    viewModelTutotorailStep2Title = viewModel.getTutotorailStep2Title();
                    // read viewModel.getInputHint()
                    viewModelInputHint = viewModel.getInputHint();
                    // read viewModel.getHeaderText()
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.getTutotorailTitle()
                    viewModelTutotorailTitle = viewModel.getTutotorailTitle();
                    // read viewModel.getTutotorailStep2Desc()
                    viewModelTutotorailStep2Desc = viewModel.getTutotorailStep2Desc();
                    // read viewModel.getTutotorailStep3Desc()
                    viewModelTutotorailStep3Desc = viewModel.getTutotorailStep3Desc();
                }
        }
        // Listeners are attached only on a full bind. Because the callback objects read mViewModel
        // when they fire, replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enterCodeButton.setOnClickListener(mCallback251);
            this.mboundView16.setOnClickListener(mCallback254);
            this.mboundView3.setOnClickListener(mCallback249);
            // Only the on-text-changed hook is installed; the before and after hooks and the
            // inverse-binding listener are passed as null, so typed text is not written back into
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback250, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback252);
            this.mboundView7.setOnClickListener(mCallback253);
        }
        // Uses the same mask as the read step, so texts are written exactly when they were just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterCodeButton, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTutotorailStep1Desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTutotorailStep2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTutotorailStep2Desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTutotorailOrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTutotorailStep2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTutotorailStep3Desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTutotorailButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeaderText);
            // The edit text receives the input hint, not text, so what the user has typed is left
            // untouched on rebind.
            this.mboundView3.setHint(viewModelInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelScanQRCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTutotorailStep1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTutotorailTitle);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click callback in the constructor: 1 is the edit text,
        // 3 the enter-code button, 4 mboundView6, 5 mboundView7 and 6 mboundView16. Any other id,
        // including 2 for the text callback, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped silently; each case below applies
                // the same check.
                if (viewModelJavaLangObjectNull) {




                    viewModel.editTextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enterCodeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scanQRCodeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Cases 5 and 6 come from two different views but call the same view model
                    // method.
                    viewModel.hideTutorailView();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideTutorailView();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the only text callback here has id 2. The three int
     * arguments are ignored, and only the current text goes to the view model.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onTextChangeListner(callbackArg_0);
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
