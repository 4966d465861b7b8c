/*
 * Declares the typed view references and the view-model slot for the activity_usercenter layout.
 * Six fields are ItemUsercenterLayoutBinding objects, bindings of layouts nested inside this one,
 * so their own views are reached through them. The rest are plain views such as tvBalance,
 * tvTotalOrder, the llLogOut LinearLayout and the rlVersionCheck RelativeLayout. An
 * AccountInfoViewModel is passed in through setViewmodel, whose body lives in the concrete
 * subclass, and read back through getViewmodel. The static inflate and bind methods create or
 * attach the binding, with the shorter overloads adding the default component.
 */
package com.beltanex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;
import com.beltanex.rider.entity.AccountInfoViewModel;

public abstract class ActivityUsercenterBinding extends ViewDataBinding {
  /**
   * A nested layout's binding rather than a view; reach its own views through that binding's
   * fields.
   */
  @NonNull
  public final ItemUsercenterLayoutBinding commissionRecord;

  @NonNull
  public final ItemUsercenterLayoutBinding evaluateRecord;

  @NonNull
  public final ItemUsercenterLayoutBinding feedBack;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final RelativeLayout rlVersionCheck;

  @NonNull
  public final ItemUsercenterLayoutBinding setPassWord;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTXed;

  @NonNull
  public final TextView tvTXing;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvToMonth;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ItemUsercenterLayoutBinding withDrawal;

  @NonNull
  public final ItemUsercenterLayoutBinding withDrawalRecord;

  @Bindable
  protected AccountInfoViewModel mViewmodel;

  /**
   * The six ItemUsercenterLayoutBinding parameters and the many TextView parameters share types,
   * so the order of arguments a subclass passes decides which view lands in which field.
   */
  protected ActivityUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUsercenterLayoutBinding commissionRecord, ItemUsercenterLayoutBinding evaluateRecord,
      ItemUsercenterLayoutBinding feedBack, ImageView ivVersion, LinearLayout llLogOut,
      RelativeLayout rlVersionCheck, ItemUsercenterLayoutBinding setPassWord, View toolbar,
      TextView tvBalance, TextView tvDj, TextView tvLogin, TextView tvTXed, TextView tvTXing,
      TextView tvToDay, TextView tvToMonth, TextView tvTotalAmount, TextView tvTotalOrder,
      TextView tvVersion, ItemUsercenterLayoutBinding withDrawal,
      ItemUsercenterLayoutBinding withDrawalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionRecord = commissionRecord;
    this.evaluateRecord = evaluateRecord;
    this.feedBack = feedBack;
    this.ivVersion = ivVersion;
    this.llLogOut = llLogOut;
    this.rlVersionCheck = rlVersionCheck;
    this.setPassWord = setPassWord;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvDj = tvDj;
    this.tvLogin = tvLogin;
    this.tvTXed = tvTXed;
    this.tvTXing = tvTXing;
    this.tvToDay = tvToDay;
    this.tvToMonth = tvToMonth;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalOrder = tvTotalOrder;
    this.tvVersion = tvVersion;
    this.withDrawal = withDrawal;
    this.withDrawalRecord = withDrawalRecord;
  }

  /**
   * Declared abstract, so each concrete binding decides how it handles a new view model.
   */
  public abstract void setViewmodel(@Nullable AccountInfoViewModel viewmodel);

  /**
   * Returns the field directly, so it gives null before any view model has been set.
   */
  @Nullable
  public AccountInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsercenterBinding>inflateInternal(inflater, R.layout.activity_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityUsercenterBinding>inflateInternal(inflater, R.layout.activity_usercenter, null, false, component);
  }

  public static ActivityUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUsercenterBinding)bind(component, view, R.layout.activity_usercenter);
  }
}
