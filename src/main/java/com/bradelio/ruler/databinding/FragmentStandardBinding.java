/*
 * Declares the page and view model variables of the fragment_standard layout and inflates it
 * through DataBindingUtil; no view handles are exposed. A subclass implements setPage and
 * setViewModel to store into mPage and mViewModel. The getters return those fields and are null
 * until they are set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.decibelmeter.StandardFragment;
import com.bradelio.ruler.module.home.decibelmeter.StandardViewModel;

public abstract class FragmentStandardBinding extends ViewDataBinding {
  protected StandardFragment mPage;
  protected StandardViewModel mViewModel;

  protected FragmentStandardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable StandardFragment page);

  @Nullable
  public StandardFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable StandardViewModel viewModel);

  @Nullable
  public StandardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_standard, root, attachToRoot);
  }
}
