/*
 * Holds the ProgressBar and WebView of the webactivity_layout resource, and offers static
 * factories that inflate the layout or bind an existing view of it. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated variants.
 * Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

/**
 * Abstract holder; a concrete subclass provides the binding logic, and the two view fields are
 * fixed at construction.
 */
public abstract class WebactivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView web;

  /**
   * The local field count is handed unchanged to ViewDataBinding.
   */
  protected WebactivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.web = web;
  }

  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebactivityLayoutBinding>inflateInternal(inflater, R.layout.webactivity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WebactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<WebactivityLayoutBinding>inflateInternal(inflater, R.layout.webactivity_layout, null, false, component);
  }

  public static WebactivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static WebactivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (WebactivityLayoutBinding)bind(component, view, R.layout.webactivity_layout);
  }
}
