/*
 * Gives the flashlight screen typed access to its switcher ImageView and holds the
 * FlashLightFragment and FlashLightViewModel variables. A concrete binding implements the two
 * setters, and inflate obtains it from fragment_flash_light through DataBindingUtil. The getters
 * simply return the stored fields.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.flashlight.FlashLightFragment;
import com.bradelio.ruler.module.home.flashlight.FlashLightViewModel;

public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switcher;

  /**
   * Null until the concrete binding's setters store them; the getters add no rebind or null check.
   */
  protected FlashLightFragment mPage;
  protected FlashLightViewModel mViewModel;

  protected FragmentFlashLightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
  }

  public abstract void setPage(@Nullable FlashLightFragment page);

  public abstract void setViewModel(@Nullable FlashLightViewModel viewModel);

  @Nullable
  public FlashLightFragment getPage() { return mPage; }

  @Nullable
  public FlashLightViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then the view is inflated without parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_flash_light, root, attachToRoot);
  }
}
