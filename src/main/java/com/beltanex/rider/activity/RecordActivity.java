/*
 * Shows one of three paged record lists in a pull-to-refresh recycler, chosen by the integer extra
 * record_type: 1 uses CashAdapter, 2 BrokerAdapter, 3 EvaluateAdapter. getAdapter builds and
 * caches the adapter for that type. initCashAdapter wires both refresh gestures and load-more to
 * ForRequest, which sends the current mPage to CashList, BrokerList or EvaluateList. Each of those
 * posts the page number with the saved token, then in its callback replaces the rows on page 1,
 * appends them on later pages and reports the last page back to the recycler. type must be read in
 * onCreate before initCashAdapter runs, since every later step branches on it.
 */
package com.beltanex.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.adapter.BrokerAdapter;
import com.beltanex.rider.adapter.CashAdapter;
import com.beltanex.rider.adapter.EvaluateAdapter;
import com.beltanex.rider.adapter.SimpleRecAdapter;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.config.Contants;
import com.beltanex.rider.databinding.ActivityDrawalrecordLayoutBinding;
import com.beltanex.rider.entity.CashEntity;
import com.beltanex.rider.netutil.RetrofitUtil;
import com.beltanex.rider.response.BrokerResponse;
import com.beltanex.rider.response.CashResponse;
import com.beltanex.rider.response.EvaluateResponse;
import com.beltanex.rider.utils.ToolUtils;
import com.beltanex.rider.weight.EmptyView;
import com.beltanex.rider.weight.LoadMoreFooter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 提框记录，经纪人记录
 */
public class RecordActivity extends BaseViewModelActivity {
    /**
     * Binding for the layout; every network callback reaches the swipe layout and the record
     * recycler through it.
     */
    private ActivityDrawalrecordLayoutBinding activityDrawalrecordLayoutBinding;

    /**
     * Starts empty and is handed to the adapter during setup, so the list has no rows until the
     * first response calls setData.
     */
    private List<CashEntity> cashEntityList = new ArrayList<>();
    private int mPage;//分页数
    private BrokerAdapter brokerAdapter;
    private CashAdapter cashAdapter;
    private EvaluateAdapter evaluateAdapter;
    /**
     * Set once in onCreate from record_type; -1 when the extra is missing, and getAdapter turns
     * that or any value outside 1 to 3 into null.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("record_type", -1);
        }
        // The binding must exist before initCashAdapter, which reads its views straight away.
        activityDrawalrecordLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_drawalrecord_layout);
        initCashAdapter();
    }

    /**
     * Lazily creates the adapter matching type and keeps it in its field, so every later call for
     * the same type returns the instance already attached to the recycler; that is why callbacks
     * can call getAdapter().setData or addData and reach the visible list.
     */
    public SimpleRecAdapter getAdapter() {
        if (type == 1) {
            if (cashAdapter == null) {
                cashAdapter = new CashAdapter(this);
            }
            return cashAdapter;
        } else if (type == 2) {
            if (brokerAdapter == null) {
                brokerAdapter = new BrokerAdapter(this);
            }
            return brokerAdapter;
        } else if (type == 3) {
            if (evaluateAdapter == null) {
                evaluateAdapter = new EvaluateAdapter(this);
            }
            return evaluateAdapter;
        } else {
            return null;
        }

    }

    private void initCashAdapter() {
        // A null adapter means an unknown type; the toast and early return leave the list without
        // listeners, loading view or request.
        if (getAdapter() == null) {
            getUiDelegate().toastShort("数据异常");
            return;
        }

        mPage = 1;
        activityDrawalrecordLayoutBinding.swiperLayout.setColorSchemeResources(R.color.x_red, R.color.x_blue, R.color.x_yellow, R.color.x_green);
        // A swipe-down always restarts at page 1; the request callbacks turn the spinner off
        // again.
        activityDrawalrecordLayoutBinding.swiperLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                ForRequest();
            }
        });
        activityDrawalrecordLayoutBinding.xrcRecord.emptyView(new EmptyView(this));
        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().verticalLayoutManager(this);
        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setAdapter(getAdapter());
        // The recycler's own refresh also resets to page 1, while load-more stores the page number
        // the recycler supplies in mPage so ForRequest asks the server for that page.
        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                mPage = 1;
                ForRequest();
            }

            @Override
            public void onLoadMore(int page) {
                mPage = page;
                ForRequest();
            }
        });
        // Gives the adapter the empty starting list before the loading view is shown.
        getAdapter().setData(cashEntityList);
        activityDrawalrecordLayoutBinding.xrcRecord.loadingView(View.inflate(this, R.layout.view_loading, null));
        activityDrawalrecordLayoutBinding.xrcRecord.showLoading();
        // 设置上加载更多的视图
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter(this);
        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setLoadMoreView(loadMoreFooter);
        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setLoadMoreUIHandler(loadMoreFooter);
        // First fetch; mPage is 1 here, so the callback takes the replace-or-empty branch.
        ForRequest();
    }



    /**
     * Routes the current mPage to the request for this screen's type; for any other type no
     * request is made and no callback runs.
     */
    public void ForRequest() {
        if (type == 1) {
            CashList(mPage);
        } else if (type == 2) {
            BrokerList(mPage);
        } else if (type == 3) {
            EvaluateList(mPage);
        }

    }

    /**
     * Fetches one page of records for type 1. For page 2 the body is {"type":2,"page":2}; that
     * fixed "type":2 is part of the request and is not this activity's type field.
     */
    public void CashList(final int page) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 2);
            jsonObject.put("page", page);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // The token goes in as its own argument beside the JSON body; enqueue runs the call
            // asynchronously and the callback fills the list.
            RetrofitUtil.getInstance(this).getApiService().CashList(Contants.token, body).enqueue(new Callback<CashResponse>() {
                @Override
                public void onResponse(Call<CashResponse> call, Response<CashResponse> response) {
                    // The swipe spinner is stopped before any branch, so a 401 or an empty body
                    // also ends the refresh animation.
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    // A 401 sends the user through ToolUtils.ReLogin and skips every list update.
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(RecordActivity.this, new Intent());
                        return;
                    }

                    CashResponse cashResponse = response.body();
                    // A missing body or data object changes nothing, not even the recycler's page
                    // state.
                    if (cashResponse != null && cashResponse.getData() != null) {
                        // Page 1 replaces the rows; when the server sends no rows the empty view
                        // is shown and the adapter's data is left as it was.
                        if (page == 1) {
                            if (cashResponse.getData().getData() == null || cashResponse.getData().getData().size() == 0) {
                                activityDrawalrecordLayoutBinding.xrcRecord.showEmpty();
                            } else {
                                getAdapter().setData(cashResponse.getData().getData());
                            }
                        } else {
                            // Later pages append only when rows came back, so an empty page adds
                            // nothing but still updates the page state below.
                            if (cashResponse.getData().getData() != null && cashResponse.getData().getData().size() != 0) {
                                getAdapter().addData(cashResponse.getData().getData());
                            }
                        }
                        // Passes the requested page and the server's last_page so the recycler can
                        // tell whether more pages remain; for example page 3 with last_page 3 is
                        // the final page.
                        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setPage(page, cashResponse.getData().getLast_page());
                    }
                }

                @Override
                public void onFailure(Call<CashResponse> call, Throwable t) {
                    // On network failure the spinner stops and the throwable's message is shown as
                    // a toast; the list keeps its current rows.
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            // A JSON error is only logged: nothing is enqueued, so no callback will stop the
            // spinner.
            e.printStackTrace();
        }

    }

    /**
     * Same request and page handling as CashList, but sent to the EvaluateList endpoint and read
     * as EvaluateResponse; used when type is 3.
     */
    public void EvaluateList(final int page) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 2);
            jsonObject.put("page", page);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitUtil.getInstance(this).getApiService().EvaluateList(Contants.token, body).enqueue(new Callback<EvaluateResponse>() {
                @Override
                public void onResponse(Call<EvaluateResponse> call, Response<EvaluateResponse> response) {
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(RecordActivity.this, new Intent());
                        return;
                    }

                    EvaluateResponse evaluateResponse = response.body();
                    // A missing body or data object leaves the list and page state untouched.
                    if (evaluateResponse != null && evaluateResponse.getData() != null) {
                        if (page == 1) {
                            if (evaluateResponse.getData().getData() == null || evaluateResponse.getData().getData().size() == 0) {
                                activityDrawalrecordLayoutBinding.xrcRecord.showEmpty();
                            } else {
                                getAdapter().setData(evaluateResponse.getData().getData());
                            }
                        } else {
                            if (evaluateResponse.getData().getData() != null && evaluateResponse.getData().getData().size() != 0) {
                                getAdapter().addData(evaluateResponse.getData().getData());
                            }
                        }
                        // last_page from the evaluate response drives the recycler's load-more
                        // state the same way as for cash records.
                        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setPage(page, evaluateResponse.getData().getLast_page());
                    }
                }

                @Override
                public void onFailure(Call<EvaluateResponse> call, Throwable t) {
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request and page handling as CashList, but sent to the BrokerList endpoint and read as
     * BrokerResponse; used when type is 2.
     */
    public void BrokerList(final int page) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 2);
            jsonObject.put("page", page);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetrofitUtil.getInstance(this).getApiService().BrokerList(Contants.token, body).enqueue(new Callback<BrokerResponse>() {
                @Override
                public void onResponse(Call<BrokerResponse> call, Response<BrokerResponse> response) {
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    if (response.code() == 401) {
                        ToolUtils.ReLogin(RecordActivity.this, new Intent());
                        return;
                    }

                    BrokerResponse brokerResponse = response.body();
                    // A missing body or data object leaves the list and page state untouched.
                    if (brokerResponse != null && brokerResponse.getData() != null) {
                        if (page == 1) {
                            if (brokerResponse.getData().getData() == null || brokerResponse.getData().getData().size() == 0) {
                                activityDrawalrecordLayoutBinding.xrcRecord.showEmpty();
                            } else {
                                getAdapter().setData(brokerResponse.getData().getData());
                            }
                        } else {
                            if (brokerResponse.getData().getData() != null && brokerResponse.getData().getData().size() != 0) {
                                getAdapter().addData(brokerResponse.getData().getData());
                            }
                        }
                        // Reports the requested page and the broker response's last_page to the
                        // recycler.
                        activityDrawalrecordLayoutBinding.xrcRecord.getRecyclerView().setPage(page, brokerResponse.getData().getLast_page());
                    }
                }

                @Override
                public void onFailure(Call<BrokerResponse> call, Throwable t) {
                    activityDrawalrecordLayoutBinding.swiperLayout.setRefreshing(false);
                    getUiDelegate().toastShort(t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
