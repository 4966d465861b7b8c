/*
 * Base fragment that shows a paged order list in a swipe-refresh layout, loads pages from the
 * server through getOrderList, and hands the results to the adapter the subclass supplies. getType
 * sets the tag flag sent with every request and also chooses which confirmation dialogs initDialog
 * builds. onCreateView inflates the layout, then builds the refresh listener, then wires the list,
 * which requests page 1, then builds the dialogs. The page field is shared by pull-to-refresh,
 * load-more and the reset methods. OrderInfo fetches a single order and opens its detail screen.
 */
package com.beltanex.rider.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.activity.OrderDetailsActivity;
import com.beltanex.rider.adapter.MainRcAdapter;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.FragmentMainBinding;
import com.beltanex.rider.entity.OrderListBean;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.OrderInfoResponse;
import com.beltanex.rider.response.OrderListResponse;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.weight.EmptyView;
import com.beltanex.rider.weight.LoadMoreFooter;
import com.beltanex.rider.weight.TwoButtonDialog;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView; every method that touches spRefresh or rcList needs it to have been set
     * first.
     */
    private FragmentMainBinding fragmentMainBinding;

    /**
     * An empty list given to the adapter during setup, before the first response arrives.
     */
    private ArrayList<OrderListBean.Order> baseList = new ArrayList<>();

    protected UiDelegate uiDelegate;
    /**
     * The page most recently requested, counting from 1. Every refresh path resets it to 1, and
     * load-more sets it from the number the list passes in.
     */
    private int page = 1;


    /**
     * Created on first use and reused afterwards.
     */
    protected UiDelegate getUiDelegate() {
        if (uiDelegate == null) {
            uiDelegate = UiDelegateBase.create(getContext());
        }
        return uiDelegate;
    }

    /**
     * Only the target class is filled in on the caller's intent, so extras added before the call
     * are kept.
     */
    protected void startJxActivity(Class<? extends Activity> clazz, Intent intent) {
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * Sent as tagFlag with every list request. The values 0, 1 and 2 also pick the dialogs built
     * in initDialog.
     */
    public abstract int getType();

    /**
     * Called many times here and expected to return the same adapter each time, because the
     * adapter set on the list is the one that later receives data.
     */
    public abstract MainRcAdapter getAdapter();

    //派送提示
    public TwoButtonDialog beDeliveredDialog;
    //取货提示
    public TwoButtonDialog bePickedDialog1;
    public TwoButtonDialog bePickedDialog2;

    //接单提示
    public TwoButtonDialog beReceivedDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Must run before initRecycylerAdapter, which registers onRefreshListener with the swipe
        // layout; in the other order a null listener would be registered.
        initListener();
        initRecycylerAdapter();
        initDialog();
        return fragmentMainBinding.getRoot();
    }

    /**
     * Each dialog is created only while its field is still null, so a second call keeps the
     * existing dialogs. Type 1 builds two dialogs, and any value other than 0, 1 or 2 builds none.
     */
    public void initDialog() {
        int type = getType();
        switch (type) {
            case 0:
                if (beReceivedDialog == null) {
                    beReceivedDialog = new TwoButtonDialog(getContext(), "提示", "点错手误", "确定",
                            "请确认接单");
                    beReceivedDialog.initLayoutSize(getActivity(), 0.8f);
                }
                break;
            case 1:
                if (bePickedDialog1 == null) {
                    bePickedDialog1 = new TwoButtonDialog(getContext(), "提示", "点错手误", "仍要确认",
                            "确认放弃次订单的配送？订单将会置为待接单!");

                    bePickedDialog1.initLayoutSize(getActivity(), 0.8f);
                }

                if (bePickedDialog2 == null) {
                    bePickedDialog2 = new TwoButtonDialog(getContext(), "提示", "点错手误", "确定",
                            "确认已经拿到货品");
                    bePickedDialog2.initLayoutSize(getActivity(), 0.8f);
                }
                break;
            case 2:
                if (beDeliveredDialog == null) {
                    beDeliveredDialog = new TwoButtonDialog(getContext(), "提示", "点错手误", "确定",
                            "请确认是否到达指定地点，若用户检举，将会收到处罚");
                    beDeliveredDialog.initLayoutSize(getActivity(), 0.8f);
                }
                break;


        }
    }

    /**
     * Resets to the first page and requests it again.
     */
    public void getDefaultList() {
        page = 1;
        getOrderList(getType(), page);
    }

    /**
     * SwipeRefreshLayout does not call its listener when the spinner is turned on in code, so the
     * listener is called here directly after showing the spinner. The 100 ms delay is posted on
     * the calling thread's looper. This needs initListener and onCreateView to have run.
     */
    public void onPullRfresh() {
        page = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentMainBinding.spRefresh.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
        }, 100);
    }

    //下拉刷新
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public void initListener() {
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getOrderList(getType(), page);
            }
        };
    }

    public void initRecycylerAdapter() {
        page = 1;
        // Colours the spinner cycles through while refreshing.
        fragmentMainBinding.spRefresh.setColorSchemeResources(R.color.x_red, R.color.x_blue, R.color.x_yellow, R.color.x_green);
        fragmentMainBinding.spRefresh.setOnRefreshListener(onRefreshListener);

        fragmentMainBinding.rcList.emptyView(new EmptyView(getContext()));
        fragmentMainBinding.rcList.getRecyclerView().verticalLayoutManager(getContext());
        fragmentMainBinding.rcList.getRecyclerView().setAdapter(getAdapter());
        // The list has its own refresh and load-more callbacks. Load-more uses the page number the
        // list supplies instead of incrementing the field here.
        fragmentMainBinding.rcList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getOrderList(getType(), page);

            }

            @Override
            public void onLoadMore(int mpage) {
                page = mpage;
                getOrderList(getType(), page);
            }
        });
        getAdapter().setData(baseList);
        View view = View.inflate(getContext(), R.layout.view_loading, null);
        // The loading view is shown at once; the page 1 request at the end of this method follows.
        fragmentMainBinding.rcList.loadingView(view);
        fragmentMainBinding.rcList.showLoading();
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter(getContext());
        fragmentMainBinding.rcList.getRecyclerView().setLoadMoreView(loadMoreFooter);
        fragmentMainBinding.rcList.getRecyclerView().setLoadMoreUIHandler(loadMoreFooter);
        // Starts the first load, so page 1 is requested as soon as the view is created.
        getOrderList(getType(), page);
    }

    /**
     * Same as getDefaultList: back to page 1 and reload.
     */
    public void RefreshList() {
        getDefaultList();
    }

    /**
     * 获取对应订单数据
     */
    public void getOrderList(int tagFlag, final int page) {
        // The request body is a JSON object with page, tagFlag and the current coordinates, sent
        // with the stored token. The reply is handled asynchronously in the callback below.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("tagFlag", tagFlag);

            // When no location is known, both coordinates are sent as empty strings instead of
            // numbers.
            jsonObject.put("latitude", Contants.mTencentLocation != null ? Contants.mTencentLocation.getLatitude() : "");
            jsonObject.put("longitude", Contants.mTencentLocation != null ? Contants.mTencentLocation.getLongitude() : "");


            RequestBody requestBody = RequestBody.create(MediaType
                            .parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().OrderList(Contants.token, requestBody).enqueue(new Callback<OrderListResponse>() {
                @Override
                public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                    // The spinner is stopped before any check, so it stops on every response,
                    // including 401 and empty bodies.
                    fragmentMainBinding.spRefresh.setRefreshing(false);
                    // A 401 status sends the user to log in again, and the list is not touched.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(getActivity(), new Intent());
                        return;
                    }
                    OrderListResponse orderListResponse = response.body();
                    // With no body or no order data the list stays as it was.
                    if (orderListResponse == null || orderListResponse.getOrderListBean() == null)
                        return;

                    // Page 1 replaces the adapter data and any later page is appended. Example:
                    // page 1 with zero orders calls showEmpty and leaves the adapter data
                    // unchanged; page 3 with zero orders appends nothing, but setPage(3,
                    // last_page) below still runs.
                    if (page == 1) {
                        if (orderListResponse.getOrderListBean().getData() == null || orderListResponse.getOrderListBean().getData().size() == 0) {
                            fragmentMainBinding.rcList.showEmpty();
                        } else {
                            getAdapter().setData(orderListResponse.getOrderListBean().getData());
                        }
                    } else {
                        if (orderListResponse.getOrderListBean().getData() == null || orderListResponse.getOrderListBean().getData().size() == 0) {
                        } else {
                            getAdapter().addData(orderListResponse.getOrderListBean().getData());
                        }
                    }


                    // Gives the list view the page just loaded and the server's last_page.
                    fragmentMainBinding.rcList.getRecyclerView().setPage(page, orderListResponse.getOrderListBean().getLast_page());

                }

                @Override
                public void onFailure(Call<OrderListResponse> call, Throwable t) {
                    // On a network failure the spinner is stopped and the exception message is
                    // shown as a toast.
                    fragmentMainBinding.spRefresh.setRefreshing(false);
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单详情
     */
    public void OrderInfo(int order_id) {
        // Posts order_id. A response with a body opens OrderDetailsActivity carrying the order
        // data under "orderInfo" and this list's type under "type". A response without a body
        // toasts the HTTP status message.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("order_id", order_id);

            RequestBody requestBody = RequestBody.create(MediaType
                            .parse("application/json; charset=utf-8"),
                    jsonObject.toString());
            RetrofitUtil.getInstance(getContext()).getApiService().OrderInfo(Contants.token, requestBody).enqueue(new Callback<OrderInfoResponse>() {
                @Override
                public void onResponse(Call<OrderInfoResponse> call, Response<OrderInfoResponse> response) {
                    // The screen may have been left before the answer came: nothing to show it on.
                    if (!isAdded()) {
                        return;
                    }
                    // As in the list request, a 401 leads to a new login and nothing else happens.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(getActivity(), new Intent());
                        return;
                    }
                    OrderInfoResponse orderInfoResponse = response.body();
                    // Retrofit gives a null body for a non-2xx status, so those responses end in
                    // the toast below.
                    if (orderInfoResponse != null) {
                        Intent intent = new Intent();
                        intent.putExtra("orderInfo", orderInfoResponse.getData());
                        intent.putExtra("type", getType());
                        startJxActivity(OrderDetailsActivity.class, intent);
                    } else {
                        getUiDelegate().toastShort(response.message());
                    }
                }

                @Override
                public void onFailure(Call<OrderInfoResponse> call, Throwable t) {
                    // The same guard as in onResponse, so no toast is shown for a fragment that
                    // has been removed.
                    if (!isAdded()) {
                        return;
                    }
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
