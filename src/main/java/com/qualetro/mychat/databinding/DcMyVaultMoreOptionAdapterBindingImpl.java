/*
 * Connects the vault more-options row to an observable DcMyVaultMoreOptionAdapterPVM. Four Boolean
 * getters decide whether the download and certificate dots, the webinar-stats entry and a
 * separator are shown. Taps on the three entries call goToDownloads, goToCertificates or
 * goToWebinarStats. The view model is registered as observed field 0, so both setViewModel and a
 * whole-object change notification set bit 0x1 and schedule a rebind. executeBindings takes and
 * clears the bits under the instance lock, applies visibility on 0x1 or 0x2, and attaches the
 * listeners only on 0x2, which invalidateAll sets.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

public class DcMyVaultMoreOptionAdapterBindingImpl extends DcMyVaultMoreOptionAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds places seven views at slots 7 to 13 of the bindings array by their id. Slots 0
     * to 6 hold the root and the views that receive values or listeners.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDownloadTitle, 7);
        sViewsWithIds.put(R.id.imgRightDownloadArrow, 8);
        sViewsWithIds.put(R.id.textViewCertificateTitle, 9);
        sViewsWithIds.put(R.id.imgRightCertificateArrow, 10);
        sViewsWithIds.put(R.id.textViewWebinarStatsTitle, 11);
        sViewsWithIds.put(R.id.circleWebinarStatsDot, 12);
        sViewsWithIds.put(R.id.imgRightWebinarStatsArrow, 13);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * mboundView0 is the root layout and mboundView5 is the separator whose visibility follows
     * isToShowSeparatorLineWebinarStats. Neither has a public field in the base class.
     */
    @NonNull
    private final DCSeparator mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * The field names do not follow the source ids. For example, mCallback205 carries id 3 and is
     * set on the webinar-stats entry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public DcMyVaultMoreOptionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slots 0 to 6 plus the seven slots mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcMyVaultMoreOptionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field, slot 0, which setViewModel later uses for the
        // view model. In the casts, slot 1 is layoutDownloads, slot 3 is layoutCertificate, slot 6
        // is layoutWebinarStats, and slots 2 and 4 are the download and certificate dots.
        super(bindingComponent, root, 1
            , (DCCircle) bindings[4]
            , (DCCircle) bindings[2]
            , (DCCircle) bindings[12]
            , (DCImageView) bindings[10]
            , (DCImageView) bindings[8]
            , (DCImageView) bindings[13]
            , (DCRelativeLayout) bindings[3]
            , (DCRelativeLayout) bindings[1]
            , (DCRelativeLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            );
        this.circleCertificateDot.setTag(null);
        this.circleDownloadDot.setTag(null);
        this.layoutCertificate.setTag(null);
        this.layoutDownloads.setTag(null);
        this.layoutWebinarStats.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (DCSeparator) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. Because 0x2 falls inside the 0x3 mask, the next pass
     * rebinds visibility and also attaches all three listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, until executeBindings has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observation in slot 0 to the new view model, so change
     * notifications come from it. Bit 0x1 then refreshes visibility but does not reattach the
     * listeners.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other localFieldId returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, a change to the whole object, marks the row dirty. A change to
     * a single property id returns false, so the four getters are read again only after a
     * whole-object notification or a new setViewModel.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }





    /**
     * The bits are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults hold when neither 0x1 nor 0x2 is set; in that case the visibility block
        // below is skipped as well.
        int viewModelIsCertificateNewAddedTrue1VISIBLE0GONE = 0;
        int viewModelIsToShowWebinarStatsTrue1VISIBLE0GONE = 0;
        int viewModelIsDownloadNewAddedTrue1VISIBLE0GONE = 0;
        int viewModelIsToShowSeparatorLineWebinarStatsTrue1VISIBLE0GONE = 0;
        DcMyVaultMoreOptionAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToShowSeparatorLineWebinarStats = null;
        java.lang.Boolean viewModelIsDownloadNewAdded = null;
        java.lang.Boolean viewModelIsToShowWebinarStats = null;
        java.lang.Boolean viewModelIsCertificateNewAdded = null;
        boolean viewModelIsToShowSeparatorLineWebinarStatsTrue = false;
        boolean viewModelIsDownloadNewAddedTrue = false;
        boolean viewModelIsToShowWebinarStatsTrue = false;
        boolean viewModelIsCertificateNewAddedTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isToShowSeparatorLineWebinarStats()
                    viewModelIsToShowSeparatorLineWebinarStats = viewModel.isToShowSeparatorLineWebinarStats();
                    // read viewModel.isDownloadNewAdded()
                    viewModelIsDownloadNewAdded = viewModel.isDownloadNewAdded();
                    // read viewModel.isToShowWebinarStats()
                    viewModelIsToShowWebinarStats = viewModel.isToShowWebinarStats();
                    // read viewModel.isCertificateNewAdded()
                    viewModelIsCertificateNewAdded = viewModel.isCertificateNewAdded();
                }

                // safeUnbox turns a null Boolean into false, so a null view model or a getter
                // returning null hides the element. For example, isDownloadNewAdded() returning
                // null gives false, and circleDownloadDot becomes GONE.
                viewModelIsToShowSeparatorLineWebinarStatsTrue = ViewDataBinding.safeUnbox(viewModelIsToShowSeparatorLineWebinarStats);
                viewModelIsDownloadNewAddedTrue = ViewDataBinding.safeUnbox(viewModelIsDownloadNewAdded);
                viewModelIsToShowWebinarStatsTrue = ViewDataBinding.safeUnbox(viewModelIsToShowWebinarStats);
                viewModelIsCertificateNewAddedTrue = ViewDataBinding.safeUnbox(viewModelIsCertificateNewAdded);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSeparatorLineWebinarStatsTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDownloadNewAddedTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowWebinarStatsTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCertificateNewAddedTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // True maps to View.VISIBLE and false to View.GONE, which takes the view out of
                // layout rather than leaving blank space.
                viewModelIsToShowSeparatorLineWebinarStatsTrue1VISIBLE0GONE = (viewModelIsToShowSeparatorLineWebinarStatsTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsDownloadNewAddedTrue1VISIBLE0GONE = (viewModelIsDownloadNewAddedTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsToShowWebinarStatsTrue1VISIBLE0GONE = (viewModelIsToShowWebinarStatsTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsCertificateNewAddedTrue1VISIBLE0GONE = (viewModelIsCertificateNewAddedTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.circleCertificateDot.setVisibility(viewModelIsCertificateNewAddedTrue1VISIBLE0GONE);
            this.circleDownloadDot.setVisibility(viewModelIsDownloadNewAddedTrue1VISIBLE0GONE);
            // Hiding layoutWebinarStats also hides its click target, so goToWebinarStats cannot be
            // reached while isToShowWebinarStats is false.
            this.layoutWebinarStats.setVisibility(viewModelIsToShowWebinarStatsTrue1VISIBLE0GONE);
            this.mboundView5.setVisibility(viewModelIsToShowSeparatorLineWebinarStatsTrue1VISIBLE0GONE);
        }
        // Attached only on bit 0x2. Each callback reads mViewModel at click time, so a new view
        // model does not need new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.layoutCertificate.setOnClickListener(mCallback204);
            // layoutDownloads gets id 1, layoutCertificate gets id 2 and layoutWebinarStats gets
            // id 3. Each id picks the matching case in _internalCallbackOnClick.
            this.layoutDownloads.setOnClickListener(mCallback203);
            this.layoutWebinarStats.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so a concurrent
        // setViewModel cannot clear it between the check and the call. With no view model the tap
        // does nothing, and an id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToWebinarStats();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToDownloads();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToCertificates();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowSeparatorLineWebinarStats() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isToShowSeparatorLineWebinarStats() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isToShowWebinarStats() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isToShowWebinarStats() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isCertificateNewAdded() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isCertificateNewAdded() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isDownloadNewAdded() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isDownloadNewAdded() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
