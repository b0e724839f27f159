/*
 * Concrete binding for one webinar stats row. It maps the inflated view tree into an index array,
 * records pending work as bits in mDirtyFlags, and in executeBindings copies view model strings
 * into the title, subtitle and watch text views. Bit 0x1 marks a view model change, meaning either
 * a new view model from setViewModel or an _all notification from the observed one. Bit 0x2 marks
 * a full invalidation, which also attaches the root click listener. A click on the root goes
 * through mCallback695 to _internalCallbackOnClick, which calls goToWebinarStatsDetail on the view
 * model when one is set. Every read and write of the flags happens inside synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcWebinarStatsAdapterBindingImpl extends DcWebinarStatsAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 4 to 6 in the bindings array,
        // while slots 0 to 3 hold the root and the three text views, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 4);
        sViewsWithIds.put(R.id.imgRightGo, 5);
        sViewsWithIds.put(R.id.sepratorTiny, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DcWebinarStatsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills, matching indices 0 to 6 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcWebinarStatsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed object: the view model at local field id 0,
        // registered in setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the mapped views are cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        this.textWatch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback695 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2. The first executeBindings then attaches mCallback695, and because 0x2 &
        // 0x3 is nonzero it also sets the texts, using nulls if no view model has arrived yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; that is harmless because
                // 0x2 alone already passes both the 0x3 text check and the 0x2 listener check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from an invalidation or a view model change
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM ViewModel) {
        // Moves the observer for local field 0 to the new view model, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new variable to listeners of this binding, then requestRebind schedules
        // executeBindings. Flag 0x1 alone updates the texts but does not re-attach the click
        // listener.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM ViewModel, int fieldId) {
        // Only an _all notification marks the row dirty, so a notification for a single property
        // id returns false and leaves the texts as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextWatch = null;
        java.lang.String textWatchTextTimeConcat = null;
        java.lang.String viewModelTextWatchTime = null;
        java.lang.String viewModelTextTitle = null;
        com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTextSubtitle = null;
        java.lang.String textWatchCombinedText = null;

        // 0x3 is 0x1 | 0x2, so the strings are read after either a view model change or a full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four strings stay null, yet both
                // MiscHelpers.concatStrings calls below still run: first on textWatch with " ",
                // then on that result with textWatchTime.
                if (viewModel != null) {
                    // read viewModel.textWatch
                    viewModelTextWatch = viewModel.getTextWatch();
                    // read viewModel.textWatchTime
                    viewModelTextWatchTime = viewModel.getTextWatchTime();
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.textSubtitle
                    viewModelTextSubtitle = viewModel.getTextSubtitle();
                }


                // read MiscHelpers.concatStrings(viewModel.textWatch, " ")
                textWatchTextTimeConcat = com.qualetro.obfuscated.MiscHelpers.concatStrings(viewModelTextWatch, " ");

                // read MiscHelpers.concatStrings(MiscHelpers.concatStrings(viewModel.textWatch, " "), viewModel.textWatchTime)
                textWatchCombinedText = com.qualetro.obfuscated.MiscHelpers.concatStrings(textWatchTextTimeConcat, viewModelTextWatchTime);
        }
        // The listener is set only on a full invalidation, not on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback695);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The androidx TextViewBindingAdapter.setText skips the update when the new text
            // equals the current text, so repeated passes with the same strings do not reset the
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelTextSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWatch, textWatchCombinedText);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback695;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.goToWebinarStatsDetail();
        }
    }
}
