/*
 * Base binding for the fragment_check_city layout: it exposes the cityList RecyclerView and holds
 * a page and view model that concrete subclasses set.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.todayoilprice.CheckCityFragment;
import com.bradelio.ruler.module.home.todayoilprice.CheckCityViewModel;

public abstract class FragmentCheckCityBinding extends ViewDataBinding {
  /**
   * Final and non-null: filled once from a view the subclass already found and cast.
   */
  @NonNull
  public final RecyclerView cityList;

  /**
   * Protected so only subclasses write them; null until a setter runs, and the getters return them
   * unchanged.
   */
  protected CheckCityFragment mPage;
  protected CheckCityViewModel mViewModel;

  protected FragmentCheckCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
  }

  /**
   * Abstract so the subclass decides whether setting a value also schedules a rebind.
   */
  public abstract void setPage(@Nullable CheckCityFragment page);

  @Nullable
  public CheckCityFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CheckCityViewModel viewModel);

  @Nullable
  public CheckCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_check_city via DataBindingUtil and returns the binding made for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_check_city, root, attachToRoot);
  }
}
