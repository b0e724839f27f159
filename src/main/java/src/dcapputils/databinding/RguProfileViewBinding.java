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
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.R;

public abstract class RguProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView textName;

  protected RguProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textName = textName;
  }

  @NonNull
  public static RguProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RguProfileViewBinding>inflateInternal(inflater, R.layout.rgu_profile_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RguProfileViewBinding bind(@NonNull View view) {
    return (RguProfileViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rgu_profile_view);
  }
}
