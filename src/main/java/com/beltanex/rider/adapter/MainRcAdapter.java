/*
 * Binds order entries to item_order rows and picks which action buttons a row shows from a mode
 * value that is shared by every row. Binding first resets the view-order button, then sets the
 * confirm and give-up buttons for the current mode, then fills the text fields. It hides the
 * commission, remark and start-address views when they have nothing to show. Each button click
 * passes that row's order to a listener that the caller registers: give-up goes to FirstClick,
 * confirm to SecondClick and view-order to ThirdClick.
 */
package com.beltanex.rider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.entity.OrderListBean;

public class MainRcAdapter extends SimpleRecAdapter<OrderListBean.Order, MainRcAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        TextView tvServiceType;
        TextView tvRiderAmount;
        TextView tvPayAmount;
        TextView tvJuLi;
        TextView tvJuLiForYou;
        TextView tvMark;
        TextView tvWp;
        TextView tvStoreName;
        TextView tvStoreAddress;
        TextView tvUserPlace;
        TextView tvUserAddress;
        TextView btn_QRNH;
        TextView btn_FQNH;
        TextView btn_CKDD;

        public ViewHolder(View convertView) {
            super(convertView);
            this.relativeLayout = convertView.findViewById(R.id.rl_Parent);
            this.tvServiceType = convertView.findViewById(R.id.tv_ServiceType);
            this.tvRiderAmount = convertView.findViewById(R.id.tv_RiderAmount);
            this.tvPayAmount = convertView.findViewById(R.id.tv_PayAmount);
            this.tvJuLi = convertView.findViewById(R.id.tv_JuLi);
            this.tvJuLiForYou = convertView.findViewById(R.id.tv_JuLiForYou);
            this.tvMark = convertView.findViewById(R.id.tv_Mark);
            this.tvWp = convertView.findViewById(R.id.tv_Wp);
            this.tvStoreName = convertView.findViewById(R.id.tv_StoreName);
            this.tvStoreAddress = convertView.findViewById(R.id.tv_StoreAddress);
            this.tvUserPlace = convertView.findViewById(R.id.tv_UserPlace);
            this.tvUserAddress = convertView.findViewById(R.id.tv_UserAddress);
            this.btn_QRNH = convertView.findViewById(R.id.btn_QRNH);
            this.btn_FQNH = convertView.findViewById(R.id.btn_FQNH);
            this.btn_CKDD = convertView.findViewById(R.id.btn_CKDD);
        }
    }

    /**
     * Mode for all rows: 0 accept, 1 pickup, 2 delivery, 3 view only. It starts at 0, and rows
     * that are already bound keep their buttons until they are bound again.
     */
    private int type;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MainRcAdapter(Context context) {
        super(context);
    }

    @Override
    public MainRcAdapter.ViewHolder newViewHolder(View convertView) {
        return new MainRcAdapter.ViewHolder(convertView);
    }


    /**
     * Must be set before a user taps any button, because the click handlers call it without a null
     * check.
     */
    private MainRcClickListener mainRcClickListener;

    public MainRcClickListener getMainRcClickListener() {
        return mainRcClickListener;
    }

    public void setMainRcClickListener(MainRcClickListener mainRcClickListener) {
        this.mainRcClickListener = mainRcClickListener;
    }

    @Override
    public void onBindViewHolder(final MainRcAdapter.ViewHolder holder, int position) {

        final OrderListBean.Order order = data.get(position);

        //初始化按钮状态
        holder.btn_CKDD.setVisibility(View.VISIBLE);
        // Rows are reused, so the view-order button's look is set again on every bind rather than
        // relying on its earlier state.
        holder.btn_CKDD.setBackgroundColor(Color.parseColor("#f3f3f3"));
        holder.btn_CKDD.setTextColor(Color.parseColor("#999999"));

        // Every case sets the visibility of both the confirm and give-up buttons. A mode outside 0
        // to 3 matches no case and leaves them as the reused row last had them.
        switch (getType()) {
            case 0:
                //只显示确认接单
                holder.btn_QRNH.setVisibility(View.VISIBLE);
                // The same confirm button serves modes 0, 1 and 2, and only its label changes:
                // accept order, confirm pickup or confirm delivery.
                holder.btn_QRNH.setText("确认接单");
                holder.btn_FQNH.setVisibility(View.GONE);
                holder.btn_QRNH.setBackgroundColor(Color.parseColor("#46495f"));
                holder.btn_QRNH.setTextColor(Color.parseColor("#ffffff"));

                break;
            case 1:
                //显示放弃接货和确认拿货
                holder.btn_QRNH.setVisibility(View.VISIBLE);
                holder.btn_QRNH.setText("确认拿货");
                // Mode 1 is the only case that shows the give-up button, styled in the same grey
                // as view-order.
                holder.btn_FQNH.setVisibility(View.VISIBLE);
                holder.btn_FQNH.setBackgroundColor(Color.parseColor("#f3f3f3"));
                holder.btn_FQNH.setTextColor(Color.parseColor("#999999"));
                holder.btn_QRNH.setBackgroundColor(Color.parseColor("#46495f"));
                holder.btn_QRNH.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                //只显示确认送达
                holder.btn_QRNH.setVisibility(View.VISIBLE);
                holder.btn_QRNH.setText("确认送达");
                holder.btn_FQNH.setVisibility(View.GONE);
                holder.btn_QRNH.setBackgroundColor(Color.parseColor("#46495f"));
                holder.btn_QRNH.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                //只显示查看订单
                holder.btn_QRNH.setVisibility(View.GONE);
                holder.btn_FQNH.setVisibility(View.GONE);

                break;
        }



        // Concatenating with an empty string makes the argument a String, so setText takes its
        // text overload.
        holder.tvServiceType.setText(""+ order.getService_type_cn());
        // The commission view is hidden when the amount is zero or negative, although its text is
        // still written below. For example, 0 hides it, while 5 shows "佣金 ￥5".
        if (order.getRider_amount() <= 0) {
            holder.tvRiderAmount.setVisibility(View.GONE);
        } else {
            holder.tvRiderAmount.setVisibility(View.VISIBLE);
        }
        holder.tvRiderAmount.setText("佣金 ￥" + order.getRider_amount());
        holder.tvPayAmount.setText(order.getPay_amount() + "元");
        holder.tvJuLi.setText(order.getDistance_cn());
        holder.tvJuLiForYou.setText("距您 " + order.getStart_distance_cn());

        // The null test runs first so that isEmpty is never called on a null remark. An empty
        // remark hides the view.
        if (order.getRemark() == null || order.getRemark().isEmpty()) {
            holder.tvMark.setVisibility(View.GONE);
        } else {
            holder.tvMark.setVisibility(View.VISIBLE);
            holder.tvMark.setText(order.getRemark());
        }

        // A missing or empty start address detail hides its view, so no blank line takes space in
        // the row.
        if (order.getStart_address_detail() == null || order.getStart_address_detail().isEmpty()) {
            holder.tvStoreAddress.setVisibility(View.GONE);
        } else {
            holder.tvStoreAddress.setVisibility(View.VISIBLE);
            holder.tvStoreAddress.setText(order.getStart_address_detail());
        }

        holder.tvWp.setText(order.getGoods_name());
        holder.tvStoreName.setText(order.getStart_formatted_addresse());
        holder.tvUserPlace.setText(order.getEnd_formatted_addresse());
        holder.tvUserAddress.setText(order.getEnd_address_detail());

        // Listeners are replaced on every bind so that each reused row reports its current order
        // and not the one it showed before.
        holder.btn_FQNH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainRcClickListener.FirstClick(order);
            }
        });

        holder.btn_QRNH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainRcClickListener.SecondClick(order);
            }
        });

        holder.btn_CKDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainRcClickListener.ThirdClick(order);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    /**
     * The callbacks map to buttons: FirstClick to give-up, SecondClick to the mode-dependent
     * confirm, ThirdClick to view-order. Each receives the order bound to that row.
     */
    public interface MainRcClickListener {
        void FirstClick(OrderListBean.Order order);
        void SecondClick(OrderListBean.Order order);
        void ThirdClick(OrderListBean.Order order);
    }

}
