/*
 * Declares the level screen's binding, with two angle text views, the bubble image and only a page
 * variable (no view model). The concrete binding implements setPage and is created by inflate from
 * fragment_level_measure. getPage returns whatever was last set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.level.LevelFragment;

public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleX;

  @NonNull
  public final TextView angleY;

  @NonNull
  public final ImageView bubble;

  /**
   * The concrete binding reads this when it builds the toolbar's back listener.
   */
  protected LevelFragment mPage;

  protected FragmentLevelMeasureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView angleX, TextView angleY, ImageView bubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleX = angleX;
    this.angleY = angleY;
    this.bubble = bubble;
  }

  public abstract void setPage(@Nullable LevelFragment page);

  @Nullable
  public LevelFragment getPage() { return mPage; }

  @NonNull
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding that DataBindingUtil selects for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_level_measure, root, attachToRoot);
  }
}
