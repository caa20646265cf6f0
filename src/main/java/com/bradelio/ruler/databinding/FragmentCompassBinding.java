/*
 * Base binding for the compass screen: it exposes the compass image, its frame, a second image,
 * the content column, a camera PreviewView and a frame named view, and holds a page and view model
 * that concrete subclasses set.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.compass.CompassFragment;
import com.bradelio.ruler.module.home.compass.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  /**
   * Six final, non-null views, filled once from views the subclass found and cast.
   */
  @NonNull
  public final ImageView compass;

  @NonNull
  public final FrameLayout compassLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout view;

  /**
   * Null until a subclass setter runs; the getters hand them back unchanged.
   */
  protected CompassFragment mPage;
  protected CompassViewModel mViewModel;

  /**
   * Views are matched by position, so the two ImageView and two FrameLayout parameters can be
   * swapped without a compile error.
   */
  protected FragmentCompassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, FrameLayout compassLayout, ImageView image, LinearLayout contentLayout,
      PreviewView previewView, FrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.compassLayout = compassLayout;
    this.image = image;
    this.contentLayout = contentLayout;
    this.previewView = previewView;
    this.view = view;
  }

  /**
   * Abstract so each subclass decides how a new value reaches the views.
   */
  public abstract void setPage(@Nullable CompassFragment page);

  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassFragment getPage() { return mPage; }

  @Nullable
  public CompassViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_compass via DataBindingUtil and returns the binding made for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_compass, root, attachToRoot);
  }
}
