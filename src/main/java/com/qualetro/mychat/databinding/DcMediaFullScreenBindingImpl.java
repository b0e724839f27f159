/*
 * Binds a full-screen media layout to a DCMediaFullScreenPVM view model. The constructor maps the
 * inflated view tree into twelve slots, hands the typed views to the parent binding, creates the
 * click and text-change callbacks, and schedules a first rebind. executeBindings reads and clears
 * a dirty bitmask under a lock. It attaches listeners and the caption length limit only on a full
 * invalidate (bit 0x4), and pushes the view model's title and caption hint on a full invalidate or
 * a view-model change (bit 0x2). Each callback carries a source id, which the two
 * _internalCallback methods use to pick a view-model method; they do nothing while no view model
 * is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

/**
 * One instance receives every click and text-change event from its own views, and tells them apart
 * only by the integer source id given to each callback object in the constructor.
 */
public class DcMediaFullScreenBindingImpl extends DcMediaFullScreenBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that carry no binding expression to their slots 6 to 11 in the
        // bindings array, after slots 0 to 5, which hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.editButton, 7);
        sViewsWithIds.put(R.id.mediaViewPager, 8);
        sViewsWithIds.put(R.id.mediaBottomLayout, 9);
        sViewsWithIds.put(R.id.captionEditTextLayout, 10);
        sViewsWithIds.put(R.id.mediaRecyclerView, 11);
    }
    // views
    @NonNull
    private final DcStateManagerConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x2 means the view model was replaced and 0x4 means a full rebind; every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DcMediaFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 has to be the highest slot index used (11) plus one, or the casts
        // in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DcMediaFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[11]
            , (com.qualetro.mychat.ui.post.DCExtendedViewPager) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags the layout uses to locate these views during mapping, leaving each
        // view's tag free.
        this.backButton.setTag(null);
        this.captionEditText.setTag(null);
        this.mboundView0 = (DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roateIcon.setTag(null);
        this.sendButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback234 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback235 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        mCallback233 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // This makes the first executeBindings wire listeners and read the view model, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every block:
                // executeBindings tests 0x6, which includes 0x4.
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
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass rereads title and hint without
            // re-attaching listeners. notifyPropertyChanged tells observers of this binding, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id the layout does not declare, so callers can tell that
        // the value was not applied.
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter running during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddACaptionHint = null;
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM viewModel = mViewModel;

        // 0x6 is 0x2 or 0x4. With a null view model, both strings stay null and the hint and title
        // are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addACaptionHint
                    viewModelAddACaptionHint = viewModel.getAddACaptionHint();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so listeners
        // are not set again; they read mViewModel when an event fires anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback233);
            TextViewBindingAdapter.setMaxLength(this.captionEditText, 1024);
            // Only the on-text-changed slot is filled; the before- and after-change slots get
            // null.
            TextViewBindingAdapter.setTextWatcher(this.captionEditText, null, mCallback235, null, null);
            this.roateIcon.setOnClickListener(mCallback234);
            this.sendButton.setOnClickListener(mCallback236);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.captionEditText.setHint(viewModelAddACaptionHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so whichever view model was set last handles the event.
        com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 3 is the text-change callback, so it has no case here and is ignored if it ever
        // arrives.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.rotateButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.qualetro.mychat.parentviewmodel.DCMediaFullScreenPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Does not check sourceId, since only one text-change callback exists. Only the new text
        // is passed on; start, before and count are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCaptionTextChangeListner(callbackArg_0);
        }
    }
}
