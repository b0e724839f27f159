/*
 * Drives the CME result screen from a DCCmeResultPVM. It fills the title and accreditation texts,
 * shows or hides the certificate block, and sends the two button clicks to the model's
 * reAttemptClick and shareClick. It also owns two included bindings, the global toolbar and the
 * certificate card, and passes invalidation, pending checks, the lifecycle owner and binding
 * passes on to them. Changes are recorded as bits in mDirtyFlags: 0x1 for the certificate binding,
 * 0x2 for the toolbar binding, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings acts only on the bits it finds set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCCmeResultPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcCmeResultFragmentBindingImpl extends DcCmeResultFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_global into slot 6, and the certificate layout (slot
        // 4) includes dc_cme_certificate_adapter into slot 7. The 15 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {6},
            new int[] {R.layout.toolbar_global});
        sIncludes.setIncludes(4, 
            new String[] {"dc_cme_certificate_adapter"},
            new int[] {7},
            new int[] {R.layout.dc_cme_certificate_adapter});
        // These views are found by id rather than by binding tag, and each maps to a slot from 8
        // to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearMainStateLayout, 8);
        sViewsWithIds.put(R.id.img_view, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.layoutPowerBy, 11);
        sViewsWithIds.put(R.id.imgViewAccreditation, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.recyclerSuggestion, 14);
    }
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Both click listeners are built once in the constructor and reused. Each passes its own
     * source id to _internalCallbackOnClick: 1 for btnText and 2 for btnShare.
     */
    @Nullable
    private final View.OnClickListener mCallback639;
    @Nullable
    private final View.OnClickListener mCallback640;

    public DcCmeResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array holds plain views and, in slots 6 and 7, the bindings of the included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcCmeResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1, which onFieldChange treats as the certificate and
        // toolbar bindings. The view model is not registered as an observable here, so changes
        // inside it show only after setViewModel or invalidateAll.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (DCImageView) bindings[9]
            , (DCImageView) bindings[12]
            , (DcCmeCertificateAdapterBinding) bindings[7]
            , (DCLinearLayout) bindings[11]
            , (DcStateManagerConstraintLayout) bindings[8]
            , (DCRecyclerView) bindings[14]
            , (DCRelativeLayout) bindings[4]
            , (DCSeparator) bindings[13]
            , (TextView) bindings[2]
            , (ToolbarGlobalBinding) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.btnShare.setTag(null);
        this.btnText.setTag(null);
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutCertificate);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeCertificateLayout.setTag(null);
        this.textPoweredByText.setTag(null);
        setContainedBinding(this.toolBar);
        this.txtCmeTitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        mCallback639 = new OnClickListener(this, 1);
        mCallback640 = new OnClickListener(this, 2);
        // Sets bit 0x8, so the first pass attaches the click listeners and fills every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x8 and 0xc masks, so this one bit covers listeners and
                // values. The included bindings keep their own flags, so each is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        layoutCertificate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (layoutCertificate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCCmeResultPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCCmeResultPVM ViewModel) {
        // Bit 0x4 matches only mask 0xc, so replacing the model refreshes the texts and visibility
        // but does not touch the click listeners. The listeners read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they observe under the same lifecycle as
        // this screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
        layoutCertificate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCertificate((DcCmeCertificateAdapterBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change to the whole object. That bit matches neither mask, so the
     * pass it triggers updates only the included bindings through executeBindingsOn.
     */
    private boolean onChangeLayoutCertificate(DcCmeCertificateAdapterBinding LayoutCertificate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the toolbar the same way, using bit 0x2.
     */
    private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing under the lock means a change that lands during this pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextAccreditationText = null;
        java.lang.Boolean viewModelIsToShowLayout = null;
        int viewModelIsToShowLayoutViewVISIBLEViewGONE = 0;
        DCCmeResultPVM viewModel = mViewModel;
        boolean viewModelIsToShowLayoutViewModelIsToShowLayoutAndroidDatabindingLibraryDynamicUtilSafeUnboxViewModelIsToShowLayout = false;
        java.lang.String viewModelCmeTitleText = null;

        // Mask 0xc: a new model (0x4) or a full refresh (0x8) re-reads the three model values.
        // With a null model they stay null, and safeUnbox turns the layout flag into false. For
        // example, isToShowLayout null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isToShowLayout
                        viewModelIsToShowLayout = viewModel.isToShowLayout();
                        // read viewModel.textAccreditationText
                        viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                        // read viewModel.cmeTitleText
                        viewModelCmeTitleText = viewModel.getCmeTitleText();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowLayout)
                    viewModelIsToShowLayoutViewModelIsToShowLayoutAndroidDatabindingLibraryDynamicUtilSafeUnboxViewModelIsToShowLayout = ViewDataBinding.safeUnbox(viewModelIsToShowLayout);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsToShowLayoutViewModelIsToShowLayoutAndroidDatabindingLibraryDynamicUtilSafeUnboxViewModelIsToShowLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // certificate layout is shown only when isToShowLayout is true
                viewModelIsToShowLayoutViewVISIBLEViewGONE = ((viewModelIsToShowLayoutViewModelIsToShowLayoutAndroidDatabindingLibraryDynamicUtilSafeUnboxViewModelIsToShowLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Only a full refresh attaches the listeners. Because they read mViewModel when clicked,
        // they need no reattaching when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnShare.setOnClickListener(mCallback640);
            this.btnText.setOnClickListener(mCallback639);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.relativeCertificateLayout.setVisibility(viewModelIsToShowLayoutViewVISIBLEViewGONE);
            // The texts are set even when null, which clears them when there is no model.
            TextViewBindingAdapter.setText(this.textPoweredByText, viewModelTextAccreditationText);
            TextViewBindingAdapter.setText(this.txtCmeTitle, viewModelCmeTitleText);
        }
        // Runs on every pass, whatever the bits, after this binding's own updates, so the included
        // bindings apply their own pending changes in the same pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(layoutCertificate);
    }
    /**
     * Dispatches a click by the source id its listener was built with: 1 calls reAttemptClick and
     * 2 calls shareClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCCmeResultPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any model is set, or after the model is set to null, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reAttemptClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DCCmeResultPVM viewModel = mViewModel;



                // The share button uses the same null guard.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
