/*
 * Binds one row of a document upload list to a DCUploadDocAdapterPVM view model through the
 * Android Data Binding library. Setting the view model, or a whole-object change notification on
 * it, marks the binding dirty and schedules a rebind. executeBindings then reads every view model
 * property in one pass, turns its boolean flags into VISIBLE or GONE, and pushes text, hint and
 * visibility into the views. Clicks on the info icon and the action button, and edits in the input
 * field, come back through numbered listener objects and go to the view model when one is set.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCSeparator;

public class DcAdapterUploadDocumentBindingImpl
        extends DcAdapterUploadDocumentBinding
        implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * The layout has no included layouts with their own bindings, so null is passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 19 of the bindings array for views found by id; slots 0 to
        // 9 hold the views that receive bindings. The slot numbers must match the casts in the
        // private constructor, which for example reads slot 16 as the remove-image ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_upload, 10);
        sViewsWithIds.put(R.id.tv_button_text, 11);
        sViewsWithIds.put(R.id.tvBrowseFile, 12);
        sViewsWithIds.put(R.id.layout_uploaded_image, 13);
        sViewsWithIds.put(R.id.img_thumbnail, 14);
        sViewsWithIds.put(R.id.tv_file_name, 15);
        sViewsWithIds.put(R.id.btn_remove_image, 16);
        sViewsWithIds.put(R.id.seprator, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.separatorLine, 19);
    }

    /**
     * The listener objects are created once in the constructor and attached only when the
     * full-rebind bit 0x2 is set. The number each one is built with is the sourceId the callback
     * methods switch on: 1 for the info icon, 2 for text change, 3 for the action button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * The views in slots 0 and 9 receive bindings but have no public field in the base class: the
     * root layout, and the text that shows the document-required message.
     */
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills a 20-slot array, which the private
     * constructor then casts into fields.
     */
    public DcAdapterUploadDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DcAdapterUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at local field 0, is
        // watched.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[16]
                , (AutoCompleteTextView) bindings[6]
                , (FrameLayout) bindings[10]
                , (DCImageView) bindings[5]
                , (RoundedImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (DCRecyclerView) bindings[18]
                , (DCRecyclerView) bindings[1]
                , (DCSeparator) bindings[19]
                , (DCSeparator) bindings[2]
                , (DCSeparator) bindings[17]
                , (TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // The tags on the bound views are cleared after mapping, and setRootTag associates the
        // root view with this binding.
        this.btnAction.setTag(null);
        this.edtTxtView.setTag(null);
        this.imgInfo.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewHeader.setTag(null);
        this.separatorTitle.setTag(null);
        this.title.setTag(null);
        this.txtFieldType.setTag(null);
        this.txtOr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnTextChanged(this, 2);
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, which also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind, and bit 0x1 means the view model reference or all of
            // its properties changed. Plain assignment is enough here because a full rebind covers
            // both. The field starts at -1, so every bit is set before this first call.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending work until executeBindings
        // resets the field to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM ViewModel) {
        // Registers the new view model as observable local field 0, so its change notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, so the listeners are not reattached; each callback reads mViewModel
        // when it fires.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) triggers a rebind. A change reported for a
        // single property id returns false, and the views keep their old values until the next
        // full notification or setViewModel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for the values below. The visibility ints start at 0 but are
        // recomputed before use, since both the computation and the use sit behind the same 0x3
        // test.
        java.lang.Boolean viewModelIsInputRequired = null;
        int viewModelMisInfoIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMOptionTitle = null;
        java.lang.String viewModelMInputFieldValue = null;
        int viewModelIsInputRequiredViewVISIBLEViewGONE = 0;
        int viewModelIsOrOptionRequiredViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsDocRequired = null;
        java.lang.Boolean viewModelIsOrOptionRequired = null;
        java.lang.String viewModelMPlaceHolder = null;
        java.lang.String viewModelMGiveOptionType = null;
        int viewModelMisHeaderViewVISIBLEViewGONE = 0;
        int viewModelIsDocRequiredViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTvTitleName = null;
        java.lang.Boolean viewModelIsUploadButtonRequired = null;
        int viewModelIsUploadButtonRequiredViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM viewModel = mViewModel;
        boolean viewModelMisHeader = false;
        boolean viewModelMisInfoIcon = false;
        java.lang.String viewModelTextDocRequiredText = null;

        // Both 0x1 and 0x2 need fresh values, so every property is read when either bit is set.
        // With a null view model the strings stay null and the Booleans stay null, which safeUnbox
        // turns into false, so every conditional view becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInputRequired
                    viewModelIsInputRequired = viewModel.isInputRequired();
                    // read viewModel.MOptionTitle
                    viewModelMOptionTitle = viewModel.getMOptionTitle();
                    // read viewModel.MPlaceHolder
                    viewModelMPlaceHolder = viewModel.getMPlaceHolder();
                    // read viewModel.TvTitleName
                    viewModelTvTitleName = viewModel.getTvTitleName();
                    // read viewModel.MisInfoIcon
                    viewModelMisInfoIcon = viewModel.getMisInfoIcon();
                    // read viewModel.TextDocRequiredText
                    viewModelTextDocRequiredText = viewModel.getTextDocRequiredText();
                    // read viewModel.MGiveOptionType
                    viewModelMGiveOptionType = viewModel.getMGiveOptionType();
                    // read viewModel.MInputFieldValue
                    viewModelMInputFieldValue = viewModel.getMInputFieldValue();
                    // read viewModel.MisHeader
                    viewModelMisHeader = viewModel.getMisHeader();
                    // read viewModel.isOrOptionRequired
                    viewModelIsOrOptionRequired = viewModel.isOrOptionRequired();
                    // read viewModel.isDocRequired
                    viewModelIsDocRequired = viewModel.isDocRequired();
                    // read viewModel.isUploadButtonRequired
                    viewModelIsUploadButtonRequired = viewModel.isUploadButtonRequired();
                }
            // These bits record, in the local copy only, which side of each condition was chosen;
            // for example, 0x80 means the info icon shows and 0x40 means it does not. They are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelMisInfoIcon ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelMisHeader ? 0x2000L : 0x1000L;
            }


                // read ViewDataBinding.safeUnbox(viewModel.isInputRequired)
                viewModelIsInputRequired = ViewDataBinding.safeUnbox(viewModelIsInputRequired);
                // read viewModel.MisInfoIcon ? View.VISIBLE : View.GONE
                viewModelMisInfoIconViewVISIBLEViewGONE = ((viewModelMisInfoIcon) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.MisHeader ? View.VISIBLE : View.GONE
                viewModelMisHeaderViewVISIBLEViewGONE = ((viewModelMisHeader) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isOrOptionRequired)
                viewModelIsOrOptionRequired = ViewDataBinding.safeUnbox(viewModelIsOrOptionRequired);
                // read ViewDataBinding.safeUnbox(viewModel.isDocRequired)
                viewModelIsDocRequired = ViewDataBinding.safeUnbox(viewModelIsDocRequired);
                // read ViewDataBinding.safeUnbox(viewModel.isUploadButtonRequired)
                viewModelIsUploadButtonRequired = ViewDataBinding.safeUnbox(viewModelIsUploadButtonRequired);
            // The same branch recording applies to the four unboxed flags: 0x8/0x4 for input,
            // 0x20/0x10 for the or-option, 0x800/0x400 for doc-required, and 0x200/0x100 for the
            // upload button.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsInputRequired ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsOrOptionRequired ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsDocRequired ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsUploadButtonRequired ? 0x200L : 0x100L;
            }


                // read viewModelIsInputRequired ? View.VISIBLE : View.GONE
                viewModelIsInputRequiredViewVISIBLEViewGONE = ((viewModelIsInputRequired) ? (View.VISIBLE) : (View.GONE));
                // read viewModelIsOrOptionRequired ? View.VISIBLE : View.GONE
                viewModelIsOrOptionRequiredViewVISIBLEViewGONE = ((viewModelIsOrOptionRequired) ? (View.VISIBLE) : (View.GONE));
                // read viewModelIsDocRequired ? View.VISIBLE : View.GONE
                viewModelIsDocRequiredViewVISIBLEViewGONE = ((viewModelIsDocRequired) ? (View.VISIBLE) : (View.GONE));
                // read viewModelIsUploadButtonRequired ? View.VISIBLE : View.GONE
                viewModelIsUploadButtonRequiredViewVISIBLEViewGONE = ((viewModelIsUploadButtonRequired) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind, not when just the view model changes,
        // because each callback looks up mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAction.setOnClickListener(mCallback83);
            // Only the on-text-changed hook is set. The before-change and after-change hooks and
            // the inverse-binding listener are null, so edits reach the view model only through
            // onTextChanged and nothing writes back automatically.
            TextViewBindingAdapter.setTextWatcher(this.edtTxtView, null, mCallback82, null, null);
            this.imgInfo.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAction.setVisibility(viewModelIsUploadButtonRequiredViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the field alone when the new text matches what
            // is shown, so a rebind with unchanged text does not reset the field or its cursor.
            TextViewBindingAdapter.setText(this.edtTxtView, viewModelMInputFieldValue);
            this.edtTxtView.setHint(viewModelMPlaceHolder);
            // The input field, info icon, doc-required text, or-text and action button each follow
            // their own flag, so any combination of them can show.
            this.edtTxtView.setVisibility(viewModelIsInputRequiredViewVISIBLEViewGONE);
            this.imgInfo.setVisibility(viewModelMisInfoIconViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTextDocRequiredText);
            this.mboundView9.setVisibility(viewModelIsDocRequiredViewVISIBLEViewGONE);
            // The single MisHeader flag shows or hides both the header list and the separator
            // under the title.
            this.recyclerViewHeader.setVisibility(viewModelMisHeaderViewVISIBLEViewGONE);
            this.separatorTitle.setVisibility(viewModelMisHeaderViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, viewModelTvTitleName);
            TextViewBindingAdapter.setText(this.txtFieldType, viewModelMOptionTitle);
            TextViewBindingAdapter.setText(this.txtOr, viewModelMGiveOptionType);
            this.txtOr.setVisibility(viewModelIsOrOptionRequiredViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the OnClickListener was built with: 3 for the action button and 1
        // for the info icon.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference. A click while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonClick();
                }
                break;
            }
            // The info icon click uses the same null handling as the button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInfoClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The sourceId is not checked because this text listener is built with 2 and is the only
        // one. The start, before and count arguments are dropped; only the current text is passed
        // on, and edits made while no view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(((java.lang.CharSequence) text));
        }
    }
}
