/*
 * Holds the camera preview view and the page variable of the fragment_take layout and inflates it
 * through DataBindingUtil. The constructor keeps the preview found in the inflated tree. setPage
 * is left to a subclass that stores into mPage and schedules a rebind, and getPage returns mPage,
 * null until set.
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
import androidx.camera.view.PreviewView;
import com.bradelio.ruler.module.home.area.take.TakeFragment;

public abstract class FragmentTakeBinding extends ViewDataBinding {
  @NonNull public final PreviewView previewView;
  @Bindable protected TakeFragment mPage;
  protected FragmentTakeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable TakeFragment page);

  @Nullable
  public TakeFragment getPage() { return mPage; }

  @NonNull
  public static FragmentTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_take, root, attachToRoot);
  }
}
