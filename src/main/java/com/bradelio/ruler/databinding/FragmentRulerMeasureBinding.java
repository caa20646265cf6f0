/*
 * Holds the views and variables of the ruler measuring layout and inflates it through
 * DataBindingUtil. The constructor keeps the angle view, photo image and camera preview found in
 * the inflated tree as final fields, so the page can drive them directly. The subclass stores the
 * page and view model in setPage and setViewModel, and the getters return them, null until set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.ruler.RulerMeasureFragment;
import com.bradelio.ruler.module.home.ruler.RulerMeasureViewModel;
import com.bradelio.ruler.util.AngleView;

public abstract class FragmentRulerMeasureBinding extends ViewDataBinding {
  @NonNull public final AngleView angleView;
  @NonNull public final ImageView photoImage;
  @NonNull public final PreviewView previewView;
  @Bindable protected RulerMeasureFragment mPage;
  @Bindable protected RulerMeasureViewModel mViewModel;

  /**
   * The three views must be passed in the declared field order. _localFieldCount is how many
   * observable values the subclass tracks.
   */
  protected FragmentRulerMeasureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AngleView angleView, ImageView photoImage, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleView = angleView;
    this.photoImage = photoImage;
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable RulerMeasureFragment page);

  @Nullable
  public RulerMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RulerMeasureViewModel viewModel);

  @Nullable
  public RulerMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ruler_measure, root, attachToRoot);
  }
}
