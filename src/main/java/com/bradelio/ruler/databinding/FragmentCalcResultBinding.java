/*
 * Base binding for the BMI result screen: it exposes a DashboardView and nine TextViews of the
 * result layout, and holds a page and view model that concrete subclasses set. The constructor
 * only stores what it is given, and all behaviour beyond storage lies in subclasses.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.bmi.CalcResultFragment;
import com.bradelio.ruler.module.home.bmi.CalcResultViewModel;
import com.bradelio.ruler.widget.DashboardView;

public abstract class FragmentCalcResultBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and non-null, filled once from views the subclass found and
   * cast.
   */
  @NonNull public final DashboardView dvResult;
  @NonNull public final TextView tvWeightTxt;
  @NonNull public final TextView tvBmiTxt;
  @NonNull public final TextView tvBmiHxt;
  @NonNull public final TextView tvHint;
  @NonNull public final TextView tvBoneFatTxt;
  @NonNull public final TextView tvMgTxt;
  @NonNull public final TextView tvVisceralOxt;
  @NonNull public final TextView tvFatRxt;
  @NonNull public final TextView tvFatPxt;
  /**
   * Null until a subclass setter stores a value.
   */
  @Bindable protected CalcResultFragment mPage;
  @Bindable protected CalcResultViewModel mViewModel;

  /**
   * Arguments are matched by position, so swapping two of the nine TextViews compiles but puts
   * each view in the wrong field.
   */
  protected FragmentCalcResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DashboardView dvResult, TextView tvWeightTxt, TextView tvBmiTxt, TextView tvBmiHxt, TextView tvHint, TextView tvBoneFatTxt, TextView tvMgTxt, TextView tvVisceralOxt, TextView tvFatRxt, TextView tvFatPxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvResult = dvResult;
    this.tvWeightTxt = tvWeightTxt;
    this.tvBmiTxt = tvBmiTxt;
    this.tvBmiHxt = tvBmiHxt;
    this.tvHint = tvHint;
    this.tvBoneFatTxt = tvBoneFatTxt;
    this.tvMgTxt = tvMgTxt;
    this.tvVisceralOxt = tvVisceralOxt;
    this.tvFatRxt = tvFatRxt;
    this.tvFatPxt = tvFatPxt;
  }

  /**
   * Abstract so each subclass decides whether setting page or view model marks bindings dirty.
   */
  public abstract void setPage(@Nullable CalcResultFragment page);

  public abstract void setViewModel(@Nullable CalcResultViewModel viewModel);

  @Nullable
  public CalcResultFragment getPage() { return mPage; }

  @Nullable
  public CalcResultViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentCalcResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_calc_result, root, attachToRoot);
  }
}
