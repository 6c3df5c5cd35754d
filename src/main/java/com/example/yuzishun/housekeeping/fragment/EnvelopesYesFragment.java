/*
 * Fragment that shows four fixed strings in a vertical RecyclerView through EnvelopesYesAdapter.
 * No click listener is attached, and setUpData does nothing.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.adapter.EnvelopesYesAdapter;
import com.example.yuzishun.housekeeping.base.Basefragment;

import java.util.ArrayList;
import java.util.List;

public class EnvelopesYesFragment extends Basefragment {

    private EnvelopesYesAdapter envelopesYesAdapter;
    private List<String> list;
    @BindView(R.id.EnvelopesYes_RecyclerView)
    RecyclerView EnvelopesYes_RecyclerView;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_envelopes_yes;
    }

    @Override
    protected void setUpView() {
        list = new ArrayList<>();
        // Rows get the suffixes 0 to 3. A new list is made on each setUpView call, so recreating
        // the view never duplicates rows.
        for (int i=0;i<4;i++){
            list.add("新用户100元油烟机清"+i);
        }
        envelopesYesAdapter = new EnvelopesYesAdapter(getMContext(),list);
        EnvelopesYes_RecyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        EnvelopesYes_RecyclerView.setAdapter(envelopesYesAdapter);
    }

    @Override
    protected void setUpData() {

    }
}
