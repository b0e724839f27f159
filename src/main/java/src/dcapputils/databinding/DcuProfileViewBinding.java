/*
 * Abstract data-binding base for the profile layout. It holds typed references to that layout's
 * two circles, circular image, linear container, two relative containers and name text. Each
 * static inflate and bind method ends in a ViewDataBinding helper with the dcu_profile_view
 * layout; the overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass finds the views and hands them to the constructor.
 */
package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public abstract class DcuProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circleBackground;

  @NonNull
  public final DCCircle circleStatus;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final DCLinearLayout linearView;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final DCRelativeLayout viewName;

  /**
   * _localFieldCount goes to the superclass as the number of observed local fields; the subclass
   * in this document passes 0. The views must arrive in this parameter order, which the subclass
   * matches by index.
   */
  public DcuProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circleBackground, DCCircle circleStatus, CircleImageView imageView,
      DCLinearLayout linearView, DCRelativeLayout middleLayout, TextView textName,
      DCRelativeLayout viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackground = circleBackground;
    this.circleStatus = circleStatus;
    this.imageView = imageView;
    this.linearView = linearView;
    this.middleLayout = middleLayout;
    this.textName = textName;
    this.viewName = viewName;
  }

  @NonNull
  public static DcuProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DcuProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DcuProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it returns
    // to this type. When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<DcuProfileViewBinding>inflateInternal(inflater, R.layout.dcu_profile_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DcuProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<DcuProfileViewBinding>inflateInternal(inflater, R.layout.dcu_profile_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DcuProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DcuProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dcu_profile_view; the three-argument bind
    // is ViewDataBinding's own static helper.
    return (DcuProfileViewBinding)bind(component, view, R.layout.dcu_profile_view);
  }
}
