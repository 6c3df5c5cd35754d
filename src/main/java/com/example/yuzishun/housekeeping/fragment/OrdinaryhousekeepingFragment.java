/*
 * Lists service names in a vertical RecyclerView through OrdinaryAdapter and opens
 * ServiceDeiltsActivity when a row is tapped. setUpView does all the work: it copies the names
 * array into a list, sets the adapter and registers the click listener. setUpData does nothing.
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

public class OrdinaryhousekeepingFragment extends Basefragment {

    @BindView(R.id.Ordeinary_RecyclerView)
    RecyclerView Ordeinary_RecyclerView;

    private OrdinaryAdapter ordinaryAdapter;
    /**
     * Row labels in display order; the array holds a single entry, so the list shows one row.
     */
    private String[] names = {
            "阿拉丁服务",
    };
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_ordinaryhousekeeping ;
    }

    @Override
    protected void setUpView() {
        Ordeinary_RecyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(names[i]);

        }
        ordinaryAdapter = new OrdinaryAdapter(getMContext(), list);

        Ordeinary_RecyclerView.setAdapter(ordinaryAdapter);
        ordinaryAdapter.setOnRecyclerViewListener(new OrdinaryAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // The position is not used, so every row leads to the same screen.
                startActivity(new Intent(getMContext(), ServiceDeiltsActivity.class));
            }
        });
    }

    @Override
    protected void setUpData() {

    }
}
