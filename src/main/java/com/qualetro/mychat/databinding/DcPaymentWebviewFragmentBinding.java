/*
 * Declares the typed view fields and the bindable DcWebViewPVM for the payment web-view layout. It
 * also offers factories that create a binding either by inflating that layout or by attaching to a
 * view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.dc_payment_webview_fragment, and both bind overloads pass the view to the library's
 * bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCWebView;

public abstract class DcPaymentWebviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DcStateManagerConstraintLayout layoutState;

    @NonNull
    public final DCRelativeLayout layoutToolBar;

    /**
     * Binding of the included toolbar layout rather than a plain view; the toolbar's widgets are
     * reached through its own fields.
     */
    @NonNull
    public final ToolbarGlobalBinding toolbar;

    @NonNull
    public final DCWebView webView;

    /**
     * Held here for getViewModel; the concrete setter decides whether setting it triggers a
     * rebind.
     */
    @Bindable
    protected DcWebViewPVM mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass reserves; the views arrive
     * already cast from the layout's binding array.
     */
    public DcPaymentWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DcStateManagerConstraintLayout layoutState, DCRelativeLayout layoutToolBar, ToolbarGlobalBinding toolbar,
        DCWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutState = layoutState;
        this.layoutToolBar = layoutToolBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable DcWebViewPVM viewModel);

    @Nullable
    public DcWebViewPVM getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static DcPaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcPaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcPaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcPaymentWebviewFragmentBinding>inflateInternal(inflater, R.layout.dc_payment_webview_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DcPaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DcPaymentWebviewFragmentBinding>inflateInternal(inflater, R.layout.dc_payment_webview_fragment, null, false, component);
    }

    public static DcPaymentWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcPaymentWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dc_payment_webview_fragment layout.
        return (DcPaymentWebviewFragmentBinding)bind(component, view, R.layout.dc_payment_webview_fragment);
    }
}
