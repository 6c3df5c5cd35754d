/*
 * Lists strings as order ids in a RecyclerView, one layout_history_order_item row each, and labels
 * each row with a status chosen by its position. A row tap goes to the listener set through
 * setOnRecyclerViewListener, with the position and the status text shown in the row.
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

public class HistoryOrder_Adapter extends RecyclerView.Adapter<HistoryOrder_Adapter.ViewHolder> {


    private Context context;
    private List<String> list;

    public HistoryOrder_Adapter(Context context,List<String> list){

        this.context=context;
        this.list=list;

    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView service_state, Order_id;

        public ViewHolder(View itemView) {
            super(itemView);

            service_state = itemView.findViewById(R.id.service_state);
            Order_id = itemView.findViewById(R.id.Order_id);
        }
    }
    public OnRecyclerViewListener mOnRecyclerViewListener;
    public interface OnRecyclerViewListener {
        void onItemClick(int posi,String state);

    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_history_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.Order_id.setText(list.get(position));
        // The status comes from the position, not from the data: row 0 reads 已取消 and every later
        // row reads 已完成. For example, a three-item list shows one 已取消 row and two 已完成 rows.
        if (position==0){
            holder.service_state.setText("已取消");
        }else {
            holder.service_state.setText("已完成");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnRecyclerViewListener!=null){
                    // The state is read back from the row's own text view, so the listener gets
                    // exactly the label the user sees.
                    mOnRecyclerViewListener.onItemClick(position,holder.service_state.getText().toString().trim());

                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return list.size();
    }
}
