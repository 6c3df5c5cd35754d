/*
 * Stand-in for lib_zxing's camera scanner com.uuzuche.lib_zxing.activity.CaptureActivity, which
 * no registry serves. There is no camera here: it decodes, with zxing core, the picture its
 * intent's data Uri points to and finishes with RESULT_OK and the extras lib_zxing's CodeUtils
 * gives: result_type 1 and result_string the text, or result_type 2 and "" when there is no
 * picture, it can't be read, or it holds no code.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    private static final String TAG = "CaptureActivity";

    // the extras' names and values, as lib_zxing's CodeUtils names them
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decoding runs at once inside onCreate, where the real scanner waits on camera frames, so
        // the result is set before the first create returns.
        String text = decode(getIntent() == null ? null : getIntent().getData());

        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, text);
        } else {
            bundle.putInt(RESULT_TYPE, RESULT_FAILED);
            bundle.putString(RESULT_STRING, "");
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        // RESULT_OK is set on failure too, as lib_zxing does, so callers tell success from failure
        // by result_type alone.
        setResult(RESULT_OK, result);
        finish();
    }

    // the code's text in the picture at uri, or null
    private String decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.e(TAG, "can't read " + uri, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (Exception e) {
            // NotFoundException and the like: no code in the picture
            Log.i(TAG, "no code in " + uri + ": " + e);
            return null;
        }
    }
}
