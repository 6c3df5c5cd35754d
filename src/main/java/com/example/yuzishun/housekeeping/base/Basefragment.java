/*
 * Fragments built on this base inflate setLayoutResourceID, bind annotated fields to the new view,
 * then call setUpView and setUpData in that order before returning the view. It also keeps the
 * attach context and the state passed to onCreateView so subclasses can hand it to a map view.
 */
package com.example.yuzishun.housekeeping.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;

/**
 * 所有Fragment的基类：onCreateView 加载 setLayoutResourceID() 的布局，用 ButterKnife 绑定控件，
 * 再依次调用 setUpView() 和 setUpData()。
 */
public abstract class Basefragment extends Fragment {

    private Context mContext;
    /**
     * Overwritten on each onCreateView and null on a first creation with no saved state.
     */
    private Bundle savedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        // Binding comes before setUpView so the bound fields are already set when subclasses use
        // them.
        ButterKnife.bind(this, view);
        setUpView();
        setUpData();
        return view;
    }

    protected abstract int setLayoutResourceID();

    protected abstract void setUpView();

    protected abstract void setUpData();

    public Context getMContext() {
        return mContext;
    }

    //地图在使用之前创建，带上保存的状态
    protected void createMapView(MapView mapView) {
        // Reads the state stored by onCreateView, so call it from setUpView or later.
        mapView.onCreate(savedInstanceState);
    }
}
