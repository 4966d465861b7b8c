/*
 * Shows broker order records as list rows. Each row's holder looks up five text views once.
 * Binding takes the entry at a position in the inherited data list and writes its order number,
 * status text, mode text, amount and creation time into those views.
 */
package com.beltanex.rider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.entity.BrokerEntity;

public class BrokerAdapter extends SimpleRecAdapter<BrokerEntity, BrokerAdapter.ViewHolder>{

    public BrokerAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holds the looked-up views so that binding a reused row needs no further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_OrderNo;
        private TextView tv_OrderStatus;
        private TextView tv_ModCn;
        private TextView tv_ModCnAmount;
        private TextView tv_CreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_OrderNo = itemView.findViewById(R.id.tv_OrderNo);
            tv_OrderStatus = itemView.findViewById(R.id.tv_OrderStatus);
            tv_ModCn = itemView.findViewById(R.id.tv_ModCn);
            tv_ModCnAmount = itemView.findViewById(R.id.tv_ModCnAmount);
            tv_CreateTime = itemView.findViewById(R.id.tv_CreateTime);
        }
    }

    @Override
    public void onBindViewHolder(BrokerAdapter.ViewHolder viewHolder, int position) {
        BrokerEntity entity = data.get(position);
        // A null entry skips every setText call, so a reused row keeps the text of the item it
        // last showed.
        if (entity!=null){
            viewHolder.tv_OrderNo.setText(entity.getOrder_no());
            viewHolder.tv_OrderStatus.setText(entity.getStatus_cn());
            viewHolder.tv_ModCn.setText(entity.getMod_cn());
            // Appending 元 turns the amount into a String, so the text overload of setText is
            // chosen rather than setText(int), which reads an int as a resource id.
            viewHolder.tv_ModCnAmount.setText(entity.getAmount()+"元");
            viewHolder.tv_CreateTime.setText(entity.getCreated_at());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_broker_layout;
    }
}
