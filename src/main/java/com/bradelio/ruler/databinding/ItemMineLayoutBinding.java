/*
 * Declares the binding contract for a mine list item with a description, a title and an Integer
 * image; the fields are @Bindable, so each gets a property id for change notification, and a
 * subclass supplies the setters.
 */
package com.bradelio.ruler.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineLayoutBinding extends ViewDataBinding {
  @Bindable protected String mDesc;
  @Bindable protected String mTitle;
  @Bindable protected Integer mImgRes;

  protected ItemMineLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDesc(@Nullable String desc);

  public abstract void setTitle(@Nullable String title);

  public abstract void setImgRes(@Nullable Integer imgRes);
}
