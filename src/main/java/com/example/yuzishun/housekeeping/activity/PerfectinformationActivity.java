/*
 * A loctionUtils object, built in initData with the location label and the map, fills loction_text
 * with the current position, after a location permission request when needed; the permission
 * result path runs the map location again. Typed text goes through Geocoder, whose results become
 * lines in addressList and the list view, and tapping one stops loctionUtils and puts that line in
 * the label. The map view is driven through the activity's resume, pause and destroy callbacks.
 */
package com.example.yuzishun.housekeeping.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.example.yuzishun.housekeeping.MainActivity;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.loctionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 完善信息：注册后选择地址。当前位置显示在 loction_text 和地图上，搜索框列出匹配的地点，
 * 点中的地点成为地址，button_sure 保存到 Constant.loction 并进入主界面。
 */
public class PerfectinformationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.loction_text)
    TextView loction_text;
    @BindView(R.id.seach_id)
    EditText seach_id;
    @BindView(R.id.lv_address)
    ListView lv_address;
    @BindView(R.id.button_sure)
    Button button_sure;
    private loctionUtils loctionUtils;
    /**
     * Holds the text of each row of lv_address in the same order, so a tapped position indexes
     * straight into it.
     */
    private List<String> addressList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_perfectinformation;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        title_text.setText("完善信息");
        image_back.setOnClickListener(this);
        button_sure.setOnClickListener(this);
        // The map view needs its own lifecycle calls; this onCreate pairs with onResume, onPause
        // and onDestroy below, and no saved state is passed.
        mMapView.onCreate(null);
        seach_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                seach(s.toString().trim());
            }
        });
        lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选定地点后不再用定位结果覆盖
                loctionUtils.Destory();
                loction_text.setText(addressList.get(position));
            }
        });
    }

    @Override
    public void initData() {
        //当前位置
        loctionUtils = new loctionUtils(this, loction_text, mMapView);
        //同首页：没有定位权限时申请，结果在 onRequestPermissionsResult 中处理
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value onRequestPermissionsResult checks; the two location
            // calls below run right away, whether or not the request is still open.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        loctionUtils.loction();
        loctionUtils.Maploction();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //授权后定位（loction 自己检查权限）
        if (requestCode == 1) {
            loctionUtils.Maploction();
        }
    }

    //搜索地点
    private void seach(String text) {
        // An empty box clears the list by showing zero addresses.
        if (text.equals("")) {
            showAddress(new ArrayList<Address>());
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        // From Android 13 the listener form is used; its callback may arrive off the main thread,
        // so the results are posted back with runOnUiThread before the list is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(final List<Address> addresses) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showAddress(addresses);
                        }
                    });
                }
            });
        } else {
            try {
                // Up to 10 matches are asked for; an IOException shows an empty list instead of
                // failing.
                showAddress(geocoder.getFromLocationName(text, 10));
            } catch (IOException e) {
                showAddress(new ArrayList<Address>());
            }
        }
    }

    private void showAddress(List<Address> addresses) {
        addressList.clear();
        for (Address address : addresses) {
            // getMaxAddressLineIndex is -1 when an address has no lines, so the feature name is
            // used; otherwise the first line is shown.
            addressList.add(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName());
        }
        lv_address.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addressList));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.button_sure:
                // Whatever the label shows is saved, whether the located address, a picked one or
                // the layout's initial text.
                Constant.loction = loction_text.getText().toString();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped before the map is destroyed, since loctionUtils was given
        // this map view.
        loctionUtils.Destory();
        mMapView.onDestroy();
    }
}
