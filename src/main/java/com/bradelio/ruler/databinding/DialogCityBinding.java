/*
 * Holds the province dialog's option wheel and its left and right buttons as non-null fields set
 * once by the constructor, and declares no variables.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public abstract class DialogCityBinding extends ViewDataBinding {
  @NonNull
  public final OptionWheelLayout addressWheel;

  @NonNull
  public final TextView buLeft;

  @NonNull
  public final TextView buRight;

  /**
   * The order of the arguments matters: DialogCityBindingImpl passes bindings slots 1, 2 and 3 as
   * the wheel, the left button and the right button.
   */
  protected DialogCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout addressWheel,
      TextView buLeft,
      TextView buRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWheel = addressWheel;
    this.buLeft = buLeft;
    this.buRight = buRight;
  }
}
