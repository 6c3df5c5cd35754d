/*
 * Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.ZXingLibrary, which no registry serves.
 * initDisplayOpinion keeps the screen size the scanner uses, as lib_zxing's DisplayUtil does.
 * Only the members the app calls.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    /** Reads the screen size and density into DisplayUtil. */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        DisplayUtil.screenWidthDip = dm.density > 0 ? (int) (dm.widthPixels / dm.density) : 0;
        DisplayUtil.screenHightDip = dm.density > 0 ? (int) (dm.heightPixels / dm.density) : 0;
    }

    /** The screen values the scanner sizes its frame by. */
    public static class DisplayUtil {
        public static int screenWidthPx;
        public static int screenhightPx;
        public static int screenWidthDip;
        public static int screenHightDip;
        public static float density;
        public static int densityDPI;
    }
}
