/*
 * Fills the five view fields of a LifeActivity, including its WebView, by looking up each id in
 * source and casting to the expected type. A missing view makes the constructor fail, naming the
 * field. unbind nulls the same fields and then drops target, so the binding cannot be used again.
 */
package com.example.yuzishun.housekeeping.activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

// Generated code from Butter Knife. Do not modify!
public class LifeActivity_ViewBinding<T extends LifeActivity> implements Unbinder {
  protected T target;

  public LifeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.layout_sodex = finder.findRequiredViewAsType(source, R.id.layout_sodex, "field 'layout_sodex'", RelativeLayout.class);
    target.layout_song = finder.findRequiredViewAsType(source, R.id.layout_song, "field 'layout_song'", RelativeLayout.class);
    target.WebView = finder.findRequiredViewAsType(source, R.id.WebView, "field 'WebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.layout_sodex = null;
    target.layout_song = null;
    target.WebView = null;

    this.target = null;
  }
}
