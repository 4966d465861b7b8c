/*
 * Exposes the list screen's two views, the custom list layout and the pull-to-refresh layout, as
 * final fields; the layout has no bindable variable. Each inflate or bind variant ends in the
 * library's inflateInternal or bind with R.layout.fragment_main. The forms without a component
 * pass the default one.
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

import com.beltanex.rider.weight.XRecyclerContentLayoutTest;

import com.beltanex.rider.R;

/**
 * Binding for fragment_main: the pull-to-refresh layout around the order list.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayoutTest rcList;

  @NonNull
  public final SwipeRefreshLayout spRefresh;

  /**
   * The two views are positional: the list layout comes first and the refresh layout second.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayoutTest rcList,
      SwipeRefreshLayout spRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
    this.spRefresh = spRefresh;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree gets root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as a null root with false, so the tree has no parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
