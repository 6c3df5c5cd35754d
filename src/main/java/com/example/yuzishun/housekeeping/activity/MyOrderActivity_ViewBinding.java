/*
 * Assigns MyOrderActivity's bound view fields and later clears them. The constructor finds each id
 * under source through Finder, checks the view's class and writes it straight into the target's
 * package-visible field, so the field types here must match both the activity and the layout.
 * unbind nulls those fields and drops the target. The quoted field names only label the error
 * raised when a required view is missing.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  public MyOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.Intelligen_layout = finder.findRequiredViewAsType(source, R.id.Intelligen_layout, "field 'Intelligen_layout'", LinearLayout.class);
    target.Ordinary_layout = finder.findRequiredViewAsType(source, R.id.Ordinary_layout, "field 'Ordinary_layout'", LinearLayout.class);
    target.Ordinary_text = finder.findRequiredViewAsType(source, R.id.Ordinary_text, "field 'Ordinary_text'", TextView.class);
    target.Intelligen_text = finder.findRequiredViewAsType(source, R.id.Intelligen_text, "field 'Intelligen_text'", TextView.class);
    target.Current_recyclerView = finder.findRequiredViewAsType(source, R.id.Current_recyclerView, "field 'Current_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.Intelligen_layout = null;
    target.Ordinary_layout = null;
    target.Ordinary_text = null;
    target.Intelligen_text = null;
    target.Current_recyclerView = null;

    this.target = null;
  }
}
