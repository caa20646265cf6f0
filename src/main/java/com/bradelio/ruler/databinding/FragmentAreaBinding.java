/*
 * Base binding for the area measuring screen: it exposes the AreaMeasureView and the FrameLayout
 * around it, and holds a page and view model that concrete subclasses set.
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
import android.widget.FrameLayout;
import com.bradelio.ruler.module.home.area.AreaFragment;
import com.bradelio.ruler.module.home.area.AreaViewModel;
import com.bradelio.ruler.widget.AreaMeasureView;

public abstract class FragmentAreaBinding extends ViewDataBinding {
  /**
   * Both views come from the subclass already found and cast, and stay fixed for the binding's
   * life.
   */
  @NonNull public final FrameLayout areaMeasureLayout;
  @NonNull public final AreaMeasureView areaMeasureView;
  /**
   * Null until a subclass setter stores a value; the getters return them as they are.
   */
  @Bindable protected AreaFragment mPage;
  @Bindable protected AreaViewModel mViewModel;
  protected FragmentAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaMeasureLayout, AreaMeasureView areaMeasureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMeasureLayout = areaMeasureLayout;
    this.areaMeasureView = areaMeasureView;
  }

  /**
   * The setters are abstract so each subclass decides whether a change schedules a rebind.
   */
  public abstract void setPage(@Nullable AreaFragment page);

  @Nullable
  public AreaFragment getPage() { return mPage; }

  public abstract void setViewModel(@Nullable AreaViewModel viewModel);

  @Nullable
  public AreaViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_area through DataBindingUtil and returns the binding it makes for that
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_area, root, attachToRoot);
  }
}
