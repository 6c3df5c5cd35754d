/*
 * Holds the view lookups for SittingActivity. The constructor fills its four @BindView fields from
 * source by resource id and expected type, and unbind sets them back to null and drops the target
 * reference.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class SittingActivity_ViewBinding<T extends SittingActivity> implements Unbinder {
  protected T target;

  public SittingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error that Finder raises when a required view is missing
    // or has another type.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.layout_feedback = finder.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layout_feedback'", RelativeLayout.class);
    target.button_Cancel_login = finder.findRequiredViewAsType(source, R.id.button_Cancel_login, "field 'button_Cancel_login'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target becomes null after the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.layout_feedback = null;
    target.button_Cancel_login = null;

    this.target = null;
  }
}
