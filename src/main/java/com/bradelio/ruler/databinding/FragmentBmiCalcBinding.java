/*
 * Base binding for the BMI input screen: it exposes the next button and two MyRulerView widgets,
 * and holds a page and view model that concrete subclasses set.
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
import com.bradelio.ruler.module.home.bmi.BmiCalcFragment;
import com.bradelio.ruler.module.home.bmi.BmiCalcViewModel;
import com.bradelio.ruler.util.MyRulerView;

public abstract class FragmentBmiCalcBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor from views the subclass has
   * already found.
   */
  @NonNull public final TextView btnNext;
  @NonNull public final MyRulerView llBmi;
  @NonNull public final MyRulerView tvBmiAge;
  /**
   * Null until a subclass setter runs; the getters return them without checks.
   */
  @Bindable protected BmiCalcFragment mPage;
  @Bindable protected BmiCalcViewModel mViewModel;

  protected FragmentBmiCalcBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, MyRulerView llBmi, MyRulerView tvBmiAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llBmi = llBmi;
    this.tvBmiAge = tvBmiAge;
  }

  /**
   * Abstract so the subclass decides whether storing a value also schedules a rebind.
   */
  public abstract void setPage(@Nullable BmiCalcFragment page);

  public abstract void setViewModel(@Nullable BmiCalcViewModel viewModel);

  @Nullable
  public BmiCalcFragment getPage() { return mPage; }

  @Nullable
  public BmiCalcViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentBmiCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_bmi_calc via DataBindingUtil; attachToRoot follows LayoutInflater's rules.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bmi_calc, root, attachToRoot);
  }
}
