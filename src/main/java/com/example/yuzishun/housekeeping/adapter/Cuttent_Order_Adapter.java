/*
 * Shows order entries in a RecyclerView, one current_order_item row each. onBindViewHolder fills a
 * row from the entry at its position and from the shared Constant.loction text. A row tap goes to
 * the listener from setOnRecyclerViewListener, along with the row's shown state text and the
 * entry's id.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.model.OrderListsBean;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.TimeUtils;

import java.util.List;

public class Cuttent_Order_Adapter extends RecyclerView.Adapter<Cuttent_Order_Adapter.ViewHolder> {


    private Context context;
    private List<OrderListsBean.DataBean.OrderListBean> list;

    public Cuttent_Order_Adapter(Context context,List<OrderListsBean.DataBean.OrderListBean> list){

        this.context=context;
        this.list=list;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Text_tel,Text_time,Order_PayMoney,Order_id,service_state;
        RelativeLayout layout_xiao;

        public ViewHolder(View itemView) {
            super(itemView);

            Text_tel=itemView.findViewById(R.id.Text_tel);
            Text_time=itemView.findViewById(R.id.Text_time);
            Order_PayMoney=itemView.findViewById(R.id.Order_PayMoney);
            layout_xiao=itemView.findViewById(R.id.layout_xiao);
            //单号
            Order_id=itemView.findViewById(R.id.Order_id);
            service_state=itemView.findViewById(R.id.service_state);

        }
    }
    public OnRecyclerViewListener mOnRecyclerViewListener;
    public interface OnRecyclerViewListener {
        void onItemClick(int position,String state,String id);

    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.current_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind hides layout_xiao and writes the same fixed state text for every entry, so a
        // recycled row never keeps values from an earlier one.
        holder.layout_xiao.setVisibility(View.GONE);
        holder.service_state.setText("未开始");
        // The update time is treated as seconds: multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow, for example 1500000000 becomes 1500000000000.
        String time=TimeUtils.milliseconds2String(list.get(position).getUpdate_time()*1000L);

        holder.Text_time.setText(time);

        holder.Text_tel.setText(Constant.loction);
        holder.Order_id.setText(list.get(position).getPay_sn());
        // Prepending an empty string turns the amount into a string, so setText never receives a
        // bare int, which it would read as a resource id.
        holder.Order_PayMoney.setText(""+list.get(position).getPay_money());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnRecyclerViewListener!=null){
                    // The position is the one captured at bind time. The state is read back from
                    // the row's text view, so it is always the fixed text set above.
                    mOnRecyclerViewListener.onItemClick(position,holder.service_state.getText().toString().trim(),list.get(position).get_id());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
