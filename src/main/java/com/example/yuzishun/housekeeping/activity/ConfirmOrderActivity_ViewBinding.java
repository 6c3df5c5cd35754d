/*
 * Fills ConfirmOrderActivity's image_back, title_text and sureOrder fields from the views with the
 * same ids in source, and sets them to null on unbind.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  public ConfirmOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Only the field is bound here; the activity sets the click listener on sureOrder itself in
    // initView.
    target.sureOrder = finder.findRequiredViewAsType(source, R.id.sureOrder, "field 'sureOrder'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.sureOrder = null;

    this.target = null;
  }
}
