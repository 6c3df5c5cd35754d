/*
 * Lists strings in a RecyclerView, one envelopesno_item row each, in one of two modes chosen by
 * flag_Envelopes at construction. onBindViewHolder sets the row name and shows either a checkbox
 * or the Text_yong view. A row tap goes to the listener with its position, and tapping Text_yong
 * opens HouseServiceActivity.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.HouseServiceActivity;

import java.util.List;

public class EnvelopesNoAdapter extends RecyclerView.Adapter<EnvelopesNoAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * 0 selects the mode that shows Text_yong and hides the checkbox; any other value shows the
     * checkbox instead.
     */
    private int flag_Envelopes;

    public EnvelopesNoAdapter(Context context,List<String> list,int flag_Envelopes){

        this.context=context;
        this.list=list;
        this.flag_Envelopes=flag_Envelopes;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,Text_yong;
        CheckBox check_tel;
        public ViewHolder(View itemView) {
            super(itemView);

            check_tel=itemView.findViewById(R.id.check_tel);
            name=itemView.findViewById(R.id.name);
            Text_yong=itemView.findViewById(R.id.Text_yong);
        }
    }
    public OnRecyclerViewListener mOnRecyclerViewListener;
    public interface OnRecyclerViewListener {
        void onItemClick(int posi);

    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.envelopesno_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.name.setText(list.get(position));
        // Row 0's box is set checked, and it is visible only when flag_Envelopes is non-zero.
        if (position==0){
            holder.check_tel.setChecked(true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnRecyclerViewListener!=null){
                    // Only the position is passed, so the listener must look up the string itself.
                    mOnRecyclerViewListener.onItemClick(position);

                }
            }
        });
        holder.Text_yong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent carries no extras, so HouseServiceActivity is not told which row was
                // tapped.
                context.startActivity(new Intent(context, HouseServiceActivity.class));

            }
        });
        // Both views get their visibility set on every bind, so a recycled holder always matches
        // the current mode.
        if (flag_Envelopes==0){

            holder.check_tel.setVisibility(View.GONE);
            holder.Text_yong.setVisibility(View.VISIBLE);
        }else {
            holder.check_tel.setVisibility(View.VISIBLE);
            holder.Text_yong.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
