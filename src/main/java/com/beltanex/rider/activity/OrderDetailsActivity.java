/*
 * Shows one delivery order's details to a rider and, unless the launch type is 3, draws its
 * cycling route and points on an embedded Tencent map. onCreate reads the OrderInfo and type from
 * the Intent, fills the text views, wires the phone and navigation buttons, then builds the map
 * and asks the server for the order's map points. The server reply fills the shared LocationMarks
 * fields and posts message 1 to the handler, which waits until the map's load callback has set
 * map_loadSucc before ShowMark plans the route, draws it and adds markers. Navigation passes the
 * chosen destination to an installed third-party map app.
 */
package com.beltanex.rider.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityOrderdetailBinding;
import com.beltanex.rider.entity.LocationMarks;
import com.beltanex.rider.entity.OrderInfo;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.MapInfoResponse;
import com.beltanex.rider.utils.EventBusEntity;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.weight.IOSActionSheet;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.BicyclingParam;
import com.tencent.lbssearch.object.result.BicyclingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends BaseViewModelActivity {
    /**
     * Read from the "orderInfo" extra; the click listeners and the OrderMap call use it without a
     * null check, so the launching Intent must supply it.
     */
    private OrderInfo orderInfo;
    /**
     * Read from the "type" extra, defaulting to -1; only the value 3 is tested, and it hides the
     * map and skips the server request, while any other value, -1 included, shows the map.
     */
    private int type;
    private ActivityOrderdetailBinding orderdetailBinding;
    /**
     * Set only by initMap, so it stays null when type is 3; ShowMark and createMarker use it and
     * are reached only through the map branch.
     */
    private TencentMap mTencentMap;


    /**
     * Holds the markers added by createMarker, so that clearMarker can take them off the map.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * All null until the OrderMap reply arrives; the center is built from the rider coordinates in
     * that reply, and the other three are chosen from its mark list by title.
     */
    private LocationMarks locationCenter, locationStart, locationEnd, locationQS;
    /**
     * Set true by the map's load callback and read by the handler to decide whether drawing can
     * start.
     */
    private boolean map_loadSucc = false;
    /**
     * Created with the no-argument constructor as a field of the activity, so it is bound to the
     * main thread's Looper and its messages run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled; the OrderMap reply sends it once the location
            // fields are filled.
            switch (msg.what) {
                case 1:
                    if (map_loadSucc) {
                        ShowMark();
                    } else if (!isDestroyed()) {
                        // Re-posts itself while the screen lives, so drawing waits as long as the
                        // map takes to load.
                        handler.sendEmptyMessageDelayed(1, 100);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; all later view access goes through
        // this binding.
        orderdetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_orderdetail);

        if (getIntent() != null) {
            orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
            // Without the extras, orderInfo stays null and type becomes -1.
            type = getIntent().getIntExtra("type", -1);
        }

        // Paired with the unregister in onDestroy; onEvent has an empty body, so events posted to
        // this screen are received and ignored.
        EventBus.getDefault().register(this);

        initOrderDetail();

        setListener();

        // Example: type 3 hides rlTxMap and creates no map and sends no request, so the handler is
        // never posted; any other type shows the loading overlay, which the OrderMap callback
        // hides on success or failure.
        if (type == 3) {
            orderdetailBinding.rlTxMap.setVisibility(View.GONE);
        } else {
            orderdetailBinding.rlTxMap.setVisibility(View.VISIBLE);
            orderdetailBinding.rlLoading.setVisibility(View.VISIBLE);
            // initMap goes first because it registers the load callback; the handler message from
            // OrderMap's reply keeps retrying until that callback fires.
            initMap();
            OrderMap(orderInfo.getId());
        }

    }

    //初始化腾讯地图
    private void initMap() {
        // The map view is created in code and added into the rlTxMap container rather than
        // declared in the layout.
        TextureMapView mapView = new TextureMapView(this);
        mTencentMap = mapView.getMap();
        orderdetailBinding.rlTxMap.addView(mapView);
        // The callback only raises the flag; drawing is left to the handler because the server
        // data may arrive before or after the map finishes loading.
        mTencentMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                map_loadSucc = true;
            }
        });
    }

    //加载图标后在指定坐标创建marker
    public void createMarker(float lat, float lng, String iconUrl) {
        // Glide loads the icon asynchronously with the application context, and a marker is added
        // only when onResourceReady runs, so markers enter the list in the order their icons
        // finish loading, not the order of the calls.
        Glide.with(getApplicationContext()).asBitmap().load(iconUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource);
                // Anchor (0.5, 1) places the bottom center of the icon on the coordinate, so the
                // tip of a pin-shaped icon marks the point.
                markers.add(mTencentMap.addMarker(new MarkerOptions(new LatLng(lat, lng))
                        .icon(bitmapDescriptor).anchor(0.5f, 1f)
                        .clockwise(false)));

            }
        });

    }

    @Override
    public void setListener() {
        // Keeps whatever listeners the base class sets before adding this screen's own.
        super.setListener();

        //联系起点
        orderdetailBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolUtils.CallPhone(orderInfo.getStart_phone(), OrderDetailsActivity.this, getUiDelegate());
            }
        });
        //联系终点
        orderdetailBinding.llPhoneEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolUtils.CallPhone(orderInfo.getEnd_phone(), OrderDetailsActivity.this, getUiDelegate());
            }
        });
        //导航至起点
        orderdetailBinding.tvGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否就近购买
                if (orderInfo.getIs_nearbuy() == 1) {
                    getUiDelegate().toastShort("请就近购买");
                    return;
                } else {
                    // The current position in Contants.mTencentLocation becomes the route start,
                    // so the click does nothing when hasLocationInfo reports none.
                    if (!ToolUtils.hasLocationInfo(OrderDetailsActivity.this)) {
                        return;
                    }
                    navigation(Contants.mTencentLocation.getLatitude(), Contants.mTencentLocation.getLongitude(),
                            orderInfo.getStart_latitude(), orderInfo.getStart_longitude(),
                            Contants.mTencentLocation.getAddress(),
                            orderInfo.getStart_address_detail());
                }

            }
        });

        //导航至终点
        orderdetailBinding.tvGuideEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the start button, this one has no near-buy check and always navigates to
                // the end address when a location is available.
                if (!ToolUtils.hasLocationInfo(OrderDetailsActivity.this)) {
                    return;
                }

                navigation(Contants.mTencentLocation.getLatitude(), Contants.mTencentLocation.getLongitude(),
                        orderInfo.getEnd_latitude(), orderInfo.getEnd_longitude(),
                        Contants.mTencentLocation.getAddress(),
                        orderInfo.getEnd_address_detail());

            }
        });

    }

    //调用第三方地图
    public void navigation(
            double s_lat, double s_lon,
            final float e_lat, final float e_lon,
            final String s_addr, final String e_addr) {

        // The three titles map to item positions 0, 1 and 2; each case checks with
        // ToolUtils.hasApp that its app is installed and shows a toast otherwise.
        IOSActionSheet actionSheet = new IOSActionSheet.Builder(this)
                .styleId(R.style.IOSActionSheetStyleDefualt)
                .otherButtonTitlesSimple("高德导航", "百度导航", "腾讯导航")
                .itemClickListener(new IOSActionSheet.IActionSheetListener() {
                    @Override
                    public void onActionSheetItemClick(IOSActionSheet actionSheet, int itemPosition, IOSActionSheet.ItemModel itemModel) {
                        switch (itemPosition) {
                            case 0:
                                if (ToolUtils.hasApp(OrderDetailsActivity.this, Contants.APP_AMAP)) {
                                    // This app receives only the destination coordinates; the
                                    // start point and both addresses are not passed.
                                    ToolUtils.goToGaodeNaviActivity(OrderDetailsActivity.this, e_lat, e_lon);
                                } else {
                                    getUiDelegate().toastShort("您尚未安装高德地图app或app版本过低，无法导航，请更换导航方式或安装!");
                                }

                                break;
                            case 1:
                                if (ToolUtils.hasApp(OrderDetailsActivity.this, Contants.APP_BAIDU_MAP)) {
                                    // The float destination is widened to double here; both points
                                    // are converted and sent with their address labels.
                                    com.baidu.mapapi.model.LatLng start = new com.baidu.mapapi.model.LatLng(s_lat, s_lon);
                                    com.baidu.mapapi.model.LatLng end = new com.baidu.mapapi.model.LatLng(e_lat, e_lon);
                                    //转百度坐标系
                                    ToolUtils.baidu(OrderDetailsActivity.this,
                                            ToolUtils.GCJ2BD(start), s_addr,
                                            ToolUtils.GCJ2BD(end), e_addr);
                                } else {
                                    getUiDelegate().toastShort("您尚未安装百度地图app或app版本过低，点击确认安装？");
                                }
                                break;
                            case 2:
                                if (ToolUtils.hasApp(OrderDetailsActivity.this, Contants.APP_TENGXUN)) {
                                    // Points go as "lat,lon" strings with "bike" as the mode; for
                                    // example s_lat 30.5 and s_lon 114.3 give "30.5,114.3".
                                    ToolUtils.toTenCent(OrderDetailsActivity.this,
                                            "bike",
                                            s_addr, s_lat + "," + s_lon,
                                            e_addr, e_lat + "," + e_lon);
                                } else {
                                    getUiDelegate().toastShort("您尚未安装腾讯地图app或app版本过低，点击确认安装？");
                                }

                                break;
                        }
                    }
                }).show();

    }

    /**
     * Copies order fields into the views inside one try block with an empty catch, so an exception
     * such as a null orderInfo stops the filling at that point and leaves the remaining views as
     * the layout set them.
     */
    public void initOrderDetail() {
        try {
            orderdetailBinding.tvStatus.setText(orderInfo.getStatus_cn());
            orderdetailBinding.tvInfoJuLi.setText(orderInfo.getDistance_cn());
            orderdetailBinding.tvInfoAddress.setText(orderInfo.getStart_formatted_addresse());
            orderdetailBinding.tvInfoAddressEnd.setText(orderInfo.getEnd_formatted_addresse());
            orderdetailBinding.tvInfoAddressDeatailEnd.setText(orderInfo.getEnd_address_detail());
            // Near-buy orders hide the start detail and the sender's phone line, matching the
            // start navigation button, which refuses them.
            if (orderInfo.getIs_nearbuy() == 1) {
                orderdetailBinding.tvInfoAddressDeatail.setVisibility(View.GONE);
                orderdetailBinding.tvInfoPhoneUser.setVisibility(View.GONE);
            } else {
                orderdetailBinding.tvInfoAddressDeatail.setVisibility(View.VISIBLE);
                orderdetailBinding.tvInfoPhoneUser.setVisibility(View.VISIBLE);
                orderdetailBinding.tvInfoAddressDeatail.setText(orderInfo.getStart_address_detail());
                // Phone and name are joined by one space; a null part prints as the text "null".
                orderdetailBinding.tvInfoPhoneUser.setText(orderInfo.getStart_phone() + " " + orderInfo.getStart_name());
            }

            orderdetailBinding.tvInfoPhoneUserEnd.setText(orderInfo.getEnd_phone() + " " + orderInfo.getEnd_name());

            orderdetailBinding.tvGoodsName.setText(orderInfo.getGoods_name());

            // With no rider object, name and score both show "-".
            if (orderInfo.getRider() == null) {
                orderdetailBinding.ivQiShouName.setText("-");
                orderdetailBinding.ivStarLevel.setText("-");
            } else {
                orderdetailBinding.ivQiShouName.setText(orderInfo.getRider().getName());
                orderdetailBinding.ivStarLevel.setText(orderInfo.getRider().getScore() + "");
            }


            // Appending "" turns each value into a String so the setText(CharSequence) overload is
            // used; an int passed alone would go to setText(int), which looks up a string resource
            // id.
            orderdetailBinding.tvOrderNo.setText(orderInfo.getOrder_no() + "");

            orderdetailBinding.tvStartAmount.setText(orderInfo.getBasic_amount() + "");

            orderdetailBinding.tvAmount.setText(orderInfo.getRider_amount() + "");
            orderdetailBinding.tvGoodsAmount.setText(orderInfo.getGoods_amount() + "");
            orderdetailBinding.tvDistanceAmount.setText(orderInfo.getDistance_amount() + "");

            orderdetailBinding.tvPayWay.setText(orderInfo.getPay_way() + "");
            orderdetailBinding.tvWeightAmount.setText(orderInfo.getWeight_amount() + "");

            orderdetailBinding.tvWeatherAmount.setText(orderInfo.getWeather_amount() + "");
            orderdetailBinding.tvFestivalAmount.setText(orderInfo.getFestival_amount() + "");
            orderdetailBinding.tvBuyNearAmount.setText(orderInfo.getBuy_near_amount() + "");
            orderdetailBinding.tvPreminumAmount.setText(orderInfo.getPreminum_amount() + "");

            orderdetailBinding.tvTipAmount.setText(orderInfo.getTip_amount() + "");
            orderdetailBinding.tvCouponDisAmount.setText(orderInfo.getCoupon_dis_amount() + "");

            orderdetailBinding.tvTimeAmount.setText(orderInfo.getTime_amount() + "");
            orderdetailBinding.tvSpecialAreaAmount.setText(orderInfo.getSpecial_area_amount() + "");

            // Distance and weight labels are wrapped in full-width parentheses next to their
            // amounts.
            orderdetailBinding.tvDistanceCn.setText("（" + orderInfo.getDistance_cn() + "）");
            orderdetailBinding.tvWeightCn.setText("（" + orderInfo.getWeight_cn() + "）");
            orderdetailBinding.tvPayTotal.setText(orderInfo.getPay_amount() + "");
            orderdetailBinding.tvCreateTime.setText(orderInfo.getCreated_at() + "");

            // Each of the three time fields shows "-" when null or empty, otherwise the text as
            // received.
            orderdetailBinding.tvReceiveTime.setText(orderInfo.getReceive_time() != null &&
                    !orderInfo.getReceive_time().isEmpty()?
                    orderInfo.getReceive_time() : "-");
            orderdetailBinding.tvPickTime.setText(orderInfo.getTake_time() != null && !orderInfo.getTake_time().isEmpty() ? orderInfo.getTake_time() : "-");
            orderdetailBinding.tvEndTime.setText(orderInfo.getEnd_time() != null && !orderInfo.getEnd_time().isEmpty() ? orderInfo.getEnd_time() : "-");
            // The remark row is shown only when the remark has text.
            if (orderInfo.getRemark() != null && !orderInfo.getRemark().isEmpty()) {
                orderdetailBinding.tvRemarker.setText(orderInfo.getRemark());
                orderdetailBinding.llRemarker.setVisibility(View.VISIBLE);
            } else {
                orderdetailBinding.llRemarker.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    //规划骑行路线并显示marker
    public void ShowMark() {
        // Plans a bicycling route from locationStart to locationEnd; both must be non-null, which
        // holds only when the server reply contained marks with those titles.
        TencentSearch search = new TencentSearch(getApplicationContext());
        // Needs locationStart and locationEnd, which the reply to OrderMap fills before the
        // handler calls this.
        BicyclingParam bicyclingParam = new BicyclingParam(
                new LatLng(locationStart.getLatitude(), locationStart.getLongitude()),
                new LatLng(locationEnd.getLatitude(), locationEnd.getLongitude()));
        // The search is asynchronous; onSuccess first clears every overlay so a repeated call does
        // not stack old polylines.
        search.getRoutePlan(bicyclingParam, new HttpResponseListener<BicyclingResultObject>() {
            @Override
            public void onSuccess(int statusCode, BicyclingResultObject resultObject) {
                //路线规划结果
                mTencentMap.clearAllOverlays();
                // With no routes only a log line is written and the camera is not moved, but the
                // markers below are still drawn.
                if (resultObject.result == null || resultObject.result.routes == null ||
                        resultObject.result.routes.size() <= 0) {
                    Log.i("TAG", "路线结果为空");
                } else {
                    //列表的每一个路线数据，都是一个完整的路线信息
                    for (int j = 0; j < resultObject.result.routes.size(); j++) {
                        //路线规划折线图
                        BicyclingResultObject.Route route = resultObject.result.routes.get(j);
                        // Each route becomes an orange polyline 8 wide, and the camera fits that
                        // route's bounds with 100 padding, so a later route replaces the earlier
                        // fit.
                        mTencentMap.addPolyline(new PolylineOptions().addAll(route.polyline)
                                .color(Color.parseColor("#FA6400"))
                                .width(8));
                        //选择合适的视角展示整个路线图，第一个参数表示路线的范围，第二个参数为边距
                        mTencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(route.polyline).build(), 100));

                    }

                    //设置中心点坐标和缩放级别
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(new LatLng(locationCenter.getLatitude(), locationCenter.getLongitude()), 13f, 0f, 0f));
                    // This last move wins over the bounds fits above: the final view is centered
                    // on the rider coordinates from the reply at zoom 13 with no tilt or rotation.
                    mTencentMap.moveCamera(cameraUpdate);

                }
                // Removes markers from an earlier draw before the three new ones are requested.
                clearMarker();
                // The rider point is missing until the rider has reported a position; start and end
                // markers are drawn without it.
                try {
                    //创建实时骑手
                    if (locationQS != null) {
                        createMarker(locationQS.getLatitude(),
                                locationQS.getLongitude(),
                                locationQS.getIconPath());
                    }

                    //创建起点
                    createMarker(locationStart.getLatitude(),
                            locationStart.getLongitude(),
                            locationStart.getIconPath());

                    //创建终点
                    createMarker(locationEnd.getLatitude(),
                            locationEnd.getLongitude(),
                            locationEnd.getIconPath());
                } catch (Exception e) {
                    // Any exception while requesting markers is logged under this tag and the
                    // screen carries on without the remaining markers.
                    Log.i("描Marker异常", "" + e.getMessage());
                }

            }

            // A failed route search is ignored, so the map shows neither route nor markers.
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    //查询订单所有点位
    public void OrderMap(final int order_id) {
        // Sends a JSON body such as {"order_id":42} for order 42, together with the stored token.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_id", order_id);
            RequestBody body = RequestBody.create(MediaType.parse
                    ("application/json; charset=utf-8"), jsonObject.toString());

            // Retrofit's asynchronous enqueue delivers callbacks on the Android main thread, which
            // is why they touch views directly.
            RetrofitUtil.getInstance(this).getApiService()
                    .OrderMap(Contants.token, body)
                    .enqueue(new Callback<MapInfoResponse>() {
                        @Override
                        public void onResponse(Call<MapInfoResponse> call,
                                               Response<MapInfoResponse> response) {
                            // The loading overlay is hidden before any branch, so it goes away
                            // whatever the reply.
                            orderdetailBinding.rlLoading.setVisibility(View.GONE);
                            // On 401 the error body's "msg" is shown if present, then the user is
                            // sent to log in again and this screen closes; if reading or parsing
                            // that body throws, the stack trace is printed and neither step
                            // happens.
                            if (response.code() == 401) {
                                try {
                                    String str = response.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(str);
                                    if (jsonObject.has("msg")) {
                                        getUiDelegate().toastShort(jsonObject.getString("msg"));
                                    }
                                    ToolUtils.ReLogin(OrderDetailsActivity.this, new Intent());
                                    finish();
                                } catch (IOException | JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Other status codes come here; Retrofit returns a null body for
                                // unsuccessful codes, so those responses show nothing.
                                MapInfoResponse mapInfoResponse = response.body();
                                if (mapInfoResponse != null && mapInfoResponse.getData() != null) {
                                    //接收到的订单点位信息
                                    locationCenter = new LocationMarks();
                                    locationCenter.setLatitude(mapInfoResponse.getData().getRiderLat());
                                    locationCenter.setLongitude(mapInfoResponse.getData().getRiderLon());
                                    // Marks are matched by exact title; unknown titles are
                                    // ignored, and when a title repeats the last mark with it
                                    // wins.
                                    for (LocationMarks locationMarks : mapInfoResponse.getData().getLocationMarks()) {
                                        if (locationMarks.getTitle().equals("起点")) {
                                            locationStart = locationMarks;
                                        } else if (locationMarks.getTitle().equals("终点")) {
                                            locationEnd = locationMarks;
                                        } else if (locationMarks.getTitle().equals("骑手")) {
                                            locationQS = locationMarks;
                                        }

                                    }
                                    //绘制定位点，路线等
                                    handler.sendEmptyMessage(1);
                                } else if (mapInfoResponse != null) {
                                    // A body without data shows the server's message and nothing
                                    // is drawn.
                                    getUiDelegate().toastShort(mapInfoResponse.getMsg());
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<MapInfoResponse> call, Throwable t) {
                            // Network or conversion failures hide the overlay and show the
                            // throwable's message.
                            orderdetailBinding.rlLoading.setVisibility(View.GONE);
                            getUiDelegate().toastShort(t.getMessage());

                        }
                    });

        } catch (JSONException e) {
            // Only put can throw here, and a failure means no request is sent.
            e.printStackTrace();
        }

    }


    //接收事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
    }


    // 反注册eventbus
    @Override
    protected void onDestroy() {
        // After destruction isDestroyed() returns true, which stops the handler from re-posting
        // message 1 while the map is still loading.
        super.onDestroy();
        // Markers are removed before the EventBus registration made in onCreate is dropped.
        clearMarker();
        EventBus.getDefault().unregister(this);
    }


    //清除Marker
    public void clearMarker() {
        // Removes only the markers that createMarker added.
        for (Marker marker : markers) {
            marker.remove();
        }
    }
}
