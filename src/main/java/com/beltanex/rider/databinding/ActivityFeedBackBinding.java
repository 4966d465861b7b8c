/*
 * Abstract data-binding class for activity_feed_back that exposes a TextView, an EditText and a
 * RelativeLayout from the inflated layout as final fields. Callers get an instance from inflate,
 * which builds the views from the layout, or from bind, which attaches to a view already inflated.
 * Both paths reach ViewDataBinding with this layout's id, and the forms lacking a component use
 * DataBindingUtil's default.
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

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFeedBack;

  @NonNull
  public final EditText inputFeedBack;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * A subclass fills these fields once with views it has already cast, so they stay fixed for the
   * life of the binding.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedBack, EditText inputFeedBack, RelativeLayout rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedBack = btnFeedBack;
    this.inputFeedBack = inputFeedBack;
    this.rlLoading = rlLoading;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_feed_back's id, so the view must be the root of that layout.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
