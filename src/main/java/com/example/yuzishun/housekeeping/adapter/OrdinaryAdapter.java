/*
 * Binds a list of strings to ordinary_item rows and reports row taps through
 * OnRecyclerViewListener. Each bind sets the row text and replaces the row's click listener. That
 * click listener forwards the bound position to whichever listener is set at tap time, so
 * setOnRecyclerViewListener may be called before or after the adapter is attached.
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
 * 家政服务列表
 */
public class OrdinaryAdapter extends RecyclerView.Adapter<OrdinaryAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public OrdinaryAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView ordinary_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ordinary_name = itemView.findViewById(R.id.ordinary_name);
        }
    }

    /**
     * Stays null until setOnRecyclerViewListener is called, and taps are ignored while it is null.
     */
    public OnRecyclerViewListener mOnRecyclerViewListener;

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordinary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.ordinary_name.setText(list.get(position));
        // position is captured when this row is bound, so a tap reports the value from the row's
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs at tap time, so setting the listener to null later simply turns
                // the callback off.
                if (mOnRecyclerViewListener != null) {
                    mOnRecyclerViewListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
