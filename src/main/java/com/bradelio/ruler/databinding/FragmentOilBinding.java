/*
 * Declares the oil price screen's binding: seven text views for the city, the five prices and the
 * update date, plus the OilFragment and OilViewModel variables. The concrete binding behind
 * inflate implements the setters and fills these views from the view model. The getters return the
 * stored variables unchanged.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.todayoilprice.OilFragment;
import com.bradelio.ruler.module.home.todayoilprice.OilViewModel;

public abstract class FragmentOilBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvP0;

  @NonNull
  public final TextView tvP89;

  @NonNull
  public final TextView tvP92;

  @NonNull
  public final TextView tvP95;

  @NonNull
  public final TextView tvP98;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Null until setPage or setViewModel runs on the concrete binding.
   */
  protected OilFragment mPage;
  protected OilViewModel mViewModel;

  /**
   * The caller passes the views already located, in this fixed order, and each is stored once in a
   * final field.
   */
  protected FragmentOilBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity,
      TextView tvP0,
      TextView tvP89,
      TextView tvP92,
      TextView tvP95,
      TextView tvP98,
      TextView tvUpdateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvP0 = tvP0;
    this.tvP89 = tvP89;
    this.tvP92 = tvP92;
    this.tvP95 = tvP95;
    this.tvP98 = tvP98;
    this.tvUpdateDate = tvUpdateDate;
  }

  public abstract void setPage(@Nullable OilFragment page);

  @Nullable
  public OilFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OilViewModel viewModel);

  @Nullable
  public OilViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_oil and returns its concrete binding; with attachToRoot false, adding the
    // root is left to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_oil, root, attachToRoot);
  }
}
