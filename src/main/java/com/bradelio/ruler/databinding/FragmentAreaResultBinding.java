/*
 * Base binding for the area result screen: it exposes no views, only a page and view model that
 * concrete subclasses set through the abstract setters.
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
import com.bradelio.ruler.module.home.area.result.ResultAreaViewModel;
import com.bradelio.ruler.module.home.area.result.ResultFragment;

public abstract class FragmentAreaResultBinding extends ViewDataBinding {
  /**
   * Both null until set; the getters return them unchanged.
   */
  @Bindable protected ResultFragment mPage;
  @Bindable protected ResultAreaViewModel mViewModel;
  /**
   * With no views to hand over, only the component, root and local field count reach
   * ViewDataBinding.
   */
  protected FragmentAreaResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ResultFragment page);

  public abstract void setViewModel(@Nullable ResultAreaViewModel viewModel);

  @Nullable
  public ResultFragment getPage() { return mPage; }

  @Nullable
  public ResultAreaViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_area_result through DataBindingUtil and returns the binding made for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_area_result, root, attachToRoot);
  }
}
