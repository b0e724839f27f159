/*
 * Binds one sample list item view to a DCSampleAdapterPVM: it shows the title, sub text, tag,
 * error message and two button labels, switches four views between VISIBLE and GONE, and sends
 * clicks on the row and on both buttons back to the view model. A long bit mask records what must
 * be refreshed. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * snapshots and clears the mask, reads the view model once and pushes the values into the views.
 * Bit 0x1 means the view model or all of its properties changed, and bit 0x2 means everything,
 * including the click listeners, must be rebound.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCSampleAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances, each built with its
 * own source id, report their clicks to _internalCallbackOnClick.
 */
public class DcSampleAdapterBindingImpl extends DcSampleAdapterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids that carry no binding expression to slots 7 and 8 of the nine-slot array,
     * so mapBindings can find them by id and the super constructor receives them at those indexes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drugImage, 7);
        sViewsWithIds.put(R.id.imageLogo, 8);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback510;
    @Nullable
    private final android.view.View.OnClickListener mCallback508;
    @Nullable
    private final android.view.View.OnClickListener mCallback509;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public DcSampleAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of nine views: the tagged views at 0
        // to 6 and the id-mapped ones at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcSampleAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model that
        // setViewModel registers.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[7]
                , (DCImageView) bindings[8]
                , (Button) bindings[5]
                , (Button) bindings[6]
                );
        this.learnMoreButton.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderButton.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback510 = new OnClickListener(this, 3);
        mCallback508 = new OnClickListener(this, 1);
        mCallback509 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings both wires the listeners and fills
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2 alone is enough because every refresh
                // check masks with 0x3 or 0x2, so it forces both the listener wiring and all value
                // updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, and any other id returns false with no state changed. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCSampleAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCSampleAdapterPVM ViewModel) {
        // Registers the new model under local field id 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings refreshes texts and visibilities but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the view model, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCSampleAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCSampleAdapterPVM ViewModel, int fieldId) {
        // Only a BR._all notification marks the view model dirty. A change to a single property
        // returns false and schedules no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener instances in the constructor. With
        // no model set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DCSampleAdapterPVM viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DCSampleAdapterPVM viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.learnMoreClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DCSampleAdapterPVM viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.orderButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelTag = null;
        // Read once. If it is null, every text stays null and every boolean stays false, so all
        // four optional views become GONE.
        DCSampleAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelSubText = null;
        boolean viewModelShowErrorMsg = false;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelTitle = null;
        int viewModelOrderButtonVisibleJavaLangObjectNull = 0;
        boolean viewModelShowTag = false;
        int viewModelTagVisibleJavaLangObjectNull = 0;
        int viewModelErrorMsgVisibleJavaLangObjectNull = 0;
        java.lang.String viewModelErrorMsg = null;
        boolean viewModelShowLearnMore = false;
        boolean viewModelShowOrderButton = false;
        java.lang.String viewModelButtonLearnMore = null;
        int viewModelLearnMoreButtonVisibleJavaLangObjectNull = 0;

        // Mask 0x3 is true after setViewModel (0x1) or invalidateAll (0x2). For example, after
        // setViewModel alone, 0x1 & 0x3 is nonzero so the values are re-read, while 0x1 & 0x2 is
        // zero so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.showLearnMore
                    viewModelShowLearnMore = viewModel.getShowLearnMore();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.subText
                    viewModelSubText = viewModel.getSubText();
                    // read viewModel.buttonLearnMore
                    viewModelButtonLearnMore = viewModel.getButtonLearnMore();
                    // read viewModel.showOrderButton
                    viewModelShowOrderButton = viewModel.getShowOrderButton();
                    // read viewModel.showErrorMsg
                    viewModelShowErrorMsg = viewModel.getShowErrorMsg();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showTag
                    viewModelShowTag = viewModel.getShowTag();
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.getErrorMsg();
                }
            // These four blocks record which branch each visibility flag took in bits 0x4 to 0x200
            // of the local copy only, and the mask field itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowLearnMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowOrderButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowErrorMsg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowTag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.showLearnMore ? View.VISIBLE : View.GONE
                viewModelLearnMoreButtonVisibleJavaLangObjectNull = ((viewModelShowLearnMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showTag ? View.VISIBLE : View.GONE
                viewModelTagVisibleJavaLangObjectNull = ((viewModelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showOrderButton ? View.VISIBLE : View.GONE
                viewModelOrderButtonVisibleJavaLangObjectNull = ((viewModelShowOrderButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showErrorMsg ? View.VISIBLE : View.GONE
                viewModelErrorMsgVisibleJavaLangObjectNull = ((viewModelShowErrorMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend on nothing in the model, so they are set only on a full
        // invalidation, and each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.learnMoreButton.setOnClickListener(mCallback509);
            this.mboundView0.setOnClickListener(mCallback508);
            this.orderButton.setOnClickListener(mCallback510);
        }
        // learnMoreButton, orderButton, mboundView3 and mboundView4 get both text and visibility,
        // while mboundView1 and mboundView2 get only text.
        if ((dirtyFlags & 0x3L) != 0) {

                this.learnMoreButton.setText(viewModelButtonLearnMore);
                this.learnMoreButton.setVisibility(viewModelLearnMoreButtonVisibleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTag);
                this.mboundView3.setVisibility(viewModelTagVisibleJavaLangObjectNull);
                this.mboundView4.setVisibility(viewModelErrorMsgVisibleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorMsg);
                this.orderButton.setText(viewModelButtonText);
                this.orderButton.setVisibility(viewModelOrderButtonVisibleJavaLangObjectNull);
        }
    }
}
