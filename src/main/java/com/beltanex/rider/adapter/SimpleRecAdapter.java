/*
 * Base RecyclerView adapter that owns its own row list: a subclass supplies the row layout id and
 * wraps each inflated row in its holder, while setData and addData change the list and then
 * refresh every row.
 */
package com.beltanex.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base: subclasses give the row layout and the view holder and bind data.
 */
public abstract class SimpleRecAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> data = new ArrayList<>();

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    public abstract VH newViewHolder(View itemView);

    public abstract int getLayoutId();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return newViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void setData(List<T> data) {
        // The clear runs first, so passing null leaves the list empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
