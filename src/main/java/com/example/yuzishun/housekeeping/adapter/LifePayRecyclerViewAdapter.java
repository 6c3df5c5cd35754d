/*
 * Shows a list of strings as RecyclerView rows: onCreateViewHolder inflates one lifepay_item row
 * per holder, and onBindViewHolder copies the string at the row's position into that row's name
 * text view.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;

import java.util.List;

/**
 * 生活缴费的缴费单位列表
 */
public class LifePayRecyclerViewAdapter extends RecyclerView.Adapter<LifePayRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as given, not copied, and getItemCount reads its size on every call, so the caller must
     * call a notify method after changing it.
     */
    private List<String> list;

    public LifePayRecyclerViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the adding of the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.lifepay_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
