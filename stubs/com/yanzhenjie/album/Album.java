/*
 * Stand-in for the Album 1.x library (com.yanzhenjie.album.Album: startAlbum / parseResult), which
 * no registry serves in the form the app calls. Instead of Album's own gallery screen it asks the
 * system image picker (ACTION_GET_CONTENT, image/*) and turns the picked images into paths.
 * Only the members the app calls.
 */
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The system picker sets no limit on how many images can be picked, so parseResult applies the
 * count; Album's own gallery instead stops the selection at that count.
 */
public class Album {

    private static final String TAG = "Album";

    // Set by startAlbum: the resolver's context and how many images the caller asked for at most.
    private static Context appContext;
    private static int maxCount = Integer.MAX_VALUE;

    /** Opens the system image picker for up to count images; the result comes to onActivityResult. */
    public static void startAlbum(Activity activity, int requestCode, int count) {
        appContext = activity.getApplicationContext();
        maxCount = count > 0 ? count : Integer.MAX_VALUE;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no image picker", e);
        }
    }

    /**
     * The picked images' paths, at most the count startAlbum asked for (the system picker does not
     * limit it). A mutable list; empty for null data.
     */
    public static List<String> parseResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (paths.size() >= maxCount) {
                break;
            }
            paths.add(toPath(uri));
        }
        return paths;
    }

    // file: -> its path; content: -> MediaStore DATA column when readable; otherwise the uri text
    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            Cursor cursor = null;
            try {
                cursor = appContext.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "query " + uri, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Unlike Album, whose result holds only file paths from its own gallery, this can give
        // back content: uri text. That happens when the DATA column can't be read, or when
        // appContext is still null because startAlbum has not run in this process.
        return uri.toString();
    }
}
