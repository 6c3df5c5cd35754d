/*
 * Shows picked images as grid thumbnails, each with a delete button that reports to a listener the
 * caller owns. Each path is decoded in two passes: bounds first, then pixels at a power-of-two
 * sample size chosen for an 80dp cell. The result is cached by path, failures included. The
 * adapter only reads the paths list and leaves removing an entry to the listener.
 */
package com.example.yuzishun.housekeeping.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yuzishun.housekeeping.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价选中的图片，右上角可以删除
 */
public class ImageViewGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> paths;
    private OnDeleteListener mOnDeleteListener;
    //缩略图缓存，避免每次getView都解码
    private Map<String, Bitmap> cache = new HashMap<>();
    //缩略图边长（80dp）
    private int thumbSize;

    public ImageViewGridViewAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
        // Example: density 2.0 gives 160.5, truncated to 160 pixels; adding 0.5 rounds to the
        // nearest pixel.
        this.thumbSize = (int) (80 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

    @Override
    public int getCount() {
        // A null path list counts as empty.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.imageview_item, parent, false);
            holder = new ViewHolder();
            holder.image_photo = convertView.findViewById(R.id.image_photo);
            holder.image_delete = convertView.findViewById(R.id.image_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Bitmap bitmap = loadThumb(paths.get(position));
        if (bitmap != null) {
            holder.image_photo.setImageBitmap(bitmap);
        } else {
            holder.image_photo.setImageResource(android.R.drawable.ic_menu_gallery);
        }
        // A new listener is set on each bind, so a recycled cell reports its current position, not
        // the one it was first built for.
        holder.image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDelete(position);
                }
            }
        });
        return convertView;
    }

    //按缩略图大小解码图片，失败返回null
    private Bitmap loadThumb(String path) {
        if (path == null) {
            return null;
        }
        // containsKey is used so that a cached null, from a path that failed before, is returned
        // without decoding again.
        if (cache.containsKey(path)) {
            return cache.get(path);
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only the size into outWidth and outHeight; if it fails they stay
            // non-positive and sampleSize returns 1.
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            bitmap = decode(path, options);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        cache.put(path, bitmap);
        return bitmap;
    }

    //content:// 或 file:// 的地址用ContentResolver读，其他当作文件路径
    private Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        // file: addresses also go through ContentResolver, which opens that scheme too; the stream
        // is closed in finally even when decoding throws.
        if (path.startsWith("content:") || path.startsWith("file:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        if (width <= 0 || height <= 0) {
            return sample;
        }
        // Example: a 4000 by 3000 image with thumbSize 160 doubles up to 16, giving 250 by 187,
        // because 32 would drop the height to 93, below 160.
        while (width / (sample * 2) >= thumbSize && height / (sample * 2) >= thumbSize) {
            sample *= 2;
        }
        return sample;
    }

    class ViewHolder {
        ImageView image_photo;
        TextView image_delete;
    }
}
