/*
 * Finds each of AddTelActivity's seven annotated views in source and stores it in the matching
 * package-visible field of the target. unbind clears those fields again. The constructor does
 * every lookup at once. unbind may be called only once, and after it the holder keeps no reference
 * to the activity.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class AddTelActivity_ViewBinding<T extends AddTelActivity> implements Unbinder {
  protected T target;

  public AddTelActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type, so a layout change breaks binding straight away.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.sure = finder.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.Edit_name = finder.findRequiredViewAsType(source, R.id.Edit_name, "field 'Edit_name'", ClearEditText.class);
    target.Edit_phone = finder.findRequiredViewAsType(source, R.id.Edit_phone, "field 'Edit_phone'", ClearEditText.class);
    target.Edit_qu = finder.findRequiredViewAsType(source, R.id.Edit_qu, "field 'Edit_qu'", ClearEditText.class);
    target.Edit_ju = finder.findRequiredViewAsType(source, R.id.Edit_ju, "field 'Edit_ju'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also marks whether the views are still bound: a second unbind finds it null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.sure = null;
    target.Edit_name = null;
    target.Edit_phone = null;
    target.Edit_qu = null;
    target.Edit_ju = null;

    this.target = null;
  }
}
