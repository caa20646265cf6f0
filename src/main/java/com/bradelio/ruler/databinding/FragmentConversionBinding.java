/*
 * Base binding for the conversion screen: it exposes the value EditText and the rgUnit RadioGroup,
 * and holds a page and view model that concrete subclasses set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.conversion.ConversionFragment;
import com.bradelio.ruler.module.home.conversion.ConversionViewModel;

public abstract class FragmentConversionBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled once from views the subclass found and cast.
   */
  @NonNull public final EditText etValue;
  @NonNull public final RadioGroup rgUnit;
  /**
   * Null until a setter runs; the concrete binding reads them when it rebinds.
   */
  @Bindable protected ConversionFragment mPage;
  @Bindable protected ConversionViewModel mViewModel;

  protected FragmentConversionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, RadioGroup rgUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.rgUnit = rgUnit;
  }

  /**
   * Abstract so the subclass controls dirty marking and rebind requests.
   */
  public abstract void setPage(@Nullable ConversionFragment page);

  public abstract void setViewModel(@Nullable ConversionViewModel viewModel);

  @Nullable
  public ConversionFragment getPage() { return mPage; }

  @Nullable
  public ConversionViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_conversion via DataBindingUtil and returns the binding made for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_conversion, root, attachToRoot);
  }
}
