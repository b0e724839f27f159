/*
 * Connects the in-app dialog views to a DCInAppDialogPVM. The constructor collects eleven views,
 * creates the click and text-change callbacks and marks everything dirty. Setting the view model
 * or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads each view model getter once and writes texts, hints, the image and visibility, and only on
 * the invalidateAll bit does it also install the listeners. Those listeners route back through
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, which forward to the current view
 * model only when one is set. Every method here that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

public class DcInAppDialogBindingImpl extends DcInAppDialogBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings finds views only by their binding tags and not by plain ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView7;
    @NonNull
    private final src.dcapputils.uicomponent.DCEditText mboundView8;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback671;
    /**
     * Each callback carries the source id given in the constructor, and the _internal callback
     * methods switch on that id to tell the views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback669;
    @Nullable
    private final android.view.View.OnClickListener mCallback672;
    @Nullable
    private final android.view.View.OnClickListener mCallback670;
    /**
     * Bit 0x1 means the view model changed, and 0x2 means a full invalidate that also installs
     * listeners. Starting at -1 marks every bit dirty until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DcInAppDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one per tagged view, with slot 0 being the root
        // parentLayout. The private constructor casts each slot by these fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcInAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the view model is never observed. The views change only
        // through setViewModel or invalidateAll, not through notifications from the view model.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        // Clears the tags that the binding lookup relied on, so they do not remain on the live
        // views.
        this.applyButton.setTag(null);
        this.crossButton.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.parentLayout.setTag(null);
        this.suggestionText.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root, so a later bind or lookup on the same view returns it
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback671 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        // Source ids: 3 for the text watcher above, then 1 for crossButton, 4 for applyButton and
        // 2 for titleTextView. These match the cases in the callback methods below.
        mCallback669 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback672 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback670 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x2 flag set, so the first executeBindings both fills the views and
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still reaches the value
                // branch of executeBindings, because that branch tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel or invalidateAll, means executeBindings has
            // not yet handled that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Returning false for any other id tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a DCInAppDialogPVM.
            setViewModel((com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so a new view model refreshes the values but leaves the listeners as
            // installed. The listeners read mViewModel at the moment they fire, so they need no
            // rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setViewModel that arrives during binding then
            // sets fresh bits and gets its own pass, instead of being cleared at the end of this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescText = null;
        int viewModelDescVisiblityInt0Visible8 = 0;
        java.lang.String viewModelBottomText = null;
        java.lang.String viewModelApplyButtonText = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelDescHint = null;
        int viewModelDescVisiblityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescInputValue = null;
        android.graphics.drawable.Drawable viewModelMainDrawable = null;
        java.lang.String viewModelTitleHint = null;
        boolean viewModelDescVisiblity = false;
        // Read once into a local, so every value in this pass comes from the same view model even
        // if mViewModel is replaced meanwhile.
        com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every value keeps its default: texts, hints and the
                // drawable stay null and descVisiblity stays false, so the description views end
                // up GONE.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.descVisiblity
                    viewModelDescVisiblity = viewModel.getDescVisiblity();
                    // read viewModel.descHint
                    viewModelDescHint = viewModel.getDescHint();
                    // read viewModel.bottomText
                    viewModelBottomText = viewModel.getBottomText();
                    // read viewModel.applyButtonText
                    viewModelApplyButtonText = viewModel.getApplyButtonText();
                    // read viewModel.descInputValue
                    viewModelDescInputValue = viewModel.getDescInputValue();
                    // read viewModel.titleHint
                    viewModelTitleHint = viewModel.getTitleHint();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.mainDrawable
                    viewModelMainDrawable = viewModel.getMainDrawable();
                    // read viewModel.descText
                    viewModelDescText = viewModel.getDescText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescVisiblity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.descVisiblity ? View.VISIBLE : View.GONE
                viewModelDescVisiblityViewVISIBLEViewGONE = ((viewModelDescVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.descVisiblity ? 0 : 8
                viewModelDescVisiblityInt0Visible8 = ((viewModelDescVisiblity) ? (0) : (8));
        }
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs along with the listener block. After setViewModel the value is 0x1, so only
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, viewModelApplyButtonText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainImage, viewModelMainDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleText);
            // descVisiblity true gives 0 (VISIBLE) to both the description text and its container.
            // False gives 8 (GONE), which also removes them from the layout.
            this.mboundView6.setVisibility(viewModelDescVisiblityInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescText);
            this.mboundView7.setVisibility(viewModelDescVisiblityViewVISIBLEViewGONE);
            this.mboundView8.setHint(viewModelDescHint);
            // On the first pass this text is set before the watcher is attached below, so the
            // initial value does not reach descTextChangeListner. On later passes a changed value
            // here does reach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDescInputValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionText, viewModelBottomText);
            this.titleTextView.setHint(viewModelTitleHint);
        }
        // Listeners are installed only on the invalidateAll bit, because they look up the view
        // model when fired rather than capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.applyButton.setOnClickListener(mCallback672);
            this.crossButton.setOnClickListener(mCallback669);
                // Only the on-text-changed slot is filled. The before and after callbacks and the
                // inverse listener are null, so no two-way binding writes the text back to the
                // view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback671, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.titleTextView.setOnClickListener(mCallback670);
        }
    }
    /**
     * Called by the text watcher with the new text. sourceId goes unchecked because 3 is the only
     * text callback, and the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.descTextChangeListner(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id assigned in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            // Source 1 comes from crossButton. The view model is read as DCParentVM, which the
            // assignment shows is a supertype of DCInAppDialogPVM, and its onBackPressed is
            // called.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                src.dcapputils.viewmodel.DCParentVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // A click that arrives while no view model is set is dropped without effect, and
                // the same holds in the cases below.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 2 comes from titleTextView, whose text this class never sets, only its hint.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.titleTextClick();
                }
                break;
            }
            // Source 4 comes from applyButton, whose label is the view model's applyButtonText.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCInAppDialogPVM viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {


                    viewModel.applyButtonClick();
                }
                break;
            }
        }
    }
}
