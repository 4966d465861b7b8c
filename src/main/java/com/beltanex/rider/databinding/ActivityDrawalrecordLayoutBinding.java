/*
 * Abstract data-binding class for the activity_drawalrecord_layout layout. It holds the three
 * views that a concrete subclass pulls out of the inflated tree, and it offers static inflate and
 * bind entry points. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, while bind looks up a binding for a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltanex.rider.R;
import com.beltanex.rider.weight.XRecyclerContentLayoutTest;

public abstract class ActivityDrawalrecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swiperLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final XRecyclerContentLayoutTest xrcRecord;

  /**
   * Only a subclass calls this, supplying views already cast to the right types; each field is
   * assigned exactly once here, so the references never change afterwards.
   */
  protected ActivityDrawalrecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swiperLayout, View toolbar,
      XRecyclerContentLayoutTest xrcRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiperLayout = swiperLayout;
    this.toolbar = toolbar;
    this.xrcRecord = xrcRecord;
  }

  @NonNull
  public static ActivityDrawalrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawalrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawalrecordLayoutBinding>inflateInternal(inflater, R.layout.activity_drawalrecord_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawalrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawalrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityDrawalrecordLayoutBinding>inflateInternal(inflater, R.layout.activity_drawalrecord_layout, null, false, component);
  }

  public static ActivityDrawalrecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawalrecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of activity_drawalrecord_layout, the layout id
    // passed for the lookup.
    return (ActivityDrawalrecordLayoutBinding)bind(component, view, R.layout.activity_drawalrecord_layout);
  }
}
