/*
 * Declares the binding for a toolbar layout: a title, left and right icons given as Integers,
 * right text, a Boolean for showing the right side, and left and right click listeners. Each
 * variable has a protected field, an abstract setter for a subclass, and a getter that returns the
 * field as it is, null until set. The right TextView is a final field, and inflate builds the
 * binding from tools_layout through DataBindingUtil.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;

public abstract class ToolsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightTv;

  protected Boolean mRightShow;
  protected View.OnClickListener mLeftClick;
  protected String mRightText;
  protected Integer mLeftIcon;
  protected String mTitle;
  protected Integer mRightIcon;
  protected View.OnClickListener mRightClick;

  protected ToolsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTv = rightTv;
  }

  public abstract void setRightShow(@Nullable Boolean rightShow);

  public abstract void setLeftClick(@Nullable View.OnClickListener leftClick);

  public abstract void setRightText(@Nullable String rightText);

  public abstract void setLeftIcon(@Nullable Integer leftIcon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setRightIcon(@Nullable Integer rightIcon);

  public abstract void setRightClick(@Nullable View.OnClickListener rightClick);

  /**
   * The getters never fall back to a default, so a caller must handle null for any value not yet
   * set.
   */
  @Nullable
  public Boolean getRightShow() {
    return mRightShow;
  }

  @Nullable
  public View.OnClickListener getLeftClick() {
    return mLeftClick;
  }

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @Nullable
  public Integer getLeftIcon() {
    return mLeftIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Integer getRightIcon() {
    return mRightIcon;
  }

  @Nullable
  public View.OnClickListener getRightClick() {
    return mRightClick;
  }

  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so the usual LayoutInflater rules for a parent
    // and attaching apply.
    return DataBindingUtil.inflate(inflater, R.layout.tools_layout, root, attachToRoot);
  }
}
