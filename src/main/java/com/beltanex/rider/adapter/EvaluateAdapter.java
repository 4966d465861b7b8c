/*
 * Renders rating entries into item_evaluate_layout rows. Each row shows the message, the score
 * followed by 分, the score text and the creation date in four text views that its holder looked up
 * once.
 */
package com.beltanex.rider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.rider.R;
import com.beltanex.rider.entity.EvaluateEntity;

public class EvaluateAdapter extends SimpleRecAdapter<EvaluateEntity, EvaluateAdapter.ViewHolder>{

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        EvaluateEntity entity = data.get(position);
        // A null entry leaves the reused row showing whatever it was last bound to.
        if (entity!=null){
            viewHolder.tv_Pj.setText(entity.getMsg());
            // Concatenating 分 gives setText a String, so a numeric score is shown as text rather
            // than looked up as a resource id.
            viewHolder.tv_PjStar.setText(entity.getScore()+"分");
            viewHolder.tv_PjInfo.setText(entity.getScore_cn());
            viewHolder.tv_PjDate.setText(entity.getCreated_at());
        }
    }

    /**
     * Keeps references to the four rating views so that binding does not search the layout each
     * time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_Pj;
        private TextView tv_PjStar;
        private TextView tv_PjInfo;
        private TextView tv_PjDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_Pj = itemView.findViewById(R.id.tv_Pj);
            tv_PjStar = itemView.findViewById(R.id.tv_PjStar);
            tv_PjInfo = itemView.findViewById(R.id.tv_PjInfo);
            tv_PjDate = itemView.findViewById(R.id.tv_PjDate);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_evaluate_layout;
    }
}
