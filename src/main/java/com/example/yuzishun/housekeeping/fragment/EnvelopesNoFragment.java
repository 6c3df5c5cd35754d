/*
 * Fragment that shows four fixed strings in a vertical RecyclerView through EnvelopesNoAdapter.
 * That adapter also receives a state flag which onAttach reads from the host EnvelopesActivity, so
 * the fragment must be attached to that activity. Tapping any row finishes the host.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.EnvelopesActivity;
import com.example.yuzishun.housekeeping.adapter.EnvelopesNoAdapter;
import com.example.yuzishun.housekeeping.base.Basefragment;

import java.util.ArrayList;
import java.util.List;

public class EnvelopesNoFragment extends Basefragment {

    @BindView(R.id.Envelopes_Recyclerview)
    RecyclerView Envelopes_Recyclerview;
    private EnvelopesNoAdapter envelopesNoAdapter;
    private List<String> list;
    private int flag_Envelopes;// 红包状态，取自EnvelopesActivity
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_envelopes_no;
    }

    @Override
    protected void setUpView() {
        list = new ArrayList<>();
        // Rows get the suffixes 0 to 3. The list is rebuilt on every setUpView call, so rows do
        // not pile up when the view is recreated.
        for (int i=0;i<4;i++){
            list.add("新用户100元油烟机清"+i);
        }
        // flag_Envelopes is an int, so the adapter gets the value the field holds at this moment;
        // a later change to the field does not reach it.
        envelopesNoAdapter = new EnvelopesNoAdapter(getMContext(),list,flag_Envelopes);
        Envelopes_Recyclerview.setLayoutManager(new LinearLayoutManager(getMContext()));
        Envelopes_Recyclerview.setAdapter(envelopesNoAdapter);
        envelopesNoAdapter.setOnRecyclerViewListener(new EnvelopesNoAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Any row closes the host activity through its static instance reference. The
                // clicked position is not used.
                EnvelopesActivity.instance.finish();
            }
        });
    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means attaching to any host other than EnvelopesActivity throws
        // ClassCastException.
        flag_Envelopes=((EnvelopesActivity)context).getflag();
    }
}
