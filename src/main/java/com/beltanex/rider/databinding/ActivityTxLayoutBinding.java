/*
 * Holds references to nine views of the activity_tx_layout layout, among them an EditText for the
 * input amount, a loading RelativeLayout and a toolbar, so code can reach them without looking
 * them up by id. The static inflate methods inflate that layout and return its binding, and bind
 * wraps a view already inflated from it. Each non-deprecated overload supplies the default
 * component and hands off to its deprecated counterpart.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

public abstract class ActivityTxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputAmount;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Typed as a plain View, so callers must cast it to reach any toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAccountBanlance;

  @NonNull
  public final TextView tvAccountBanlanceBiao;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBiao;

  @NonNull
  public final TextView tvTXXJBiao;

  @NonNull
  public final TextView tvTx;

  /**
   * A caller must pass the views in exactly this parameter order. Several parameters share the
   * TextView type, so swapping two of them would still compile but would attach the wrong view to
   * a field.
   */
  protected ActivityTxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputAmount, RelativeLayout rlLoading, View toolbar, TextView tvAccountBanlance,
      TextView tvAccountBanlanceBiao, TextView tvAll, TextView tvBiao, TextView tvTXXJBiao,
      TextView tvTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAmount = etInputAmount;
    this.rlLoading = rlLoading;
    this.toolbar = toolbar;
    this.tvAccountBanlance = tvAccountBanlance;
    this.tvAccountBanlanceBiao = tvAccountBanlanceBiao;
    this.tvAll = tvAll;
    this.tvBiao = tvBiao;
    this.tvTXXJBiao = tvTXXJBiao;
    this.tvTx = tvTx;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTxLayoutBinding>inflateInternal(inflater, R.layout.activity_tx_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTxLayoutBinding>inflateInternal(inflater, R.layout.activity_tx_layout, null, false, component);
  }

  public static ActivityTxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTxLayoutBinding)bind(component, view, R.layout.activity_tx_layout);
  }
}
