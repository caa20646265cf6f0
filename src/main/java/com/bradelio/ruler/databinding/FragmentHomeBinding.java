/*
 * Exposes the home layout's imgAd image and nativeAdView frame, plus the HomeFragment and
 * HomeViewModel variables for the expressions in fragment_home. The setters are abstract and left
 * to the concrete binding that inflate gets from DataBindingUtil. The getters read back the fields
 * those setters store.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.HomeFragment;
import com.bradelio.ruler.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Both stay null until their setters run; getPage and getViewModel return them unchanged.
   */
  protected HomeFragment mPage;
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result type comes from the generic return of DataBindingUtil.inflate, so no explicit
    // cast is written.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
  }
}
