/*
 * Binds a CME search row to a DCCmeDetailPVM. setViewModel sets bit 0 of mDirtyFlags and requests
 * a rebind, and executeBindings then copies four strings from the view model into text views. The
 * view model is not observed here, and onFieldChange returns false for every event, so the texts
 * change only when setViewModel is called again or everything is invalidated. A tap on the root
 * layout calls openDetail on whatever view model is current at that moment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcSearchAdapterCmeBindingImpl extends DcSearchAdapterCmeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views located by id; the remaining slots, 0 to 4, are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewThumbCard, 5);
        sViewsWithIds.put(R.id.imgViewThumb, 6);
        sViewsWithIds.put(R.id.textTags, 7);
        sViewsWithIds.put(R.id.imgViewAccreditation, 8);
        sViewsWithIds.put(R.id.sepratorTiny, 9);
        sViewsWithIds.put(R.id.sepratorNormal, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field on the base class; it shows the expiry date string.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClick;

    public DcSearchAdapterCmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcSearchAdapterCmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 reserves no observable slots, which matches setViewModel making no
        // updateRegistration call.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            );
        this.cmeTitle.setTag(null);
        this.creditPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textPoweredByText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone drives a full pass, since mask 0x3 includes it, and it is the only
                // bit that attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 reruns the text block (mask 0x3) but not the listener block, so the listener
            // stays as attached by the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no property event ever schedules a rebind for this row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel made during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextExpireDate = null;
        java.lang.String viewModelTextCmeDetailTitle = null;
        java.lang.String viewModelTextAccreditationText = null;
        java.lang.String viewModelTextCreditPoint = null;
        com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, all four strings stay null and are written to the text
                // views as null.
                if (viewModel != null) {
                    viewModelTextCmeDetailTitle = viewModel.getTextCmeDetailTitle();
                    viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                    viewModelTextExpireDate = viewModel.getTextExpireDate();
                    viewModelTextCreditPoint = viewModel.getTextCreditPoint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmeTitle, viewModelTextCmeDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPoint, viewModelTextCreditPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredByText, viewModelTextAccreditationText);
        }
        // The listener is attached only on a full invalidation; it reads mViewModel at tap time,
        // so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallbackClick);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied once into a local, so the null check and the openDetail call see
        // the same object; sourceId is not checked because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
