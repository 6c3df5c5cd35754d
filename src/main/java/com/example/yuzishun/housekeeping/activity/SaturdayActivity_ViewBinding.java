/*
 * Looks up SaturdayActivity's back layout, title text and WebView by resource id and assigns them
 * to its fields. Each lookup throws if the view is missing or of another type. unbind nulls those
 * fields and then target, so it can run only once.
 */
package com.example.yuzishun.housekeeping.activity;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class SaturdayActivity_ViewBinding<T extends SaturdayActivity> implements Unbinder {
  protected T target;

  public SaturdayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.WebView = finder.findRequiredViewAsType(source, R.id.WebView, "field 'WebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.WebView = null;

    this.target = null;
  }
}
