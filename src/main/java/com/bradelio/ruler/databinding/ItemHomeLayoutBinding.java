/*
 * Declares the binding contract for a home list item: an Integer icon and a nullable String title,
 * each with a protected field and an abstract setter for a subclass to implement.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeLayoutBinding extends ViewDataBinding {
  protected Integer mImgIcon;
  protected String mTitle;

  protected ItemHomeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgIcon(@Nullable Integer imgIcon);

  public abstract void setTitle(@Nullable String title);
}
