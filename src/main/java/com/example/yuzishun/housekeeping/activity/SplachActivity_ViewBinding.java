/*
 * Assigns the activity's image view and time text view from views found by id in the source, and
 * sets both back to null on unbind.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class SplachActivity_ViewBinding<T extends SplachActivity> implements Unbinder {
  protected T target;

  public SplachActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSplach_id = finder.findRequiredViewAsType(source, R.id.Splach_id, "field 'mSplach_id'", ImageView.class);
    target.text_time = finder.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // This check catches a second unbind, because the last step of a successful unbind drops the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");



    target.mSplach_id = null;
    target.text_time = null;

    this.target = null;
  }
}
