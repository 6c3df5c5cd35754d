/*
 * Binds UserXIeActivity's back button, title and agreement text fields to their views by id and
 * type, and nulls them again on unbind; a missing or mistyped view makes binding fail at once.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class UserXIeActivity_ViewBinding<T extends UserXIeActivity> implements Unbinder {
  protected T target;

  public UserXIeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.text_xieyi = finder.findRequiredViewAsType(source, R.id.text_xieyi, "field 'text_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.text_xieyi = null;

    this.target = null;
  }
}
