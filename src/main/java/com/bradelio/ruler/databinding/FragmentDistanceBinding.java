/*
 * Declares the distance screen's binding: a camera PreviewView, the tvYourHeight text view, and
 * page and view model variables whose setters a concrete binding implements. inflate creates that
 * binding from fragment_distance through DataBindingUtil. The getters return the last stored
 * values, which are null until a setter runs.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.bradelio.ruler.module.home.distance.DistanceFragment;
import com.bradelio.ruler.module.home.distance.DistanceViewModel;

public abstract class FragmentDistanceBinding extends ViewDataBinding {
  @NonNull public final PreviewView previewView;
  @NonNull public final TextView tvYourHeight;
  @Bindable protected DistanceFragment mPage;
  @Bindable protected DistanceViewModel mViewModel;
  protected FragmentDistanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, TextView tvYourHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.tvYourHeight = tvYourHeight;
  }

  public abstract void setPage(@Nullable DistanceFragment page);

  @Nullable
  public DistanceFragment getPage() { return mPage; }

  public abstract void setViewModel(@Nullable DistanceViewModel viewModel);

  @Nullable
  public DistanceViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_distance, root, attachToRoot);
  }
}
