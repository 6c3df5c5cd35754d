/*
 * Holds the view lookups for SodexWebViewActivity. The constructor fills its seven @BindView
 * fields from source by resource id and expected type, and unbind sets each back to null and drops
 * the target reference.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class SodexWebViewActivity_ViewBinding<T extends SodexWebViewActivity> implements Unbinder {
  protected T target;

  public SodexWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error that Finder raises when a required view is missing
    // or has another type.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.Intelligen_layout = finder.findRequiredViewAsType(source, R.id.Intelligen_layout, "field 'Intelligen_layout'", LinearLayout.class);
    target.Ordinary_layout = finder.findRequiredViewAsType(source, R.id.Ordinary_layout, "field 'Ordinary_layout'", LinearLayout.class);
    target.Ordinary_text = finder.findRequiredViewAsType(source, R.id.Ordinary_text, "field 'Ordinary_text'", TextView.class);
    target.Intelligen_text = finder.findRequiredViewAsType(source, R.id.Intelligen_text, "field 'Intelligen_text'", TextView.class);
    target.image_huan = finder.findRequiredViewAsType(source, R.id.image_huan, "field 'image_huan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.Intelligen_layout = null;
    target.Ordinary_layout = null;
    target.Ordinary_text = null;
    target.Intelligen_text = null;
    target.image_huan = null;

    // Dropping the reference here is what lets the check above detect a second unbind.
    this.target = null;
  }
}
