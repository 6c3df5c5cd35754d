/*
 * Payment-tab screen: Butter Knife fills the seven view fields, setUpView makes this fragment
 * their click listener, and onClick acts on the clicked view's id. Five entries only show the same
 * not-yet-open toast. The 24-hour entry opens ChooseCityActivity, and the scan entry starts the
 * zxing CaptureActivity to read a QR code. On Android 6.0 and later the scan first needs the
 * CAMERA permission: a request with code 0 is answered in onRequestPermissionsResult, which starts
 * the scanner once it is granted. The scanner's answer comes back through onActivityResult and is
 * shown as a toast.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.ChooseCityActivity;
import com.example.yuzishun.housekeeping.base.Basefragment;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class MoneyFragment extends Basefragment implements View.OnClickListener {


    @BindView(R.id.water_money)
    LinearLayout water_money;
    @BindView(R.id.electric_money)
    LinearLayout electric_money;
    @BindView(R.id.coal_money)
    LinearLayout coal_money;
    @BindView(R.id.layout_sao)
    LinearLayout layout_sao;
    @BindView(R.id.sweep_id)
    TextView sweep_id;  //二十四小时
    @BindView(R.id.layout_zhanghu)
    LinearLayout layout_zhanghu;
    @BindView(R.id.layout_jiao)
    LinearLayout layout_jiao;

    /**
     * Request code passed to each startActivityForResult for the scanner; onActivityResult ignores
     * results that carry any other code.
     */
    private int REQUEST_CODE = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_money;
    }

    @Override
    protected void setUpView() {
        // Only these seven views get this fragment as click listener, so only their ids can reach
        // onClick.
        water_money.setOnClickListener(this);  //水费
        electric_money.setOnClickListener(this);   //电费
        coal_money.setOnClickListener(this);   //燃气
        sweep_id.setOnClickListener(this);  //二十四小时
        layout_sao.setOnClickListener(this);  //扫码付
        layout_zhanghu.setOnClickListener(this);  //账户查询
        layout_jiao.setOnClickListener(this);  //缴费记录
    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void onClick(View v) {
        // The coal, electric, payment-record, account and water entries all stop at a toast, so
        // only sweep_id and layout_sao lead to another screen.
        switch (v.getId()) {
            case R.id.coal_money:    //燃气
                Toast.makeText(getMContext(), "暂未开放", Toast.LENGTH_SHORT).show();


                break;
            case R.id.electric_money:   //电费
                Toast.makeText(getMContext(), "暂未开放", Toast.LENGTH_SHORT).show();


                break;
            case R.id.layout_jiao:
                Toast.makeText(getMContext(), "暂未开放", Toast.LENGTH_SHORT).show();

                break;
            case R.id.sweep_id:   //二十四小时

                startActivity(new Intent(getMContext(), ChooseCityActivity.class));

                break;
            case R.id.layout_sao:   //调用摄像头


                // 动态权限的申请
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {  //系统版本是6.0及以上
                    // SDK_INT above LOLLIPOP_MR1 means API 23 or later, where CAMERA is a runtime
                    // permission. If it is not yet granted, this click does not start the scanner
                    // and asks for the permission instead.
                    if (ContextCompat.checkSelfPermission(getMContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                        // The code 0 here is the value onRequestPermissionsResult switches on, and
                        // scanning continues from there rather than from this click.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 0);

                    } else {

                        startActivityForResult(new Intent(getMContext(), CaptureActivity.class), REQUEST_CODE);
                    }

                } else {  //系统版本低于6.0
                    // Below API 23 the install-time grant is enough, so the scanner starts at
                    // once.
                    startActivityForResult(new Intent(getMContext(), CaptureActivity.class), REQUEST_CODE);
                }


                break;

            case R.id.layout_zhanghu:

                Toast.makeText(getMContext(), "暂未开放", Toast.LENGTH_SHORT).show();

                break;
            case R.id.water_money:  //水费
                Toast.makeText(getMContext(), "暂未开放", Toast.LENGTH_SHORT).show();

                break;

        }
    }


    //相机权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the camera request, is handled. An empty grantResults, as when the
        // request is interrupted, counts as denied and shows the manual-enable toast.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意
                    startActivityForResult(new Intent(getMContext(), CaptureActivity.class), REQUEST_CODE);

                } else {
                    Toast.makeText(getMContext(), "请手动打开相机权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //处理扫码的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns null data or an Intent without extras shows nothing.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type: 1 成功, 2 失败
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Toast.makeText(getMContext(), "解析结果:" + result, Toast.LENGTH_LONG).show();

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getMContext(), "解析二维码失败", Toast.LENGTH_LONG).show();

                }
            }
        }
    }
}
