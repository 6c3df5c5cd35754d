/*
 * Finds the device location through the system LocationManager, turns it into a readable address
 * with Geocoder, and writes that address into Constant.loction and an optional TextView; it can
 * also centre an AMap view on the location with a single marker. loction() shows the last known
 * fix at once and registers GPS and network updates a single time, and every later fix takes the
 * same showLocation path. Maploction() turns map display on, so every later fix also moves the
 * map. Destory() removes the update registration, and the requesting flag keeps registration and
 * removal paired.
 */
package com.example.yuzishun.housekeeping.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 系统定位：取得当前位置，把地址写到TextView和Constant.loction，需要时在地图上标出来
 */
public class loctionUtils {

    private static final String TAG = "loctionUtils";

    private Context context;
    private TextView textView;
    private MapView mapView;
    private LocationManager locationManager;
    private Geocoder geocoder;
    //最近一次的位置
    private Location mLocation;
    //是否要在地图上显示
    private boolean showOnMap = false;
    //是否已经注册了位置更新
    private boolean requesting = false;
    private Marker marker;

    /**
     * Without a MapView the map steps return early, so an instance built this way only fills the
     * text and Constant.loction.
     */
    public loctionUtils(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public loctionUtils(Context context, TextView textView, MapView mapView) {
        this(context, textView);
        this.mapView = mapView;
    }

    /**
     * Fixes arrive on the main looper passed in requestUpdates, so showLocation can update the
     * TextView directly; status and provider changes are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                showLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    //获取位置（需要定位权限）
    public void loction() {
        // With no LocationManager, or with neither location permission, the call does nothing;
        // callers must obtain the permission and then call again.
        if (locationManager == null || !hasPermission()) {
            return;
        }
        try {
            //先取GPS的最后位置，没有再取网络的
            Location location = getLastKnown(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = getLastKnown(LocationManager.NETWORK_PROVIDER);
            }
            //注册位置更新
            if (!requesting) {
                // The requesting flag stops repeated calls, such as one from Maploction, from
                // registering the listener twice.
                requestUpdates(LocationManager.GPS_PROVIDER);
                requestUpdates(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                showLocation(location);
            }
        } catch (SecurityException e) {
            // The permission can be revoked between the check above and these calls, which then
            // throw SecurityException; the exception is logged and the call gives up.
            Log.e(TAG, "no location permission", e);
        }
    }

    //在地图上显示当前位置
    public void Maploction() {
        // Set before any fix exists, so that the fix loction() delivers later also moves the map.
        showOnMap = true;
        if (mLocation != null) {
            moveMap(mLocation);
        } else {
            loction();
        }
    }

    //GPS或网络定位是否打开
    public boolean isLocationEnabled() {
        if (locationManager == null) {
            return false;
        }
        // True if at least one of the two providers is on; a provider whose query throws counts as
        // off.
        return isProviderEnabled(LocationManager.GPS_PROVIDER)
                || isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    //6.0及以上需要动态申请权限
    public boolean showCheckPermissions() {
        // Only reports whether the platform version needs a runtime permission request; it checks
        // no permission itself.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    //停止位置更新
    public void Destory() {
        if (locationManager != null && requesting) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (SecurityException e) {
                Log.e(TAG, "removeUpdates", e);
            }
        }
        // Reset even when nothing was registered, so that a later loction() registers again.
        requesting = false;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isProviderEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (RuntimeException e) {
            // Any runtime error from the query counts as the provider being disabled.
            return false;
        }
    }

    private Location getLastKnown(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException e) {
            //没有这个定位方式
            return null;
        }
    }

    private void requestUpdates(String provider) {
        try {
            // Only providers present on the device are registered, and requesting becomes true if
            // at least one registration succeeds. Updates come at most every 2000 ms and only
            // after a move of 10 m.
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 2000, 10, locationListener, Looper.getMainLooper());
                requesting = true;
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "requestLocationUpdates " + provider, e);
        }
    }

    //显示位置：地址写到TextView，需要时移动地图
    private void showLocation(Location location) {
        // Stored so that a later Maploction can move the map without waiting for a new fix.
        mLocation = location;
        String address = getAddress(location);
        // Example: latitude 31.5 and longitude 121.25 with no address give 31.500000,121.250000;
        // Locale.US keeps the decimal separator a dot whatever the device language is.
        if (TextUtils.isEmpty(address)) {
            //查不到地址时显示经纬度
            address = String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
        }
        // Set before moveMap runs, because the marker title there reads Constant.loction.
        Constant.loction = address;
        if (textView != null) {
            textView.setText(address);
        }
        if (showOnMap) {
            moveMap(location);
        }
    }

    //用Geocoder把经纬度转成地址
    private String getAddress(Location location) {
        try {
            // Only the first match is requested; the lookup is synchronous and runs on the
            // caller's thread.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder builder = new StringBuilder();
            // The last line index is inclusive, hence <=; it is -1 when there are no lines, so the
            // loop is skipped.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (address.getAddressLine(i) != null) {
                    builder.append(address.getAddressLine(i));
                }
            }
            //没有地址行时拼接省市区街道
            if (builder.length() == 0) {
                String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                        address.getThoroughfare(), address.getFeatureName()};
                for (String part : parts) {
                    // A part already contained in the text is skipped, so a locality that repeats
                    // the feature name is not written twice.
                    if (part != null && builder.indexOf(part) < 0) {
                        builder.append(part);
                    }
                }
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "geocoder", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "geocoder", e);
        }
        // Geocoder I/O failures and invalid coordinates end here with an empty address, which
        // showLocation replaces with coordinates.
        return "";
    }

    //地图移动到当前位置并加标记
    private void moveMap(Location location) {
        if (mapView == null) {
            return;
        }
        try {
            AMap aMap = mapView.getMap();
            if (aMap == null) {
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            // Only one marker is kept: the previous one is removed before the new one is added.
            if (marker != null) {
                marker.remove();
            }
            marker = aMap.addMarker(new MarkerOptions().position(latLng).title(Constant.loction));
        } catch (RuntimeException e) {
            Log.e(TAG, "map", e);
        }
    }
}
