/*
 * Holds the main screen's views as final fields, plus a bindable slot for the main activity that a
 * subclass sets. Every inflate or bind call ends in the library's inflateInternal or bind with
 * R.layout.activity_main. The overloads without a component fill in the default one.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.beltanex.rider.R;
import com.beltanex.rider.activity.MainActivity;

/**
 * Binding for activity_main: the shift button, the loading overlay, the tabs, the toolbar and the pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field is typed as a plain View, so code that needs the toolbar's own methods must cast
   * it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setActivity in a subclass stores an activity; getActivity only reads it.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * The five views are positional, so a subclass must pass them in this order, after the count of
   * observable fields it watches.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivOpen,
      RelativeLayout rlLoading,
      TabLayout tabLayout,
      View toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.rlLoading = rlLoading;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MainActivity Activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; when root is null,
    // LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
