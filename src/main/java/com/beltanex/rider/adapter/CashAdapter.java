/*
 * Fills item_cash_layout rows from entries of the inherited data list. The holder finds five text
 * views once. Binding writes an entry's way text, audit status text, account name, amount followed
 * by 元, and creation time.
 */
package com.beltanex.rider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.entity.CashEntity;

public class CashAdapter extends SimpleRecAdapter<CashEntity, CashAdapter.ViewHolder>{

    public CashAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's five text views so that reused rows are bound without another layout
     * search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_WayCn;
        private TextView tv_AuditStatusCn;
        private TextView tv_AccountName;
        private TextView tv_Amount;
        private TextView tv_TxCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_WayCn = itemView.findViewById(R.id.tv_WayCn);
            tv_AuditStatusCn = itemView.findViewById(R.id.tv_AuditStatusCn);
            tv_AccountName = itemView.findViewById(R.id.tv_AccountName);
            tv_Amount = itemView.findViewById(R.id.tv_Amount);
            tv_TxCreateTime = itemView.findViewById(R.id.tv_TxCreateTime);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CashEntity entity = data.get(position);
        // Null entries are skipped, so a reused row still shows the previous item's values.
        if (entity!=null){
            viewHolder.tv_WayCn.setText(entity.getWay_cn());

            viewHolder.tv_AuditStatusCn.setText(entity.getAudit_status_cn());
            viewHolder.tv_AccountName.setText(entity.getAccount_name());
            // The 元 suffix makes the argument a String, so setText never treats a numeric amount
            // as a resource id.
            viewHolder.tv_Amount.setText(entity.getAmount()+"元");
            viewHolder.tv_TxCreateTime.setText(entity.getCreated_at());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_cash_layout;
    }
}
