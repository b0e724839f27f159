/*
 * Binds a row whose root background follows the view model's colorCode, whose text and two icons
 * take its tintColor, and whose text comes from the locale. Setters raise dirty bits (0x1 locale,
 * 0x2 view model) and ask for a rebind; executeBindings clears the bits and rewrites only the
 * views those bits cover, while 0x4 forces everything plus the click listener. A click on the root
 * calls specialityPostingClick on whichever view model is set at that moment.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class PostingSpecialityAndOptionsBottomBindingImpl extends PostingSpecialityAndOptionsBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found only through their binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback666;

    public PostingSpecialityAndOptionsBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one per view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostingSpecialityAndOptionsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the root, 3 the right arrow, 1 the
        // settings icon and 2 the options text.
        super(bindingComponent, root, 0
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        this.clSpecialityMainLayout.setTag(null);
        this.ivRightArrow.setTag(null);
        this.ivSettings.setTag(null);
        this.tvPostingOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback666 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used below (0x5 and 0x6), so this one bit makes the next
                // pass redo text, colors and the listener.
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM ViewModel) {
        // 0x2 & 0x6 is nonzero, so a new view model reapplies the colors, while 0x2 & 0x5 is zero
        // and leaves the locale text alone.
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
        java.lang.String dcLocaleK1837 = null;
        // Both colors default to 0 and keep that value when the view model is null, so the
        // background and colors are set to color value 0 rather than skipped.
        int viewModelColorCode = 0;
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM viewModel = mViewModel;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        int viewModelTintColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (dcLocale != null) {
                // read dcLocale.k1837
                dcLocaleK1837 = dcLocale.getK1837();
            }
        }
        // Example: flags 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so colorCode and tintColor
        // are read and applied below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorCode
                    viewModelColorCode = viewModel.getColorCode();
                    // read viewModel.tintColor
                    viewModelTintColor = viewModel.getTintColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clSpecialityMainLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorCode));
            this.tvPostingOptions.setTextColor(viewModelTintColor);
            // ImageView.setImageTintList exists only from API level 21, so on older devices the
            // icons are left untinted.
            if (getBuildSdkInt() >= 21) {
                this.ivRightArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTintColor));
                this.ivSettings.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTintColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clSpecialityMainLayout.setOnClickListener(mCallback666);
        }
        // The text is written after its color was set above in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostingOptions, dcLocaleK1837);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM viewModel = mViewModel;



        // mViewModel was read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile; a null view model drops the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.specialityPostingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocale
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
