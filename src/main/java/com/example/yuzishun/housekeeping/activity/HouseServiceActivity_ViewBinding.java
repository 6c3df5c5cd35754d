/*
 * Fills the six view fields of a HouseServiceActivity from its layout when constructed, and clears
 * them again on unbind. findRequiredViewAsType looks up each id in source and casts the view to
 * the given class. The quoted text names the field in the error raised when a required view is
 * absent. The target reference is kept only so that unbind can null the same fields later.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

// Generated code from Butter Knife. Do not modify!
public class HouseServiceActivity_ViewBinding<T extends HouseServiceActivity> implements Unbinder {
  protected T target;

  public HouseServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.Intelligen_layout = finder.findRequiredViewAsType(source, R.id.Intelligen_layout, "field 'Intelligen_layout'", LinearLayout.class);
    target.Ordinary_layout = finder.findRequiredViewAsType(source, R.id.Ordinary_layout, "field 'Ordinary_layout'", LinearLayout.class);
    target.Ordinary_text = finder.findRequiredViewAsType(source, R.id.Ordinary_text, "field 'Ordinary_text'", TextView.class);
    target.Intelligen_text = finder.findRequiredViewAsType(source, R.id.Intelligen_text, "field 'Intelligen_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.Intelligen_layout = null;
    target.Ordinary_layout = null;
    target.Ordinary_text = null;
    target.Intelligen_text = null;

    // Dropping target marks this binding as cleared for the check above.
    this.target = null;
  }
}
