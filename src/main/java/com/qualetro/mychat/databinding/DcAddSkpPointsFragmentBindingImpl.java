/*
 * Binds the add-points form to DCAddSkpPointPVM. Labels, field hints, current field values and
 * button captions come from the view model, and edits and taps go back to it. The included toolbar
 * binding is treated as a child: invalidation, pending-binding checks, the lifecycle owner and
 * execution are all passed on to it. Bits in mDirtyFlags record what changed (0x1 toolbar
 * notification, 0x2 new view model, 0x4 full refresh), and executeBindings consumes them under a
 * lock. Text-change and click callbacks carry numeric ids that the two _internalCallback methods
 * map to view-model actions.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcAddSkpPointsFragmentBindingImpl extends DcAddSkpPointsFragmentBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seventeen binding slots. The toolbar_global layout is included under the root
        // view in slot 0, and its binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"toolbar_global"},
            new int[] {13}, new int[] {R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag fill slots 14 to 16, after the thirteen tagged
        // views and the include.
        sViewsWithIds.put(R.id.layoutState, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Text-change ids 1 and 3 serve the title and point fields. Click ids 2, 4, 5 and 6 serve the
     * source field, the start-date field, the end-date field and the next button, as wired in
     * executeBindings.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback425;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback427;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback426;
    @Nullable
    private final android.view.View.OnClickListener mCallback430;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     * @param bindingComponent binding component
     * @param root current view
     */
    public DcAddSkpPointsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DcAddSkpPointsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which onFieldChange treats as
        // the toolbar binding. The bindings indices follow the layout: edtTextTitle is 2,
        // edtTextSource 4, edtTextPoint 6, edtTextStartDate 8 and edtTextEndDate 10.
        super(bindingComponent, root, 1
                , (com.qualetro.atomdesign.component.Button) bindings[11]
                , (com.qualetro.atomdesign.component.Button) bindings[12]
                , (src.dcapputils.uicomponent.DCEditText) bindings[10]
                , (src.dcapputils.uicomponent.DCEditText) bindings[6]
                , (src.dcapputils.uicomponent.DCEditText) bindings[4]
                , (src.dcapputils.uicomponent.DCEditText) bindings[8]
                , (src.dcapputils.uicomponent.DCEditText) bindings[2]
                , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[14]
                , (src.dcapputils.uicomponent.DCRecyclerView) bindings[15]
                , (src.dcapputils.uicomponent.DCSeparator) bindings[16]
                , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[13]
                );
        this.btnAction.setTag(null);
        this.btnNext.setTag(null);
        this.edtTextEndDate.setTag(null);
        this.edtTextPoint.setTag(null);
        this.edtTextSource.setTag(null);
        this.edtTextStartDate.setTag(null);
        this.edtTextTitle.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is
        // handled as a rebind of this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback425 = new OnTextChanged(this, 1);
        mCallback427 = new OnTextChanged(this, 3);
        mCallback429 = new OnClickListener(this, 5);
        mCallback426 = new OnClickListener(this, 2);
        mCallback430 = new OnClickListener(this, 6);
        mCallback428 = new OnClickListener(this, 4);
        // Runs last, once every callback field is set, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects the listener block and, through the 0x6 mask, the text block.
                // The toolbar is invalidated as well so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM ViewModel) {
        // Only the reference is stored and bit 0x2 set. The view model is not put in an observed
        // slot, so its texts are read again only on a rebind started here or by invalidateAll.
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
        // Passes the same owner to the toolbar, so its lifecycle-aware bindings follow this form's
        // owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Sets bit 0x1 for a whole-object toolbar notification and asks for a rebind; other field
        // ids return false. No mask in executeBindings tests 0x1, so that pass only reaches
        // executeBindingsOn(toolBar).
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
            // Reading and clearing under one lock means bits set while the views update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCertificateFormatedStartDate = null;
        java.lang.String viewModelCertificateTitle = null;
        java.lang.String viewModelTextCertificatePointInputHint = null;
        java.lang.String viewModelTextCertificateSource = null;
        java.lang.String viewModelTextCertificateTitleInputHint = null;
        java.lang.String viewModelCertificatePoint = null;
        java.lang.String viewModelTextCertificateSourceInputHint = null;
        java.lang.String viewModelTextEndDateInputHint = null;
        java.lang.String viewModelCertificateFormatedEndDate = null;
        java.lang.String viewModelTextStartDate = null;
        java.lang.String viewModelTextSubmitButton = null;
        java.lang.String viewModelCertificateSource = null;
        java.lang.String viewModelTextEndDate = null;
        java.lang.String viewModelTextCertificatePoint = null;
        java.lang.String viewModelTextCertificateTitle = null;
        java.lang.String viewModelTextUploadCertificateButton = null;
        java.lang.String viewModelTextStartDateInputHint = null;
        com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;

        // Example: setting a view model right after construction gives 0x4 | 0x2 = 0x6, so all
        // seventeen getters are read and both blocks below run. A later setViewModel alone gives
        // 0x2, which refreshes the texts while the listeners stay attached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.certificateFormatedStartDate
                    viewModelCertificateFormatedStartDate = viewModel.getCertificateFormatedStartDate();
                    // read viewModel.certificateTitle
                    viewModelCertificateTitle = viewModel.getCertificateTitle();
                    // read viewModel.textCertificatePointInputHint
                    viewModelTextCertificatePointInputHint = viewModel.getTextCertificatePointInputHint();
                    // read viewModel.textCertificateSource
                    viewModelTextCertificateSource = viewModel.getTextCertificateSource();
                    // read viewModel.textCertificateTitleInputHint
                    viewModelTextCertificateTitleInputHint = viewModel.getTextCertificateTitleInputHint();
                    // read viewModel.certificatePoint
                    viewModelCertificatePoint = viewModel.getCertificatePoint();
                    // read viewModel.textCertificateSourceInputHint
                    viewModelTextCertificateSourceInputHint = viewModel.getTextCertificateSourceInputHint();
                    // read viewModel.textEndDateInputHint
                    viewModelTextEndDateInputHint = viewModel.getTextEndDateInputHint();
                    // read viewModel.certificateFormatedEndDate
                    viewModelCertificateFormatedEndDate = viewModel.getCertificateFormatedEndDate();
                    // read viewModel.textStartDate
                    viewModelTextStartDate = viewModel.getTextStartDate();
                    // read viewModel.textSubmitButton
                    viewModelTextSubmitButton = viewModel.getTextSubmitButton();
                    // read viewModel.certificateSource
                    viewModelCertificateSource = viewModel.getCertificateSource();
                    // read viewModel.textEndDate
                    viewModelTextEndDate = viewModel.getTextEndDate();
                    // read viewModel.textCertificatePoint
                    viewModelTextCertificatePoint = viewModel.getTextCertificatePoint();
                    // read viewModel.textCertificateTitle
                    viewModelTextCertificateTitle = viewModel.getTextCertificateTitle();
                    // read viewModel.textUploadCertificateButton
                    viewModelTextUploadCertificateButton = viewModel.getTextUploadCertificateButton();
                    // read viewModel.textStartDateInputHint
                    viewModelTextStartDateInputHint = viewModel.getTextStartDateInputHint();
                }
        }
        // Edit-text values go through TextViewBindingAdapter.setText, which leaves a view alone
        // when its text is unchanged, so a rebind does not disturb a field being typed in. Hints
        // and button captions are set directly. With a null view model every value and hint
        // becomes null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAction.setText(viewModelTextUploadCertificateButton);
            this.btnNext.setText(viewModelTextSubmitButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTextEndDate, viewModelCertificateFormatedEndDate);
            this.edtTextEndDate.setHint(viewModelTextEndDateInputHint);
            this.edtTextPoint.setHint(viewModelTextCertificatePointInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTextPoint, viewModelCertificatePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTextSource, viewModelCertificateSource);
            this.edtTextSource.setHint(viewModelTextCertificateSourceInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTextStartDate, viewModelCertificateFormatedStartDate);
            this.edtTextStartDate.setHint(viewModelTextStartDateInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTextTitle, viewModelCertificateTitle);
            this.edtTextTitle.setHint(viewModelTextCertificateTitleInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextCertificateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextCertificateSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextCertificatePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTextEndDate);
        }
        // Listeners are attached only on a full refresh (bit 0x4). Each text watcher reports only
        // onTextChanged, with the before, after and inverse hooks null. btnAction gets no listener
        // from this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback430);
            this.edtTextEndDate.setOnClickListener(mCallback429);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTextPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback427, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.edtTextSource.setOnClickListener(mCallback426);
            this.edtTextStartDate.setOnClickListener(mCallback428);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTextTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback425, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on every pass, whatever the flags, after this form's own views are updated.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 1: {

                // The view model is read when the text changes; if none is set, the edit is
                // ignored.
                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.onTextChanged
                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
            // The point field calls the same onTextChanged as the title field and passes only the
            // new text, so the view model is not told which field changed.
            case 3: {

                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.onTextChanged
                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {

                // Each click branch reads the current view model and does nothing when it is null;
                // id 5 comes from the end-date field.
                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.selectEndDate
                    viewModel.selectEndDate();
                }
                break;
            }
            // Id 2 comes from the source field, which opens a selection through the view model
            // rather than taking typed input here.
            case 2: {

                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.selectSource
                    viewModel.selectSource();
                }
                break;
            }
            // Id 6 comes from btnNext, whose caption is textSubmitButton.
            case 6: {

                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.submitData
                    viewModel.submitData();
                }
                break;
            }
            // Id 4 comes from the start-date field, the partner of id 5 for the end date.
            case 4: {

                com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM viewModel = mViewModel;
                // viewModel != null



                if (viewModel != null) {
                    // viewModel.selectStartDate
                    viewModel.selectStartDate();
                }
                break;
            }
        }
    }
}
