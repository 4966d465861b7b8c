/*
 * Abstract data-binding class for activity_orderdetail that exposes forty-five views of that
 * layout as final fields: two ImageViews, three LinearLayouts, two RelativeLayouts and
 * thirty-eight TextViews. A concrete subclass extracts the views and passes them to the protected
 * constructor, which stores each one once. Static inflate methods build the views from this layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * shorter overloads supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltanex.rider.R;

public abstract class ActivityOrderdetailBinding extends ViewDataBinding {
  /**
   * This field is a TextView despite its prefix, as is ivStarLevel below; treat both as text, not
   * images.
   */
  @NonNull
  public final TextView ivQiShouName;

  /**
   * ivStar and ivTouxiang are the only ImageView fields.
   */
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView ivStarLevel;

  @NonNull
  public final ImageView ivTouxiang;

  /**
   * llPhone, llPhoneEnd and llRemarker are the LinearLayout fields. llPhone and llPhoneEnd, like
   * several TextViews below, form a plain and End-suffixed pair of separate views.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneEnd;

  @NonNull
  public final LinearLayout llRemarker;

  /**
   * rlLoading and rlTxMap are the two RelativeLayout fields.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlTxMap;

  /**
   * Every field from here through tvWeightCn is a TextView. To show a number, convert it to text
   * first, since setText(int) treats the int as a string resource id.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBiao;

  @NonNull
  public final TextView tvBuyNearAmount;

  @NonNull
  public final TextView tvCouponDisAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistanceAmount;

  @NonNull
  public final TextView tvDistanceCn;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFestivalAmount;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideEnd;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvInfoAddressDeatail;

  @NonNull
  public final TextView tvInfoAddressDeatailEnd;

  @NonNull
  public final TextView tvInfoAddressEnd;

  @NonNull
  public final TextView tvInfoJuLi;

  @NonNull
  public final TextView tvInfoPhoneUser;

  @NonNull
  public final TextView tvInfoPhoneUserEnd;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPreminumAmount;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvRemarker;

  @NonNull
  public final TextView tvSpecialAreaAmount;

  @NonNull
  public final TextView tvStartAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeAmount;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvWeatherAmount;

  @NonNull
  public final TextView tvWeightAmount;

  @NonNull
  public final TextView tvWeightCn;

  /**
   * Parameters follow alphabetical field order; because thirty-eight of them are TextViews, a
   * subclass that passed two in swapped positions would compile and silently bind the wrong views.
   */
  protected ActivityOrderdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivQiShouName, ImageView ivStar, TextView ivStarLevel, ImageView ivTouxiang,
      LinearLayout llPhone, LinearLayout llPhoneEnd, LinearLayout llRemarker,
      RelativeLayout rlLoading, RelativeLayout rlTxMap, TextView tvAmount, TextView tvAmountBiao,
      TextView tvBuyNearAmount, TextView tvCouponDisAmount, TextView tvCreateTime,
      TextView tvDistanceAmount, TextView tvDistanceCn, TextView tvEndTime,
      TextView tvFestivalAmount, TextView tvGoodsAmount, TextView tvGoodsName, TextView tvGuide,
      TextView tvGuideEnd, TextView tvInfoAddress, TextView tvInfoAddressDeatail,
      TextView tvInfoAddressDeatailEnd, TextView tvInfoAddressEnd, TextView tvInfoJuLi,
      TextView tvInfoPhoneUser, TextView tvInfoPhoneUserEnd, TextView tvOrderNo,
      TextView tvPayTotal, TextView tvPayWay, TextView tvPhone, TextView tvPickTime,
      TextView tvPreminumAmount, TextView tvReceiveTime, TextView tvRemarker,
      TextView tvSpecialAreaAmount, TextView tvStartAmount, TextView tvStatus,
      TextView tvTimeAmount, TextView tvTipAmount, TextView tvWeatherAmount,
      TextView tvWeightAmount, TextView tvWeightCn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so a view reference cannot be replaced
    // after construction.
    this.ivQiShouName = ivQiShouName;
    this.ivStar = ivStar;
    this.ivStarLevel = ivStarLevel;
    this.ivTouxiang = ivTouxiang;
    this.llPhone = llPhone;
    this.llPhoneEnd = llPhoneEnd;
    this.llRemarker = llRemarker;
    this.rlLoading = rlLoading;
    this.rlTxMap = rlTxMap;
    this.tvAmount = tvAmount;
    this.tvAmountBiao = tvAmountBiao;
    this.tvBuyNearAmount = tvBuyNearAmount;
    this.tvCouponDisAmount = tvCouponDisAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvDistanceAmount = tvDistanceAmount;
    this.tvDistanceCn = tvDistanceCn;
    this.tvEndTime = tvEndTime;
    this.tvFestivalAmount = tvFestivalAmount;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGuide = tvGuide;
    this.tvGuideEnd = tvGuideEnd;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoAddressDeatail = tvInfoAddressDeatail;
    this.tvInfoAddressDeatailEnd = tvInfoAddressDeatailEnd;
    this.tvInfoAddressEnd = tvInfoAddressEnd;
    this.tvInfoJuLi = tvInfoJuLi;
    this.tvInfoPhoneUser = tvInfoPhoneUser;
    this.tvInfoPhoneUserEnd = tvInfoPhoneUserEnd;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTotal = tvPayTotal;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvPickTime = tvPickTime;
    this.tvPreminumAmount = tvPreminumAmount;
    this.tvReceiveTime = tvReceiveTime;
    this.tvRemarker = tvRemarker;
    this.tvSpecialAreaAmount = tvSpecialAreaAmount;
    this.tvStartAmount = tvStartAmount;
    this.tvStatus = tvStatus;
    this.tvTimeAmount = tvTimeAmount;
    this.tvTipAmount = tvTipAmount;
    this.tvWeatherAmount = tvWeatherAmount;
    this.tvWeightAmount = tvWeightAmount;
    this.tvWeightCn = tvWeightCn;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the usual entry point when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_orderdetail under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderdetailBinding>inflateInternal(inflater, R.layout.activity_orderdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant takes no container and forwards to the overload that inflates without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityOrderdetailBinding>inflateInternal(inflater, R.layout.activity_orderdetail, null, false, component);
  }

  public static ActivityOrderdetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_orderdetail's id, so the view must be the root of that
    // layout.
    return (ActivityOrderdetailBinding)bind(component, view, R.layout.activity_orderdetail);
  }
}
