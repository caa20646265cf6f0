/*
 * Base binding for the angle screen: it exposes the camera PreviewView and holds a page and view
 * model that concrete subclasses set. The getters return whatever was last stored, and null until
 * then.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.ruler.angle.AngleFragment;
import com.bradelio.ruler.module.home.ruler.angle.AngleViewModel;

public abstract class FragmentAngleBinding extends ViewDataBinding {
  @NonNull public final PreviewView previewView;
  /**
   * Written only through the abstract setters; both stay null until a subclass stores a value.
   */
  @Bindable protected AngleFragment mPage;
  @Bindable protected AngleViewModel mViewModel;

  protected FragmentAngleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  /**
   * Subclasses decide whether setting the page also schedules a rebind.
   */
  public abstract void setPage(@Nullable AngleFragment page);

  @Nullable
  public AngleFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AngleViewModel viewModel);

  @Nullable
  public AngleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAngleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_angle, root, attachToRoot);
  }
}
