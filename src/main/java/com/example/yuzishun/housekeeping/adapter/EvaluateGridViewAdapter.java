/*
 * Backs a grid of evaluation tags: each string becomes an evaluate_item cell whose colour shows
 * whether its position is selected. The selection lives in a SparseBooleanArray keyed by position.
 * choiceState flips one entry and redraws, and getView reads the entry on every bind.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;

import java.util.List;

/**
 * 评价标签，点击切换选中状态
 */
public class EvaluateGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    //每个位置是否选中
    private SparseBooleanArray chosen = new SparseBooleanArray();

    public EvaluateGridViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_item, parent, false);
            // The holder is stored in the cell's tag, so recycled cells skip findViewById.
            holder = new ViewHolder();
            holder.evaluate_tag = convertView.findViewById(R.id.evaluate_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.evaluate_tag.setText(list.get(position));
        //选中的标签换颜色
        if (chosen.get(position)) {
            holder.evaluate_tag.setTextColor(ContextCompat.getColor(context, R.color.login_button_check));
        } else {
            holder.evaluate_tag.setTextColor(ContextCompat.getColor(context, R.color.gray_Overall_login));
        }
        return convertView;
    }

    //切换选中状态
    public void choiceState(int position) {
        // Example: calling this twice for position 3 selects and then clears it;
        // notifyDataSetChanged makes the grid call getView again to recolour.
        chosen.put(position, !chosen.get(position));
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView evaluate_tag;
    }
}
