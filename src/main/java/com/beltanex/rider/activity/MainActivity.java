/*
 * Main rider screen: on create it reads the saved token. With a token it runs a version check,
 * then a GPS prompt, then createLJ, which loads the account from the server; without a token it
 * shows a login dialog. The account's working flag sets the shift button label and Contants.tag,
 * and decides whether the long-connection and location foreground services run. After that, four
 * list fragments are put into a tabbed ViewPager and location permissions are requested. Going on
 * or off shift posts the location from Contants.mTencentLocation to the server and flips the same
 * state on success, while EventBus events refresh lists, close the screen or end the initial
 * loading view.
 */
package com.beltanex.rider.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.beltanex.rider.R;
import com.beltanex.rider.adapter.BaseFragmentAdapter;
import com.beltanex.rider.base.BaseFragment;
import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityMainBinding;
import com.beltanex.rider.entity.AccountInfo;
import com.beltanex.rider.fragment.HistoryOrderFragment;
import com.beltanex.rider.fragment.ToBeDeliveredFragment;
import com.beltanex.rider.fragment.ToBePickedUpFragment;
import com.beltanex.rider.fragment.ToBeReceivedFragment;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.AccountInfoResponse;
import com.beltanex.rider.service.LocationService;
import com.beltanex.rider.service.LongConnectService;
import com.beltanex.rider.utils.EventBusEntity;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.utils.UpdateUtils;
import com.beltanex.rider.weight.TwoButtonDialog;
import com.beltanex.rider.weight.UnLoginDialog;
import com.beltanex.rider.weight.basedialog.CommonDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

public class MainActivity extends BaseViewModelActivity {
    /**
     * Kept so the long-connection service can be stopped later; stays null until a working account
     * or a successful start of shift creates it.
     */
    private Intent intentLongConnectService;
    /**
     * Set whenever Open or LocationPermissionGet starts the location service, and used to stop it.
     */
    private Intent intentLocationService;
    private ActivityMainBinding mainBinding;
    /**
     * Tab titles, filled by initData in the same order as fragmentList, so index i names fragment
     * i.
     */
    private String[] titles = new String[4];
    private BaseFragmentAdapter adapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private PackageInfo packageInfo;
    private AccountInfo accountInfo;
    /**
     * True until the first type-4 event that finds a location; createLJ sets it back to true.
     */
    private boolean first_location = true;
    private long exitTime = 0;//第一次按返回键的时间
    private TwoButtonDialog gpsDialog;
    /**
     * Grant results keyed ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION; null until initData
     * first runs after an account response.
     */
    private HashMap<String, Boolean> locationPermissions;
    private UnLoginDialog unLoginDialog;
    /**
     * Reset to true by each RequestLocation round and cleared once that round has started the
     * location service.
     */
    private boolean permission_ok = true;
    private TwoButtonDialog versionCheckDialog;

    /**
     * Message 3 polls for a location: while Contants.mTencentLocation is null it reposts itself
     * every 500 ms, and once a location exists it calls OpenWork, so a shift request waits for a
     * fix.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    if (Contants.mTencentLocation != null) {
                        OpenWork();
                        // Drops any other queued polls so this path sends OpenWork once.
                        handler.removeMessages(3);
                    } else {
                        handler.sendEmptyMessageDelayed(3, 500);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initDialog, which reaches the toolbar through it.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // initDialog also fills packageInfo, which checkVersion is handed next, so it has to run
        // first.
        initDialog();
        //登录
        SharedPreferences sharedPreferences = getSharedPreferences("beltanex", Context.MODE_PRIVATE);
        // An empty string is the default when no token was saved, and the check below treats it as
        // not logged in.
        Contants.token = sharedPreferences.getString("token", "");
        //判断是否是未登录或者登录无效状态
        if (Contants.token != null && !Contants.token.equals("")) {
            // Each choice in the update dialog, and a no-update result, ends in MustDeal, which
            // continues to the GPS step and the account load.
            checkVersion(packageInfo, new VersionListener() {
                @Override
                public void NeedUpdate(String download_url, String update_msg) {
                    versionCheckDialog.setContent(update_msg);
                    versionCheckDialog.setCommonListener(new CommonDialog.CommonListener() {
                        @Override
                        public void Agree() {
                            // Storage permission is asked only when the user accepts the update;
                            // the download starts only when both are granted, and either way
                            // loading goes on through MustDeal.
                            RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                            rxPermissions
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        Log.i("判断", "权限逻辑");
                                        if (aBoolean) {
                                            MustDeal();
                                            UpdateUtils.download(MainActivity.this, download_url);
                                        } else {
                                            MustDeal();
                                            getUiDelegate().toastShort("未授权");
                                        }
                                    });
                        }

                        @Override
                        public void DisAgree() {
                            MustDeal();
                        }
                    });
                    if (versionCheckDialog != null && !versionCheckDialog.isShowing() && !MainActivity.this.isFinishing()) {
                        versionCheckDialog.show();
                    }
                }

                @Override
                public void UnNeedUpdate() {
                    MustDeal();
                }
            });
        } else {
            // Without a token none of the account, tab or service setup runs; the dialog's Agree
            // finishes this screen and starts login again.
            if (unLoginDialog != null && !unLoginDialog.isShowing() && !isDestroyed()) {
                unLoginDialog.show();
            }
        }
    }

    //版本更新被拒或无需更新，确认gps,加载页面
    public void MustDeal() {
        //判断开启GPS
        if (ToolUtils.isOPenGPS(MainActivity.this)) {
            createLJ();
        } else {
            gpsDialog.setCommonListener(new CommonDialog.CommonListener() {
                @Override
                public void Agree() {
                    ToolUtils.openGPS(MainActivity.this);
                    createLJ();
                }

                @Override
                public void DisAgree() {
                    createLJ();
                }
            });
            if (gpsDialog != null && !gpsDialog.isShowing() && !MainActivity.this.isFinishing()) {
                gpsDialog.show();
            }
        }
    }

    public void createLJ() {
        // Resetting viewpager_num to 0 and first_location to true lets the next type-4 event with
        // a location hide the loading view, set viewpager_num to 1 and reload every list once.
        Contants.viewpager_num = 0;
        first_location = true;
        // The loading view stays up until the account response, its failure, or the first located
        // type-4 event hides it.
        mainBinding.rlLoading.setVisibility(View.VISIBLE);
        getAccountInfo();
        mainBinding.setActivity(this);
        // Registering here rather than in onCreate means onEvent gets events only after the login
        // and version steps.
        EventBus.getDefault().register(MainActivity.this);
    }


    /**
     * Builds the three dialogs and the toolbar settings button, and looks up this app's package
     * info for the version check.
     */
    private void initDialog() {
        unLoginDialog = new UnLoginDialog(this);
        unLoginDialog.initLayoutSize(this, 0.8f);
        unLoginDialog.setCommonListener(new CommonDialog.CommonListener() {
            @Override
            public void Agree() {
                MainActivity.this.finish();
                ToolUtils.ReLogin(MainActivity.this, new Intent());
            }

            @Override
            public void DisAgree() {
            }
        });
        mainBinding.toolbar.findViewById(R.id.tv_Setting).setVisibility(View.VISIBLE);
        mainBinding.toolbar.findViewById(R.id.tv_Setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings button does nothing until an account has loaded, since
                // UserCenterActivity receives accountInfo as an extra.
                if (accountInfo != null) {
                    Intent intent = new Intent();
                    intent.putExtra("accountInfo", accountInfo);
                    startJxActivity(UserCenterActivity.class, intent);
                }
            }
        });
        gpsDialog = new TwoButtonDialog(this, "提示", "不开启", "开启", "请开启GPS提高定位精准度,未开启将影响定位功能");
        gpsDialog.initLayoutSize(this, 0.8f);
        // Content starts empty and is set from the server's update message in onCreate.
        versionCheckDialog = new TwoButtonDialog(this, "版本更新", "取消", "确认更新", "");
        versionCheckDialog.initLayoutSize(this, 0.8f);
        try {
            // If the lookup fails, packageInfo stays null and checkVersion receives null.
            packageInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //获取账户信息，根据开工状态启动或停止服务
    public void getAccountInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The token is sent both as the call's first argument and inside the JSON body.
            jsonObject.put("Authorization", Contants.token);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitUtil.getInstance(this).getApiService().AccountInfo(Contants.token, requestBody).enqueue(new Callback<AccountInfoResponse>() {
                @Override
                public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                    // A 401 sends the user to login and returns before the try, so pages,
                    // permissions and the loading view are left as they are.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(MainActivity.this, new Intent());
                        return;
                    }
                    AccountInfoResponse accountInfoResponse = response.body();
                    try {
                        // Code 0 means success; any other code shows the server message and keeps
                        // accountInfo from any earlier load.
                        if (accountInfoResponse.getCode() == 0) {
                            accountInfo = accountInfoResponse.getAccountInfo();
                            // is_working 1 means on shift: tag 1, the button offers ending the
                            // shift, and the long-connection service starts.
                            if (accountInfo.getIs_working() == 1) {
                                Contants.tag = 1;
                                mainBinding.ivOpen.setText("收工");
                                intentLongConnectService = new Intent(MainActivity.this, LongConnectService.class);
                                MainActivity.this.startForegroundService(intentLongConnectService);
                            } else if (accountInfo.getIs_working() == 0) {
                                Contants.tag = 2;
                                mainBinding.ivOpen.setText("开工");
                                if (intentLongConnectService != null) {
                                    stopService(intentLongConnectService);
                                }
                                if (intentLocationService != null) {
                                    stopService(intentLocationService);
                                }
                            }
                        } else {
                            getUiDelegate().toastShort(accountInfoResponse.getMsg());
                        }
                    } catch (Exception e) {
                        getUiDelegate().toastShort(e.getMessage());
                    } finally {
                        mainBinding.rlLoading.setVisibility(View.GONE);
                        // Pages and the permission request follow every handled response; -1 for a
                        // missing account makes LocationPermissionGet return at once, so no
                        // location service starts.
                        initData();
                        RequestLocation(accountInfo != null ? accountInfo.getIs_working() : -1);
                    }
                }

                @Override
                public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                    // On failure only the loading view is hidden; no pages are built and no
                    // location permission is asked for.
                    mainBinding.rlLoading.setVisibility(View.GONE);
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            mainBinding.rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        titles[0] = "待接单";
        titles[1] = "待取货";
        titles[2] = "待配送";
        titles[3] = "历史订单";
        // The list is refilled in place because the adapter keeps this same list.
        // locationPermissions is replaced, so results from earlier permission rounds are dropped
        // before RequestLocation runs again.
        fragmentList.clear();
        // Tab selection maps position i straight to fragmentList.get(i), so this order must match
        // titles.
        fragmentList.add(ToBeReceivedFragment.newInstance());
        fragmentList.add(ToBePickedUpFragment.newInstance());
        fragmentList.add(ToBeDeliveredFragment.newInstance());
        fragmentList.add(HistoryOrderFragment.newInstance());
        locationPermissions = new HashMap<>();
        initViewPager();
    }

    public void initViewPager() {
        // The adapter is built once and keeps the fragmentList reference, so later calls reuse it
        // and see the refilled list after notifyDataSetChanged.
        if (adapter == null) {
            adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles, this);
        }
        mainBinding.viewPager.setAdapter(adapter);
        // A limit of 4 covers the three other pages a four-page pager can have, so no page is
        // destroyed when switching tabs.
        mainBinding.viewPager.setOffscreenPageLimit(4);
        mainBinding.viewPager.setCurrentItem(0);//默认显示第一个页面
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the custom tab views
        // are set after it.
        mainBinding.tabLayout.setupWithViewPager(mainBinding.viewPager);
        mainBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//设置tab模式，当前为系统默认模式
        adapter.notifyDataSetChanged();
        // Any failure while setting custom tab views is ignored, leaving the default tabs.
        try {
            initTabViewPager();
        } catch (Exception e) {
        }
    }

    /**
     * 刷新列表
     */
    public void reLoadViewPager() {
        // Asks each fragment to load its default list; runs once the first location is known.
        for (BaseFragment baseFragment : fragmentList) {
            baseFragment.getDefaultList();
        }
    }

    public void RequestLocation(int is_work) {
        // Each call starts a fresh round in which the location service may be started once again.
        permission_ok = true;
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        // requestEach emits one Permission per name; only the coarse and fine results are
        // recorded, and each one triggers a check.
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            locationPermissions.put("ACCESS_COARSE_LOCATION", permission.granted);
                            LocationPermissionGet(is_work);
                        }
                        if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            locationPermissions.put("ACCESS_FINE_LOCATION", permission.granted);
                            LocationPermissionGet(is_work);
                        }
                    }
                });
    }

    public void LocationPermissionGet(int is_work) {
        // Only an on-shift account (1) starts location tracking here; off shift (0) and an unknown
        // account (-1) return.
        if (is_work != 1) {
            return;
        }
        // A permission with no result yet counts as not granted, so the first grant to arrive
        // starts the service, and permission_ok keeps it to one start per RequestLocation round.
        // The refusal toast waits for the fine result, which comes after the coarse one.
        if (locationPermissions.getOrDefault("ACCESS_COARSE_LOCATION", false)
                || locationPermissions.getOrDefault("ACCESS_FINE_LOCATION", false)) {
            if (permission_ok) {
                // Example: coarse granted and fine refused starts the service on the coarse
                // result; the fine result finds coarse still true and permission_ok false, so
                // nothing more happens.
                intentLocationService = new Intent(MainActivity.this, LocationService.class);
                MainActivity.this.startForegroundService(intentLocationService);
                permission_ok = false;
            }
        } else if (locationPermissions.containsKey("ACCESS_FINE_LOCATION")) {
            // Example: with both refused, the coarse result finds no fine key and stays silent,
            // then the fine result shows this toast once.
            getUiDelegate().toastShort("没有授权定位权限，请前往开启");
        }

    }

    /**
     * 初始化自定义tab
     */
    public void initTabViewPager() {
        // Expects setupWithViewPager to have made one tab per title; a missing tab throws, which
        // initViewPager swallows.
        for (int i = 0; i < titles.length; i++) {
            //给每个tab选项卡赋值
            TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(i);//获取tab选项卡
            tab.setCustomView(adapter.getTabView(i));
            // Tab 0 is styled by hand because the pager is already on page 0 before the listener
            // is attached, so onTabSelected does not fire for it.
            if (i == 0) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setSelected(true);
                ImageView line = tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
            }
        }
        mainBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                    tv_title.setSelected(true);
                    ImageView line = tab.getCustomView().findViewById(R.id.line);
                    line.setVisibility(View.VISIBLE);
                }
                //获取tab选项卡
                mainBinding.viewPager.setCurrentItem(tab.getPosition());
                // Every tab change also refreshes the page shown, through onPullRfresh on the
                // fragment at that position.
                fragmentList.get(tab.getPosition()).onPullRfresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the selected text state and hides the underline so only one tab looks
                // active.
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setSelected(false);
                ImageView line = tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No shift request is retried for a closed screen.
        handler.removeMessages(3);
        try {
            // Registration happens only in createLJ, so this can run for a screen that never
            // registered; any exception from it is ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }

    //开工和收工
    public void Open() {
        // The label carries the shift state: the start label means off shift, so a tap starts the
        // location service and asks to go on shift, while any other label asks to end it.
        if (mainBinding.ivOpen.getText().toString().equals("开工")) {
            // Here a missing key counts as not granted, as in LocationPermissionGet, so going on
            // shift needs a recorded grant of coarse or fine location.
            if (locationPermissions.getOrDefault("ACCESS_COARSE_LOCATION", false)
                    || locationPermissions.getOrDefault("ACCESS_FINE_LOCATION", false)) {
                intentLocationService = new Intent(MainActivity.this, LocationService.class);
                MainActivity.this.startForegroundService(intentLocationService);
                // The service starts before the request so a location can arrive; OpenWork waits
                // for one through message 3 if none is known yet.
                OpenWork();
            } else {
                getUiDelegate().toastShort("没有授权定位权限，请前往开启");
            }
        } else {
            OpenWork();
        }
    }

    public void OpenWork() {
        try {
            if (Contants.mTencentLocation == null) {
                // Without a location the request is deferred: message 3 is posted after 500 ms and
                // the handler calls OpenWork again once Contants.mTencentLocation is set.
                handler.sendEmptyMessageDelayed(3, 500);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // Latitude and longitude are sent as strings.
            jsonObject.put("lat", Contants.mTencentLocation.getLatitude() + "");
            jsonObject.put("lng", Contants.mTencentLocation.getLongitude() + "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // Starting and ending a shift use the same call; which one it was is read from the
            // button label when the reply arrives.
            RetrofitUtil.getInstance(this).getApiService().OpenWork(Contants.token, requestBody).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(MainActivity.this, new Intent());
                        return;
                    }
                    BaseResponse baseResponse = response.body();
                    // A missing body, as Retrofit gives for an error status other than 401, is
                    // reported without changing any state.
                    if (baseResponse == null) {
                        getUiDelegate().toastShort("数据异常");
                    } else if (baseResponse.getCode() == 0) {
                        getUiDelegate().toastShort(baseResponse.getMsg());
                        // On success the label flips: starting sets tag 1 and starts the
                        // long-connection service; ending resets viewpager_num to 0, sets tag 2
                        // and stops each service this screen started.
                        if (mainBinding.ivOpen.getText().toString().equals("开工")) {
                            mainBinding.ivOpen.setText("收工");
                            Contants.tag = 1;
                            intentLongConnectService = new Intent(MainActivity.this, LongConnectService.class);
                            MainActivity.this.startForegroundService(intentLongConnectService);
                        } else {
                            mainBinding.ivOpen.setText("开工");
                            Contants.viewpager_num= 0;
                            Contants.tag = 2;
                            if (intentLongConnectService != null) {
                                stopService(intentLongConnectService);
                            }
                            if (intentLocationService != null) {
                                stopService(intentLocationService);
                            }
                        }
                    } else {
                        getUiDelegate().toastShort(baseResponse.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {
        // Runs on the main thread. Type 1 carries a socket notice that refreshes one list, type 3
        // stops both services and closes this screen, and type 4 ends the initial loading once a
        // location exists; other types are ignored.
        if (eventBusEntity.getType() == 1) {
            Log.i("接受到服务的消息", "" + eventBusEntity.toString());
            // These indexes rely on initData adding the fragments in a fixed order: index 0 is
            // ToBeReceivedFragment and index 1 is ToBePickedUpFragment.
            if (eventBusEntity.getSocketType().equals("wait_receive_notice")) {
                fragmentList.get(0).getDefaultList();
            } else if (eventBusEntity.getSocketType().equals("receive_notice")) {
                fragmentList.get(1).getDefaultList();
            }
        } else if (eventBusEntity.getType() == 3) {
            if (intentLongConnectService != null) {
                stopService(intentLongConnectService);
                // Nulling the intents keeps later stop paths, which check for null, from stopping
                // the services again.
                intentLongConnectService = null;
            }
            if (intentLocationService != null) {
                stopService(intentLocationService);
                intentLocationService = null;
            }
            // Skips finishing a screen that is already destroyed.
            if(!isDestroyed()){
                MainActivity.this.finish();
            }
        } else if (eventBusEntity.getType() == 4) {
            // Only the first type-4 event that finds a location acts; events that come before any
            // location leave first_location true, so a later event can still act.
            if (first_location) {
                if (Contants.mTencentLocation != null) {
                    mainBinding.rlLoading.setVisibility(View.GONE);
                    Contants.viewpager_num = 1;
                    reLoadViewPager();
                    first_location = false;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, shows the
                // toast and stores 10000; a press at 11500 gives 1500 and finishes; a press at
                // 12500 instead would give 2500 and only toast again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                    getUiDelegate().toastShort("再按一次退出兜啦跑腿");
                    exitTime = System.currentTimeMillis();//更新exitTime
                } else {
                    MainActivity.this.finish();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
