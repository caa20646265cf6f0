/*
 * Declares what the main activity's layout exposes: the tab host view, plus page and viewModel
 * variables whose setters ActivityMainBindingImpl supplies.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.module.main.MainActivity;
import com.bradelio.ruler.module.main.MainViewModel;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Protected so that the Impl's setters can write them. The getters below return whatever was
   * last set, or null before any set.
   */
  protected MainActivity mPage;
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  /**
   * ActivityMainBindingImpl stores the value without scheduling a rebind.
   */
  public abstract void setPage(@Nullable MainActivity page);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
