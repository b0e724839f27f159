/*
 * Connects the meta preview card to DCPostingFeedStep1CasePVM in both directions. executeBindings
 * copies the view model's meta title, canonical url and description into three text views, and
 * shows the cross image only when isToShowCrossButton() is true. On a full invalidation it also
 * installs a text watcher that writes description edits back through setMMetaDescription. The same
 * pass adds click listeners that call openMetaClick for the card root and removeMetaClick for the
 * cross. The view model is never registered as an observable, so a refresh comes from setViewModel
 * or invalidateAll, not from the view model's own notifications.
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

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcFeedMetaPreviewBindingImpl extends DcFeedMetaPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_inner, 5);
        // ct_inner and metaImage carry ids only for their field references. Slots 0 to 4 are found
        // by binding tags, so mapBindings needs seven slots.
        sViewsWithIds.put(R.id.metaImage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id, 2 for the cross and 1 for the root, that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidation. Texts and visibility use mask
     * 0x6, while listener setup uses 0x4 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMetaDescription
            //         is viewModel.setMMetaDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;



            // If no view model is set, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMMetaDescription(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DcFeedMetaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcFeedMetaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (com.qualetro.atomdesign.component.ImageView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            );
        this.description.setTag(null);
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.url.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM ViewModel) {
        // Setting only 0x2 makes the next pass rewrite texts and visibility but not reattach
        // listeners, which need 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMetaTitle = null;
        java.lang.String viewModelMMetaCannonicalUrl = null;
        boolean viewModelIsToShowCrossButton = false;
        java.lang.String viewModelMMetaDescription = null;
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;
        int viewModelIsToShowCrossButtonViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three texts become null and the cross is GONE.
                if (viewModel != null) {
                    // read viewModel.mMetaTitle
                    viewModelMMetaTitle = viewModel.getMMetaTitle();
                    // read viewModel.mMetaCannonicalUrl
                    viewModelMMetaCannonicalUrl = viewModel.getMMetaCannonicalUrl();
                    // read viewModel.mMetaDescription
                    viewModelMMetaDescription = viewModel.getMMetaDescription();
                    // read viewModel.isToShowCrossButton()
                    viewModelIsToShowCrossButton = viewModel.isToShowCrossButton();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsToShowCrossButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isToShowCrossButton() ? View.VISIBLE : View.GONE
                viewModelIsToShowCrossButtonViewVisibleViewGone = ((viewModelIsToShowCrossButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelMMetaDescription);
            this.ivCross.setVisibility(viewModelIsToShowCrossButtonViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.title, viewModelMMetaTitle);
            TextViewBindingAdapter.setText(this.url, viewModelMMetaCannonicalUrl);
        }
        // Only the first pass after construction or invalidateAll installs the watcher and click
        // listeners. A later setViewModel keeps them, and they still work because they look up
        // mViewModel on each event.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , descriptionandroidTextAttrChanged
                );
            this.ivCross.setOnClickListener(mCallback128);
            this.mboundView0.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callbacks were built. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.openMetaClick()
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;



                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMetaClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.removeMetaClick()
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with the root click, the cross does nothing without a view model.
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeMetaClick();
                }
                break;
            }
        }
    }
}
