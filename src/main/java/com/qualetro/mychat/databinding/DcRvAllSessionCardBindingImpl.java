/*
 * Binds one session card row to a DCEventAllSessionAdpPVM. It copies five button labels from the
 * view model into the card's buttons and sends clicks on those buttons and on the card itself back
 * to view-model methods. The constructor finds the views, creates six OnClickListener instances
 * with ids 1 to 6, and calls invalidateAll. setViewModel and view-model change notices set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to decide what to rewrite.
 * Clicks read mViewModel when they happen, so the listeners are attached once and keep working
 * after the view model is replaced.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionAdpPVM;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

public class DcRvAllSessionCardBindingImpl extends DcRvAllSessionCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view that has an android id to its slot in the bindings array. Slots 0 to 6
        // are not listed here; those views are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llmappedProduct, 7);
        sViewsWithIds.put(R.id.layoutEventTag, 8);
        sViewsWithIds.put(R.id.tagImage, 9);
        sViewsWithIds.put(R.id.tagText, 10);
        sViewsWithIds.put(R.id.certificate_generated, 11);
        sViewsWithIds.put(R.id.event_title, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.timing, 14);
        sViewsWithIds.put(R.id.eventTime, 15);
        sViewsWithIds.put(R.id.credits, 16);
        sViewsWithIds.put(R.id.mEarnedCredits, 17);
        sViewsWithIds.put(R.id.req_min_time, 18);
    }

    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnClickListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback370;
    @Nullable
    private final android.view.View.OnClickListener mCallback369;
    @Nullable
    private final android.view.View.OnClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback371;

    public DcRvAllSessionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each view numbered 0 to 18 across
        // sViewsWithIds and the layout tags. mapBindings walks the view tree and fills it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DcRvAllSessionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: local field 0, the view
        // model, registered in setViewModel. The casts fix which slot feeds which base-class
        // field, so these slot numbers must agree with sViewsWithIds.
        super(bindingComponent, root, 1
                , (DCButton) bindings[4]
                , (DCButton) bindings[6]
                , (DCButton) bindings[5]
                , (DCButton) bindings[3]
                , (DCButton) bindings[2]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[16]
                , (com.qualetro.atomdesign.component.TextView) bindings[15]
                , (com.qualetro.atomdesign.component.TextView) bindings[12]
                , (DCLinearLayout) bindings[8]
                , (DCLinearLayout) bindings[7]
                , (RoundedImageView) bindings[13]
                , (com.qualetro.atomdesign.component.TextView) bindings[17]
                , (TextView) bindings[18]
                , (DCLinearLayout) bindings[1]
                , (DCImageView) bindings[9]
                , (com.qualetro.atomdesign.component.TextView) bindings[10]
                , (DCLinearLayout) bindings[14]
        );
        // Clears the tags that mapBindings used to find the tagged views. The root instead gets
        // this binding attached through setRootTag.
        this.btnJoinWebinar.setTag(null);
        this.btnReattempt.setTag(null);
        this.btnStart.setTag(null);
        this.btnViewCertificate.setTag(null);
        this.btnViewDetail.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionCardview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback368 = new OnClickListener(this, 3);
        mCallback366 = new OnClickListener(this, 1);
        mCallback370 = new OnClickListener(this, 5);
        mCallback369 = new OnClickListener(this, 4);
        mCallback367 = new OnClickListener(this, 2);
        mCallback371 = new OnClickListener(this, 6);
        // Sets the full-rebind bit, so the first executeBindings pass fills in the text and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone already makes executeBindings refresh
            // everything, because the text step tests 0x3 and the listener step tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. There are no included child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCEventAllSessionAdpPVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DCEventAllSessionAdpPVM ViewModel) {
        // Registers the new model as observed field 0 in place of any earlier one, so its change
        // notices reach onFieldChange. Passing null just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass rewrite the button labels but not the listeners.
            // Example: if the model is set before the first pass, flags become 0x2|0x1 = 0x3 and
            // both steps run. If it is set later, flags are 0x1, so only the text step runs,
            // because 0x1 & 0x3 != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DCEventAllSessionAdpPVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DCEventAllSessionAdpPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the labels dirty. A notice for a single
        // property returns false and leaves the labels unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls; sourceId is the id each OnClickListener was created with
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a click after the model is replaced goes to the new model. With
        // no model the click does nothing.
        DCEventAllSessionAdpPVM viewModel = mViewModel;
        if (viewModel != null) {
            switch (sourceId) {
                case 1: {
                    // Ids 1 and 2 both open details. The card (id 1) passes getCtaTypeCard and the
                    // View Detail button (id 2) passes getCtaTypeButton, so the view model
                    // receives which of the two was tapped.
                    viewModel.viewDetailClick(viewModel.getCtaTypeCard());
                    break;
                }
                case 5: {
                    viewModel.startClick();
                    break;
                }
                case 4: {
                    viewModel.joinWebinarClick();
                    break;
                }
                case 2: {
                    viewModel.viewDetailClick(viewModel.getCtaTypeButton());
                    break;
                }
                case 6: {
                    viewModel.reattemptClick();
                    break;
                }
                case 3: {
                    viewModel.viewCertificateClick();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DCEventAllSessionAdpPVM currentViewModel = mViewModel;
        String currentViewModelGetCertificateButtonTxt = null;
        String currentViewModelGetReAttemptButtonTxt = null;
        String currentViewModelGetJoinWebinarButtonTxt = null;
        String currentViewModelGetStartButtonTxt = null;
        String currentViewModelGetViewDetailButtonTxt = null;

        // With no view model the five labels stay null and are written into the buttons as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (currentViewModel != null) {
                currentViewModelGetCertificateButtonTxt = currentViewModel.getCertificateButtonTxt();
                currentViewModelGetReAttemptButtonTxt = currentViewModel.getReAttemptButtonTxt();
                currentViewModelGetJoinWebinarButtonTxt = currentViewModel.getJoinWebinarButtonTxt();
                currentViewModelGetStartButtonTxt = currentViewModel.getStartButtonTxt();
                currentViewModelGetViewDetailButtonTxt = currentViewModel.getViewDetailButtonTxt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnJoinWebinar, currentViewModelGetJoinWebinarButtonTxt);
            TextViewBindingAdapter.setText(this.btnReattempt, currentViewModelGetReAttemptButtonTxt);
            TextViewBindingAdapter.setText(this.btnStart, currentViewModelGetStartButtonTxt);
            TextViewBindingAdapter.setText(this.btnViewCertificate, currentViewModelGetCertificateButtonTxt);
            TextViewBindingAdapter.setText(this.btnViewDetail, currentViewModelGetViewDetailButtonTxt);
        }
        // The listeners depend only on the full-rebind bit because they read the model only when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnJoinWebinar.setOnClickListener(mCallback369);
            this.btnReattempt.setOnClickListener(mCallback371);
            this.btnStart.setOnClickListener(mCallback370);
            this.btnViewCertificate.setOnClickListener(mCallback368);
            this.btnViewDetail.setOnClickListener(mCallback367);
            this.sessionCardview.setOnClickListener(mCallback366);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
