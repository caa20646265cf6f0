/*
 * Exposes the side-length dialog's input field and confirm button, both non-null, and inflates the
 * layout through DataBindingUtil.
 */
package com.bradelio.ruler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradelio.ruler.R;
import android.widget.EditText;
import android.widget.TextView;

public abstract class DialogAreaLineLengthInputBinding extends ViewDataBinding {
  @NonNull public final EditText etLength;
  @NonNull public final TextView tvConfirm;
  protected DialogAreaLineLengthInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etLength, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLength = etLength;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class generated for dialog_area_line_length_input and
    // returns it as this base type. With attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_area_line_length_input, root, attachToRoot);
  }
}
