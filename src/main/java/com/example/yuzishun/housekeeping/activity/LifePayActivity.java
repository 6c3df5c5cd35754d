/*
 * Bill-payment list screen: initView binds the views and makes back close the screen. initData
 * copies the fixed names array into a list and shows it through LifePayRecyclerViewAdapter in a
 * vertical RecyclerView.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.adapter.LifePayRecyclerViewAdapter;
import com.example.yuzishun.housekeeping.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LifePayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.RecyclerView_life_pay)
    RecyclerView RecyclerView_life_pay;
    private List<String> list;
    private LifePayRecyclerViewAdapter recyclerViewAdapter;
    /**
     * These four entries are the only data the list shows; their order is the order of the rows.
     */
    private String[] names = new String[]{"上海金山新城自来水费", "上海市投诚水费","上海市松江自来水费","上海市青浦自来水费"};
    @Override
    public int intiLayout() {
        return R.layout.activity_life_pay;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("生活缴费");

    }

    @Override
    public void initData() {
        // A fresh list is built on each call, in array order, and handed to the adapter.
        list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(names[i]);
        }
        recyclerViewAdapter = new LifePayRecyclerViewAdapter(this, list);
        // A RecyclerView displays no rows without a layout manager, so one is set here next to the
        // adapter.
        RecyclerView_life_pay.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView_life_pay.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
