/*
 * Declares the sixteen text views and the two bindable variables of the relation calculator
 * layout, and inflates that layout through DataBindingUtil. The constructor takes the views
 * already found in the inflated tree and keeps them as final fields, so callers reach each button
 * and the input and result lines directly. setPage and setViewModel are left to a subclass, which
 * stores into mPage and mViewModel and schedules a rebind. The getters only read those fields
 * back.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import com.bradelio.ruler.module.home.relation.RelationFragment;
import com.bradelio.ruler.module.home.relation.RelationViewModel;

public abstract class FragmentRelationBinding extends ViewDataBinding {
  @NonNull public final TextView btnHusband;
  @NonNull public final TextView btnWife;
  @NonNull public final TextView btnDad;
  @NonNull public final TextView btnMom;
  @NonNull public final TextView btnBroB;
  @NonNull public final TextView btnBroS;
  @NonNull public final TextView btnSisB;
  @NonNull public final TextView btnSisS;
  @NonNull public final TextView btnSon;
  @NonNull public final TextView btnDaughter;
  @NonNull public final TextView btnQuery;
  @NonNull public final TextView btnResult;
  @NonNull public final TextView btnClear;
  @NonNull public final TextView btnDelete;
  @NonNull public final TextView tvInput;
  @NonNull public final TextView tvResult;
  /**
   * Null until setPage is called; the getters return whatever the last setter stored, including
   * null.
   */
  @Bindable protected RelationFragment mPage;
  @Bindable protected RelationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass may watch. The views must arrive
   * in the same order as the fields, or each name would hold the wrong view.
   */
  protected FragmentRelationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnHusband, TextView btnWife, TextView btnDad, TextView btnMom, TextView btnBroB, TextView btnBroS, TextView btnSisB, TextView btnSisS, TextView btnSon, TextView btnDaughter, TextView btnQuery, TextView btnResult, TextView btnClear, TextView btnDelete, TextView tvInput, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHusband = btnHusband;
    this.btnWife = btnWife;
    this.btnDad = btnDad;
    this.btnMom = btnMom;
    this.btnBroB = btnBroB;
    this.btnBroS = btnBroS;
    this.btnSisB = btnSisB;
    this.btnSisS = btnSisS;
    this.btnSon = btnSon;
    this.btnDaughter = btnDaughter;
    this.btnQuery = btnQuery;
    this.btnResult = btnResult;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.tvInput = tvInput;
    this.tvResult = tvResult;
  }

  public abstract void setPage(@Nullable RelationFragment page);

  public abstract void setViewModel(@Nullable RelationViewModel viewModel);

  @Nullable
  public RelationFragment getPage() { return mPage; }

  @Nullable
  public RelationViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_relation, root, attachToRoot);
  }
}
