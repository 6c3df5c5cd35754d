/*
 * Binds the two header views of a FeedbackActivity, image_back as a LinearLayout and title_text as
 * a TextView, each a required lookup by id in source. unbind nulls both fields and the target, and
 * throws if it is called a second time.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  public FeedbackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;

    this.target = null;
  }
}
