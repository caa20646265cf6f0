/*
 * Declares the typed view handles and variables of the decibel meter layout, with abstract setters
 * that a concrete binding implements to record the change and schedule a rebind. inflate builds
 * that concrete binding from fragment_decibel_meter through DataBindingUtil, after which callers
 * set the page and view model. The getters just return what was last stored.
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
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterFragment;
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterViewModel;

public abstract class FragmentDecibelMeterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decibelPointer;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMax;

  /**
   * Null until the concrete binding's setPage or setViewModel writes them; the getters below read
   * them back with no rebind or null check.
   */
  protected DecibelMeterFragment mPage;
  protected DecibelMeterViewModel mViewModel;

  protected FragmentDecibelMeterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView decibelPointer,
      TextView tvAverage,
      TextView tvCurrent,
      TextView tvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decibelPointer = decibelPointer;
    this.tvAverage = tvAverage;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
  }

  public abstract void setPage(@Nullable DecibelMeterFragment page);

  @Nullable
  public DecibelMeterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DecibelMeterViewModel viewModel);

  @Nullable
  public DecibelMeterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecibelMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_decibel_meter, root, attachToRoot);
  }
}
