/*
 * Base of the number pad binding. It holds only the shared click listener, which the Impl's
 * setOnclickAll stores in mOnclickAll and later applies.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CalulatorLayoutBinding extends ViewDataBinding {
  protected View.OnClickListener mOnclickAll;

  protected CalulatorLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnclickAll(@Nullable View.OnClickListener onclickAll);
}
