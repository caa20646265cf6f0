/*
 * Base binding for the deviation tips dialog: it holds no views or variables and passes its
 * arguments straight to ViewDataBinding.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeviationTipsBinding extends ViewDataBinding {
  protected DialogDeviationTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
