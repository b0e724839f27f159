/*
 * Declares the typed binding for the dc_banner_pager_fragment layout. It holds the gif view, the
 * rounded image and the progress bar from that layout, plus a bindable banner view model. Static
 * factories either inflate the layout or attach to a view that is already inflated. Each
 * non-deprecated factory fills in the library's default component and forwards to a deprecated
 * overload, which passes the layout id to ViewDataBinding. The concrete subclass that comes back
 * from that call does the rebinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcBannerPaggerPVM;

import pl.droidsonroids.gif.GifImageView;

import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcBannerPagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final GifImageView gifImageView;

    /**
     * Written only through the subclass's setViewModel and may be null; while it is null, the
     * subclass's click handler does nothing.
     */
    @Bindable
    protected DcBannerPaggerPVM mViewModel;

    @NonNull
    public final DCRoundedImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The views arrive already located in the inflated hierarchy. localFieldCount is the number of
     * observable fields the subclass tracks, and the subclass passes zero.
     */
    public DcBannerPagerFragmentBinding(Object component, View view, int localFieldCount, GifImageView gifImageView, DCRoundedImageView imageView, ProgressBar progressBar) {
        super(component, view, localFieldCount);
        this.gifImageView = gifImageView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public static DcBannerPagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcBannerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DcBannerPaggerPVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation stores the model, sets the view-model dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DcBannerPaggerPVM viewModel);

    @Deprecated
    public static DcBannerPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id, so an inflated view can be
        // wrapped without inflating it again.
        return (DcBannerPagerFragmentBinding) bind(component, view, R.layout.dc_banner_pager_fragment);
    }

    @Deprecated
    @NonNull
    public static DcBannerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DcBannerPagerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_banner_pager_fragment, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DcBannerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToParent false, so the root comes back detached and has no
     * parent layout params until the caller adds it.
     */
    @Deprecated
    @NonNull
    public static DcBannerPagerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (DcBannerPagerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_banner_pager_fragment, null, false, component);
    }
}
