/*
 * Shows rows of type recyclerview_item_tel in a RecyclerView. Each row's checked flag comes from
 * mDatas at the same position, and its text comes from shared Constant fields. Taps on the
 * checkbox and taps on the rest of the row both go to one listener with the row position, told
 * apart by an action number.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.model.CheckBean;
import com.example.yuzishun.housekeeping.utils.Constant;

import java.util.List;

public class ServiceTelAdapter extends RecyclerView.Adapter<ServiceTelAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Must hold at least as many entries as list, because getItemCount uses list's size while
     * binding indexes mDatas by the same position.
     */
    private List<CheckBean> mDatas;
    public ServiceTelAdapter(Context context, List<String> list, List<CheckBean> mDatas){

        this.context=context;
        this.list=list;
        this.mDatas=mDatas;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tel_text,text_tel,tel_name,tel_phone;

        CheckBox checkBox_tel;

        public ViewHolder(View itemView) {
            super(itemView);

            tel_text=itemView.findViewById(R.id.tel_text);
            text_tel=itemView.findViewById(R.id.text_tel);
            tel_name=itemView.findViewById(R.id.tel_name);

            checkBox_tel=itemView.findViewById(R.id.check_tel);
            tel_phone=itemView.findViewById(R.id.tel_phone);
        }
    }
    public OnRecyclerViewListener mOnRecyclerViewListener;

    public interface OnRecyclerViewListener {
        void onItemClick(int posi,int action);

    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_item_tel, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

       // Both branches set the checkbox and its label, so a recycled row never keeps an earlier
       // row's state; the checked entry reads 默认地址 and the others read 设置默认.
       if (mDatas.get(position).isChecked()){
           //就是当前的地址
           holder.text_tel.setText("默认地址");
           holder.checkBox_tel.setChecked(true);
       }else {
           holder.checkBox_tel.setChecked(false);
           holder.text_tel.setText("设置默认");
       }

        // Every row shows the same three Constant values, so rows differ only in their checked
        // state.
        holder.tel_text.setText(Constant.Tel_text);
        holder.tel_name.setText(Constant.Tel_name);
        holder.tel_phone.setText(Constant.Tel_phone);


        // Action 0 marks a tap on the checkbox; the row listener below sends action 1 for a tap
        // anywhere else on the row.
        holder.checkBox_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mOnRecyclerViewListener!=null){
                    mOnRecyclerViewListener.onItemClick(position,0);

                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnRecyclerViewListener!=null){
                    mOnRecyclerViewListener.onItemClick(position,1);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
