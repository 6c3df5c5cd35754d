/*
 * Assigns ServiceDeiltsActivity's back layout, title, zoomable image view and SubmitOrder layout
 * from a source by resource id. Each view's class is checked through
 * Finder.findRequiredViewAsType. unbind clears the same four fields and then target.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.yuzishun.housekeeping.R;

public class ServiceDeiltsActivity_ViewBinding<T extends ServiceDeiltsActivity> implements Unbinder {
  protected T target;

  public ServiceDeiltsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // image_back and SubmitOrder must both be LinearLayouts. A different view type under either id
    // fails here.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.lenge_photo = finder.findRequiredViewAsType(source, R.id.lenge_photo, "field 'lenge_photo'", SubsamplingScaleImageView.class);
    target.SubmitOrder = finder.findRequiredViewAsType(source, R.id.SubmitOrder, "field 'SubmitOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a double unbind becomes an immediate
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.lenge_photo = null;
    target.SubmitOrder = null;

    this.target = null;
  }
}
