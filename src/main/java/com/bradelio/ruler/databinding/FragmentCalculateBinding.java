/*
 * Base binding for the calculator screen: it exposes the two included key pad bindings, the input
 * field, its horizontal scroller and the result text, and holds a shared click listener and a view
 * model that subclasses set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.calculate.CalculateViewModel;

public abstract class FragmentCalculateBinding extends ViewDataBinding {
  /**
   * These are bindings of included layouts, not views; the enclosing binding passes values on to
   * them.
   */
  @NonNull
  public final CalulatorLayoutBinding incuCalculatorLayout;

  @NonNull
  public final ScienceLayoutBinding incuScienceLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final HorizontalScrollView inputHorizontalScrollView;

  @NonNull
  public final TextView resultDisplay;

  /**
   * Neither field has a getter here, so only subclasses read them; both stay null until set.
   */
  protected View.OnClickListener mOnclickAll;

  protected CalculateViewModel mViewModel;

  protected FragmentCalculateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CalulatorLayoutBinding incuCalculatorLayout, ScienceLayoutBinding incuScienceLayout, EditText input,
      HorizontalScrollView inputHorizontalScrollView, TextView resultDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incuCalculatorLayout = incuCalculatorLayout;
    this.incuScienceLayout = incuScienceLayout;
    this.input = input;
    this.inputHorizontalScrollView = inputHorizontalScrollView;
    this.resultDisplay = resultDisplay;
  }

  /**
   * Subclasses decide how the listener reaches the views and pads.
   */
  public abstract void setOnclickAll(@Nullable View.OnClickListener onclickAll);

  public abstract void setViewModel(@Nullable CalculateViewModel viewModel);

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_calculate via DataBindingUtil and returns the binding made for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_calculate, root, attachToRoot);
  }
}
