/*
 * Holds the view lookups for ServiceTelActivity. The constructor fills its four @BindView fields
 * from source by resource id and expected type, and unbind sets those fields to null and drops the
 * target reference.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class ServiceTelActivity_ViewBinding<T extends ServiceTelActivity> implements Unbinder {
  protected T target;

  public ServiceTelActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error that Finder raises when a required view is missing
    // or has another type.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tel_recyclerView = finder.findRequiredViewAsType(source, R.id.tel_recyclerView, "field 'tel_recyclerView'", RecyclerView.class);
    target.button_addtel = finder.findRequiredViewAsType(source, R.id.button_addtel, "field 'button_addtel'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.tel_recyclerView = null;
    target.button_addtel = null;

    this.target = null;
  }
}
