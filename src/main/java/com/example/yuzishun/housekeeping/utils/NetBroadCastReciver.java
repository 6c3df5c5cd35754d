/*
 * Shows a short toast whenever a connectivity-change broadcast reports a network that is not
 * connected. Broadcasts with any other action are ignored.
 */
package com.example.yuzishun.housekeeping.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

/**
 * 网络监听广播
 */

public class NetBroadCastReciver extends BroadcastReceiver {

    private View view;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){

            // The network state is read from the broadcast's own extra instead of being queried
            // again.
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Every state other than CONNECTED triggers the toast, including CONNECTING.
            if(NetworkInfo.State.CONNECTED != networkInfo.getState())
            {
                    Toast.makeText(context, "网络连接失败，请检查后重试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
