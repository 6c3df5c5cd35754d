/*
 * Shows a single-choice list of phone entries in a RecyclerView, with a back button and a button
 * that opens AddTelActivity. initView binds the views and wires clicks, and initData builds
 * Constant.Tel_count placeholder names plus a parallel list of CheckBean flags with only index 0
 * checked, then gives both to ServiceTelAdapter. Because onResume calls initData, the list and
 * selection are rebuilt each time the screen comes back to the front, including after
 * AddTelActivity closes. An item callback with action 0 moves the single selection, and action 1
 * closes the screen.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.adapter.ServiceTelAdapter;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.model.CheckBean;
import com.example.yuzishun.housekeeping.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：(服务电话)
 */

public class ServiceTelActivity extends BaseActivity implements View.OnClickListener{

    //返回按钮
    @BindView(R.id.image_back)
    LinearLayout image_back;

    //标题
    @BindView(R.id.title_text)
    TextView title_text;

    //集合接收
    private List<String> list;

    //数据封装类
    private List<CheckBean> mDatas=new ArrayList<>();

    //适配器
    private ServiceTelAdapter serviceTelAdapter;

    //电话列表
    @BindView(R.id.tel_recyclerView)
    RecyclerView tel_recyclerView;

    //控件添加
    @BindView(R.id.button_addtel)
    Button button_addtel;
    //初始化布局
    @Override
    public int intiLayout() {
        return R.layout.activity_service_tel;
    }
    //初始化控件
    @Override
    public void initView() {

        //控件绑定
        ButterKnife.bind(this);
        //添加点击事件
        image_back.setOnClickListener(this);
        button_addtel.setOnClickListener(this);
        //标题赋值
        title_text.setText("服务地址");
    }
    //初始化数据
    @Override
    public void initData() {

        //集合创建示例
        list=new ArrayList<>();
        // mDatas is a field reused across onResume calls, so clearing it keeps its size equal to
        // list's. Without it, a Tel_count of 3 would give 6 flags for 3 names on the second
        // resume.
        mDatas.clear();
        for (int i = 0; i < Constant.Tel_count; i++) {

            //往集合添加数据
            list.add("无名氏"+i);
        }

        //初始化选中状态,只有第一项被选中
        for (int j = 0; j < list.size(); j++) {

            //只有第一项的时候会被选中为true，其余为false
            if (j==0){

                // If Tel_count is 0 both lists stay empty and nothing is selected.
                mDatas.add(new CheckBean(true));
            }else{
                mDatas.add(new CheckBean(false));
            }
        }

        //将数据初始化适配器
         serviceTelAdapter = new ServiceTelAdapter(this,list,mDatas);
        //指明显示布局类型(线性布局管理器)
        tel_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        tel_recyclerView.setAdapter(serviceTelAdapter);

        //设置我们item的点击事件
        serviceTelAdapter.setOnRecyclerViewListener(new ServiceTelAdapter.OnRecyclerViewListener() {

            @Override
            public void onItemClick(int position, int action) {

                //当选中时，将其他的所有的项设置为false。点击选中的当前项
                if (action==0){
                    // Clearing every flag before setting the clicked one keeps exactly one item
                    // checked. position must be a valid index into mDatas.
                    for (CheckBean bean : mDatas) {

                        bean.setChecked(false);
                    }
                        //再把选中的项设置为true。点击选中的当前项
                    mDatas.get(position).setChecked(true);

                    //通知适配器刷新   点击时刷新   应为集合里边的数据变了
                    serviceTelAdapter.notifyDataSetChanged();
                }else if (action==1){
                    //退出时的当前界面
                    finish();
                }

            }

        });

    }

    @Override
    public void onClick(View v) {
        //控件点击事件
        switch (v.getId()){

            //关闭当前界面
            case R.id.image_back:

                finish();
                break;

                //跳转到添加电话界面
            case R.id.button_addtel:

                // No result is read back from AddTelActivity; the list is rebuilt on return
                // through onResume.
                startActivity(new Intent(this,AddTelActivity.class));
                break;
        }

    }

    @Override
    protected void onResume() {

        //不需要重新加载这个界面，仅仅需要调用重新加载这个界面的方法
        super.onResume();
        // Each call also makes a new adapter and listener, so the selection from the previous
        // adapter is lost.
        initData();
    }
}
