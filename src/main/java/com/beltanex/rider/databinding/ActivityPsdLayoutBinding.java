/*
 * Holds the four views of the password-change layout that code needs by reference: the update
 * button, the new and old password fields and the loading overlay. The static inflate methods
 * create the layout and its binding in one step, and bind attaches a binding to a view already
 * inflated from that layout. The shorter overloads pass the default component on to the deprecated
 * overloads, which do the work.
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

public abstract class ActivityPsdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpdatepassword;

  @NonNull
  public final EditText editPasswordNew;

  @NonNull
  public final EditText editPasswordOld;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Each view reference is set once here and never reassigned, so the fields stay valid for the
   * life of the binding.
   */
  protected ActivityPsdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUpdatepassword, EditText editPasswordNew, EditText editPasswordOld,
      RelativeLayout rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdatepassword = btUpdatepassword;
    this.editPasswordNew = editPasswordNew;
    this.editPasswordOld = editPasswordOld;
    this.rlLoading = rlLoading;
  }

  @NonNull
  public static ActivityPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPsdLayoutBinding>inflateInternal(inflater, R.layout.activity_psd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPsdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree whose root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPsdLayoutBinding>inflateInternal(inflater, R.layout.activity_psd_layout, null, false, component);
  }

  public static ActivityPsdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's binding type.
    return (ActivityPsdLayoutBinding)bind(component, view, R.layout.activity_psd_layout);
  }
}
