/*
 * Declares the views of the login layout as final fields, filled once by the constructor, plus a
 * bindable slot for the login activity that a subclass sets. Every static inflate and bind method
 * ends in the library's inflateInternal or bind with R.layout.activity_login. The short forms pass
 * the default binding component.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;
import com.beltanex.rider.activity.LoginActivity;

/**
 * Binding for activity_login: the phone and password fields, the agreement row and the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * Null until a subclass's setActivity stores a value; getActivity only returns it.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive by
   * position, so a caller must pass them in exactly this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLogin,
      EditText etInputPhoneNum,
      EditText etPassWord,
      LinearLayout llChecked,
      LinearLayout llLogin,
      ImageView logo,
      ProgressBar pb,
      TextView tvLogin,
      TextView tvUserAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLogin = cbLogin;
    this.etInputPhoneNum = etInputPhoneNum;
    this.etPassWord = etPassWord;
    this.llChecked = llChecked;
    this.llLogin = llLogin;
    this.logo = logo;
    this.pb = pb;
    this.tvLogin = tvLogin;
    this.tvUserAgree = tvUserAgree;
  }

  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as passing a null root and false, so the returned tree has no parent and
    // takes no layout params from one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login; binding a view of another layout
    // does not yield this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
