/*
 * Shows orders of type 3 through a MainRcAdapter built on first use, where only a row's third
 * button acts: it passes the order id to the inherited OrderInfo.
 */
package com.beltanex.rider.fragment;

import com.beltanex.rider.adapter.MainRcAdapter;
import com.beltanex.rider.base.BaseFragment;
import com.beltanex.rider.entity.OrderListBean;

/**
 * description: 历史订单
 */
public class HistoryOrderFragment extends BaseFragment {

    private MainRcAdapter mainRcAdapter;

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public MainRcAdapter getAdapter() {
        // The adapter is built once and cached, so every later call returns the same instance with
        // its type and click listener already set.
        if (mainRcAdapter == null) {
            mainRcAdapter = new MainRcAdapter(getContext());
            mainRcAdapter.setType(getType());
            mainRcAdapter.setMainRcClickListener(new MainRcAdapter.MainRcClickListener() {
                @Override
                public void FirstClick(OrderListBean.Order order) {

                }

                @Override
                public void SecondClick(OrderListBean.Order order) {
                }

                @Override
                public void ThirdClick(OrderListBean.Order order) {
                    OrderInfo(order.getId());
                }
            });
        }
        return mainRcAdapter;
    }

    /**
     * 实例化片段
     */
    public static HistoryOrderFragment newInstance() {
        return new HistoryOrderFragment();
    }
}
