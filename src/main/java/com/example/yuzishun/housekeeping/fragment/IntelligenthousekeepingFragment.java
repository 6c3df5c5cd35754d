/*
 * Fragment with a vertical RecyclerView built from the names array through OrdinaryAdapter.
 * Tapping any row opens ServiceDeiltsActivity.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.ServiceDeiltsActivity;
import com.example.yuzishun.housekeeping.adapter.OrdinaryAdapter;
import com.example.yuzishun.housekeeping.base.Basefragment;

import java.util.ArrayList;
import java.util.List;

public class IntelligenthousekeepingFragment extends Basefragment {

    @BindView(R.id.Intelligen_RecyclerView)
    RecyclerView Intelligen_RecyclerView;
    private OrdinaryAdapter ordinaryAdapter;
    /**
     * Each entry becomes one row in array order. Adding names adds rows, and every row opens the
     * same activity because the click handler ignores position.
     */
    private String[] names={"阿拉丁服务"};
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_intelligenthousekeeping;
    }

    @Override
    protected void setUpView() {
        Intelligen_RecyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        List<String> list = new ArrayList<>();
        for (int i=0;i<names.length;i++){
            list.add(names[i]);
        }
        ordinaryAdapter = new OrdinaryAdapter(getMContext(),list);
        Intelligen_RecyclerView.setAdapter(ordinaryAdapter);
        ordinaryAdapter.setOnRecyclerViewListener(new OrdinaryAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getMContext(), ServiceDeiltsActivity.class));
            }
        });
    }

    @Override
    protected void setUpData() {

    }
}
