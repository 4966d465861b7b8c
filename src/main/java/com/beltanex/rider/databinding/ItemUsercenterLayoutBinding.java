/*
 * Holds an ImageView, a RelativeLayout and a TextView from the item_usercenter_layout resource,
 * and provides static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

/**
 * Abstract, so the concrete binding class supplies the update logic; the three view fields are
 * final and set once in the constructor.
 */
public abstract class ItemUsercenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding, which tracks that many observed fields
   * for the subclass.
   */
  protected ItemUsercenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUsercenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemUsercenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsercenterLayoutBinding>inflateInternal(inflater, R.layout.item_usercenter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsercenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemUsercenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemUsercenterLayoutBinding>inflateInternal(inflater, R.layout.item_usercenter_layout, null, false, component);
  }

  public static ItemUsercenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemUsercenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, using this layout's id to pick the
    // binding class.
    return (ItemUsercenterLayoutBinding)bind(component, view, R.layout.item_usercenter_layout);
  }
}
