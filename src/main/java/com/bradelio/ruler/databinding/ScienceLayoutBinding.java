/*
 * Declares the binding for the scientific key panel: four buttons held as final fields set once in
 * the constructor, and one click listener variable that a subclass applies through
 * setOnclickScienceAll.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScienceLayoutBinding extends ViewDataBinding {
  /**
   * The buttons are public, so code holding the binding reaches them without a view lookup.
   */
  @NonNull
  public final Button degreeButton;

  @NonNull
  public final Button sineButton;

  @NonNull
  public final Button cosineButton;

  @NonNull
  public final Button tangentButton;

  /**
   * Read by the subclass on each rebind; a null value leaves the keys with no click listener.
   */
  protected View.OnClickListener mOnclickScienceAll;

  protected ScienceLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button degreeButton, Button sineButton, Button cosineButton, Button tangentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeButton = degreeButton;
    this.sineButton = sineButton;
    this.cosineButton = cosineButton;
    this.tangentButton = tangentButton;
  }

  public abstract void setOnclickScienceAll(@Nullable View.OnClickListener onclickScienceAll);
}
