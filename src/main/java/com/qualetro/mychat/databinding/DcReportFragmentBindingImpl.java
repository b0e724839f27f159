/*
 * Connects a report screen layout to a DcReportPVM view model. It shows the model's labels and
 * hints and sends clicks and typing back to the model. A long of dirty bits records what changed:
 * 0x1 for the toolbar, 0x2 for the view model and 0x4 for first-time setup. Setters OR in a bit
 * and request a rebind. executeBindings takes and clears the bits under a lock, re-reads the
 * model's strings when 0x2 or 0x4 is set, and attaches listeners only when 0x4 is set. It then
 * binds the included toolbar. Each listener carries a source id, and the two callback methods use
 * it to pick the view-model method, doing nothing while the model is null.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DcReportPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcReportFragmentBindingImpl extends DcReportFragmentBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 12 slots, one per view the layout binds. The root view at index 0 includes
        // the toolbar_global layout, which is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {8},
            new int[] {R.layout.toolbar_global});
        // These views have ids but no expressions. They are given slots 9 to 11 so mapBindings can
        // still find them and pass them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutState, 9);
        sViewsWithIds.put(R.id.layoutSupport, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * mboundView1, 3 and 5 get text from the view model but are not passed to the base
     * constructor, so this class keeps them itself.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback789;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback790;
    @Nullable
    private final View.OnClickListener mCallback791;
    @Nullable
    private final View.OnClickListener mCallback792;

    public DcReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. The slot numbers
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included toolbar is observed. It is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (DCEditText) bindings[4]
            , (DCEditText) bindings[2]
            , (DcStateManagerConstraintLayout) bindings[9]
            , (DCLinearLayout) bindings[10]
            , (DCSeparator) bindings[11]
            , (TextView) bindings[6]
            , (ToolbarGlobalBinding) bindings[8]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again.
        this.btnNext.setTag(null);
        this.edtTextDescription.setTag(null);
        this.edtTextSource.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textEmail.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback789 = new OnClickListener(this, 1);
        mCallback790 = new OnTextChanged(this, 2);
        mCallback791 = new OnClickListener(this, 3);
        mCallback792 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the setup bit alone. Because 0x4 & 0x6 = 0x4, which
                // is non-zero, the next pass both attaches the listeners and re-reads the
                // view-model strings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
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
        // Bindings are pending if this binding or the included toolbar still has unapplied
        // changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DcReportPVM) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not handled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DcReportPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set. The next pass re-reads the strings (0x2 & 0x6 = 0x2) but does
            // not re-attach listeners (0x2 & 0x4 = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarGlobalBinding Toolbar, int fieldId) {
        // Only a whole-object change to the toolbar marks bit 0x1 and counts as handled. A change
        // to a single field id is ignored.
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
        // The bits are copied and cleared under the lock. A setter that runs while views are being
        // updated then sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textDescription = null;
        DcReportPVM viewModel = mViewModel;
        String inputHintDescription = null;
        String inputHintSelectReason = null;
        String mTextNextButton = null;
        String textSupportTitle = null;
        String textSelectReason = null;

        // The mask 0x6 covers both the view-model bit and the setup bit. If the view model is
        // null, every string stays null, so the labels and hints are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTextDescription()
                    textDescription = viewModel.getTextDescription();
                    // read viewModel.getInputHintDescription()
                    inputHintDescription = viewModel.getInputHintDescription();
                    // read viewModel.getInputHintSelectReason()
                    inputHintSelectReason = viewModel.getInputHintSelectReason();
                    // read viewModel.getMTextNextButton()
                    mTextNextButton = viewModel.getMTextNextButton();
                    // read viewModel.getTextSupportTitle()
                    textSupportTitle = viewModel.getTextSupportTitle();
                    // read viewModel.getTextSelectReason()
                    textSelectReason = viewModel.getTextSelectReason();
                }
        }
        // Listeners are attached only on the setup pass. They read mViewModel when an event fires,
        // so replacing the view model later needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback792);
            // Only the on-text-changed hook is installed. The before-change, after-change and
            // two-way hooks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.edtTextDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback790, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.edtTextSource.setOnClickListener(mCallback789);
            this.textEmail.setOnClickListener(mCallback791);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setText(mTextNextButton);
            this.edtTextDescription.setHint(inputHintDescription);
            this.edtTextSource.setHint(inputHintSelectReason);
            TextViewBindingAdapter.setText(this.mboundView1, textSelectReason);
            TextViewBindingAdapter.setText(this.mboundView3, textDescription);
            TextViewBindingAdapter.setText(this.mboundView5, textSupportTitle);
        }
        // The toolbar is bound on every pass, whatever the dirty bits are.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DcReportPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 comes through the text-change callback, so this switch has no case for it.
        // Any unlisted id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectReason();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.supportClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DcReportPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Events that arrive before setViewModel, or after the model is set to null, are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is forwarded. The start, before and count arguments are not used.
            viewModel.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
