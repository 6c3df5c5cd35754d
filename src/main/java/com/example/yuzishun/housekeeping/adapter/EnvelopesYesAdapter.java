/*
 * Shows a list of strings in a RecyclerView, one envelopesyes_item row each, with the string put
 * in the row's name view.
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
 * 已使用的红包
 */
public class EnvelopesYesAdapter extends RecyclerView.Adapter<EnvelopesYesAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public EnvelopesYesAdapter(Context context, List<String> list) {
        this.context = context;
        // The caller's list is kept, not copied, so later changes to it show once the caller
        // notifies the adapter.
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
        // Rows are inflated against parent without attaching, so the recycler view adds them
        // itself and the row layout's parameters apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.envelopesyes_item, parent, false));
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
