/*
 * Home screen with four tiles that open service activities, a banner pager with a dot indicator,
 * and a location area that switches between an address view and a map. setUpView wires all of
 * these, requests the module URLs that are stored in Constant, and ends by running checkLocation.
 * checkLocation verifies that location services are on and that the location permissions are
 * granted. The permission result and the return from the system location settings screen both lead
 * back into that check. A Handler advances the banner every 3 seconds until onDestroy removes its
 * callbacks and releases both locators.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps2d.MapView;
import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.activity.HouseServiceActivity;
import com.example.yuzishun.housekeeping.activity.LifeActivity;
import com.example.yuzishun.housekeeping.activity.OldHappyActivity;
import com.example.yuzishun.housekeeping.activity.SaturdayActivity;
import com.example.yuzishun.housekeeping.adapter.MyViewPagerAdapter;
import com.example.yuzishun.housekeeping.base.Basefragment;
import com.example.yuzishun.housekeeping.model.WebViewBean;
import com.example.yuzishun.housekeeping.net.ApiMethods;
import com.example.yuzishun.housekeeping.utils.Constant;
import com.example.yuzishun.housekeeping.utils.loctionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HomeFragment extends Basefragment implements View.OnClickListener {

    @BindView(R.id.HouseService)
    RelativeLayout HouseService;
    @BindView(R.id.Relate_Life)
    RelativeLayout Relate_Life;
    @BindView(R.id.Relate_Parenting)
    RelativeLayout Relate_Parenting;
    @BindView(R.id.Relate_oldhappy)
    RelativeLayout Relate_oldhappy;
    /**
     * This field has the same name as its class, and Java resolves a bare loctionUtils.x in this
     * class to the field. checkLocation and onRequestPermissionsResult use this locator.
     */
    private loctionUtils loctionUtils;
    private loctionUtils mapLocation;
    @BindView(R.id.loction_text)
    TextView loction_text;
    @BindView(R.id.layut_zhi)
    LinearLayout layut_zhi;//地址
    @BindView(R.id.layout_map)
    LinearLayout layout_map;//地图
    /**
     * Its checked state decides which of layout_map and layut_zhi is visible. A tap on
     * loction_text flips it.
     */
    @BindView(R.id.check_tel)
    CheckBox check_tel;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.layout_qie)
    LinearLayout layout_qie;
    @BindView(R.id.ViewPager_id)
    ViewPager ViewPager_id;
    private MyViewPagerAdapter mAdapter;

    @BindView(R.id.indicator)
    LinearLayout indicator;
    private ImageView[] mImageView;
    /**
     * Two entries. The length sets the number of indicator dots and the modulus that setIndicator
     * uses to map a page to a dot.
     */
    private int[] mImageArr = {R.mipmap.banan1, R.mipmap.banan1};
    /**
     * Created in setUpView and set to null in onDestroy. TimerRunnable checks it for null before
     * reposting.
     */
    private Handler handler;
    private final int WHAT = 3841;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setUpView() {
        // Built here because checkLocation, called at the end of this method, relies on it.
        loctionUtils = new loctionUtils(getMContext(), loction_text);
        HouseService.setOnClickListener(this);
        Relate_Life.setOnClickListener(this);
        Relate_Parenting.setOnClickListener(this);
        Relate_oldhappy.setOnClickListener(this);
        loction_text.setOnClickListener(this);

        mAdapter = new MyViewPagerAdapter(getMContext(), mImageArr);
        // The URLs are written to Constant only when the observer's onNext receives code 200.
        loadModuleUrls();
        ViewPager_id.setAdapter(mAdapter);
        // Starts on a large index that is a multiple of the image count. For example 2 × 3000 =
        // 6000, and 6000 % 2 = 0, which is the same dot initIndicator highlights. The page
        // listener is added after this call, so this jump does not call setIndicator.
        ViewPager_id.setCurrentItem(mImageArr.length * 3000);
        initIndicator();
        handler = new Handler();
        // The first advance fires after 3000 ms. TimerRunnable then reposts itself at the same
        // interval.
        handler.postDelayed(new TimerRunnable(), 3000);

        ViewPager_id.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is the large pager index; setIndicator reduces it modulo the image
                // count.
                setIndicator(position);
                Log.i("devlog", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Initial visibility follows the checkbox state set in the layout. onClick repeats the
        // same two branches when loction_text is tapped.
        if (check_tel.isChecked()) {
            layout_map.setVisibility(View.VISIBLE);
            layut_zhi.setVisibility(View.GONE);
        } else {
            layout_map.setVisibility(View.GONE);
            layut_zhi.setVisibility(View.VISIBLE);
        }
        createMapView(mMapView);//放在地图之前
        // This is a second locator, bound to the map view. The permission checks use the
        // loctionUtils field, not this one; onDestroy releases both.
        mapLocation = new loctionUtils(getMContext(), loction_text, mMapView);
        mapLocation.loction();
        mapLocation.Maploction();

        checkLocation();
    }

    //    提示弹框开启gps权限
    private void checkLocation() {
        // A new dialog is built and shown on every call. It is dismissed at once when location is
        // enabled. Otherwise it stays open, and its button opens the system location settings with
        // request code 1315.
        AlertDialog.Builder builder = new AlertDialog.Builder(getMContext());
        View v = LayoutInflater.from(getMContext()).inflate(R.layout.layout_dialog_tel, null);
        TextView begin_id = v.findViewById(R.id.begin_id);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
//判断地址是否开启
        if (loctionUtils.isLocationEnabled()) {
            dialog.dismiss();
            //判断系统版本
            if (loctionUtils.showCheckPermissions()) {
                //判断地址是否获取权限
                if (ContextCompat.checkSelfPermission(getMContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getMContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限的情况，6.0及以上需要判断 用户是否授权地址权限  需要用动动态权限获取
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                } else {
                    //有权限时，获取系统地址
                    loctionUtils.loction();
                }
            } else {
                //6.0以下直接开启，不需要判断权限,不需要用动动态权限获取
                Toast.makeText(getMContext(), "6.0以下不需要开启权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getMContext(), "请开启手机中的GPS定位功能", Toast.LENGTH_SHORT).show();
            dialog.show();
            begin_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onActivityResult matches request code 1315 and runs this check again when
                    // the user returns.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1315);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the requestPermissions call in checkLocation; any other code is ignored.
        switch (requestCode) {
            case 1:
                // Results are read by index in request order, as requested in checkLocation: index
                // 0 is fine location and index 1 is coarse location. Both must be granted before
                // the location is fetched.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) { //选择了“始终允许”
                    loctionUtils.loction();
                } else {
                    //这里 需要判断 是否选择了禁止以后不再询问
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            ) { //选择禁止
                    } else { //用户选择了禁止不再询问
                        // This toast shows when shouldShowRequestPermissionRationale is false for
                        // either permission. When both are true, the empty branch shows nothing.
                        Toast.makeText(getMContext(), "请前往设置界面打开对app的定位权限,否则无法定位,", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //从定位设置界面返回后重新检查定位
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored; only the code 1315 from checkLocation triggers the
        // recheck.
        if (requestCode == 1315) {
            checkLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both locators that setUpView created, and stops the banner timer.
        loctionUtils.Destory();
        mapLocation.Destory();
        // The null token removes every pending TimerRunnable post. Setting the field to null also
        // keeps a run that is already executing from reposting.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.HouseService:// 家政服务
                startActivity(new Intent(getMContext(), HouseServiceActivity.class));
                break;
            case R.id.Relate_Life:// 生活服务
                startActivity(new Intent(getMContext(), LifeActivity.class));
                break;
            case R.id.Relate_Parenting:// 周六家长学校
                startActivity(new Intent(getMContext(), SaturdayActivity.class));
                break;
            case R.id.Relate_oldhappy:// 幸福老人
                startActivity(new Intent(getMContext(), OldHappyActivity.class));
                break;
            case R.id.loction_text:
                // Flips the checkbox and swaps which of the map and address layouts is visible,
                // with the same pairing as setUpView.
                if (check_tel.isChecked()) {
                    check_tel.setChecked(false);
                    layout_map.setVisibility(View.GONE);
                    layut_zhi.setVisibility(View.VISIBLE);
                } else {
                    check_tel.setChecked(true);
                    layout_map.setVisibility(View.VISIBLE);
                    layut_zhi.setVisibility(View.GONE);
                }
                break;
        }
    }


//    添加网址
    public void loadModuleUrls() {

        HashMap<String, String> map = new HashMap<>();
        // The request sends a single parameter, type, with an empty value.
        map.put("type", "");

        Observer<WebViewBean> observer = new Observer<WebViewBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WebViewBean webViewBean) {

                // On code 200, the first three data entries are read by index into Constant.url1,
                // url2 and url3, in that order. Any other code shows the server's message as a
                // toast.
                if (webViewBean.getCode() == 200) {
                    Constant.url1 = webViewBean.getData().get(0).getUrl();
                    Constant.url2 = webViewBean.getData().get(1).getUrl();
                    Constant.url3 = webViewBean.getData().get(2).getUrl();
                } else {
                    Toast.makeText(getMContext(), "" + webViewBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getMContext(), "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        ApiMethods.getWebViewUrl(observer, map);
    }

    private void initIndicator() {
        // Adds one dot per banner image to indicator. Dot 0 starts pink. Each later dot starts
        // white with a 20-pixel left margin that spaces it from the one before.
        mImageView = new ImageView[mImageArr.length];
        for (int i = 0; i < mImageArr.length; i++) {
            View view = LayoutInflater.from(getMContext()).inflate(R.layout.indicator_image, null);
            View imageView = view.findViewById(R.id.indicator_iamge);
            imageView.setBackgroundResource(R.drawable.shape_origin_point_pink);
            mImageView[i] = new ImageView(getMContext());
            if (i == 0) {
                mImageView[i].setBackgroundResource(R.drawable.shape_origin_point_pink);
            } else {
                mImageView[i].setBackgroundResource(R.drawable.shape_origin_point_white);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 0, 0, 0);
                mImageView[i].setLayoutParams(layoutParams);
            }
            indicator.addView(mImageView[i]);
        }
    }

    private void setIndicator(int position) {
        // Maps the pager index to a dot. With 2 images, page 6001 gives 6001 % 2 = 1, so dot 1
        // ends pink and dot 0 ends white. Each dot is first set pink and then set white unless it
        // is the current one.
        int newPosition = position % mImageArr.length;
        for (int i = 0; i < mImageArr.length; i++) {
            mImageView[i].setBackgroundResource(R.drawable.shape_origin_point_pink);
            if (newPosition != i) {
                mImageView[i].setBackgroundResource(R.drawable.shape_origin_point_white);
            }
        }
    }


    /**
     * Moves the banner forward one page, then reposts itself after 3000 ms while handler is
     * non-null. An exception thrown before the repost is swallowed by the catch, and the cycle
     * ends there.
     */
    class TimerRunnable implements Runnable {

        @Override
        public void run() {
            try {
                int currentItem = ViewPager_id.getCurrentItem();
                ViewPager_id.setCurrentItem(currentItem + 1);
                if (handler != null) {
                    handler.postDelayed(this, 3000);
                }
            } catch (Exception e) {
            }
        }
    }
}
