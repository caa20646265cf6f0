/*
 * Holds the three text views and the page variable of the distance result layout, and inflates
 * that layout through DataBindingUtil. The constructor receives the angle, distance and height
 * views found in the inflated tree. setPage is left to a subclass, which stores into mPage and
 * schedules a rebind; getPage reads it back and is null until it is set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import android.widget.TextView;
import com.bradelio.ruler.module.home.distance.result.ResultFragment;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull public final TextView tvAngle;
  @NonNull public final TextView tvDistance;
  @NonNull public final TextView tvHeight;
  @Bindable protected ResultFragment mPage;
  protected FragmentResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAngle, TextView tvDistance, TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAngle = tvAngle;
    this.tvDistance = tvDistance;
    this.tvHeight = tvHeight;
  }

  public abstract void setPage(@Nullable ResultFragment page);

  @Nullable
  public ResultFragment getPage() { return mPage; }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_result, root, attachToRoot);
  }
}
