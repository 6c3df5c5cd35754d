/*
 * Wires OrderDeiltsActivity's ten bound views. The constructor finds each id under source, checks
 * it against the declared class and stores it in the target's field. unbind clears every field and
 * then the target.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class OrderDeiltsActivity_ViewBinding<T extends OrderDeiltsActivity> implements Unbinder {
  protected T target;

  public OrderDeiltsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Envelopes_layout and layout_telset are looked up as RelativeLayout and the other containers
    // as LinearLayout. The class passed must match the view in the layout or the lookup fails.
    target.Envelopes_layout = finder.findRequiredViewAsType(source, R.id.Envelopes_layout, "field 'Envelopes_layout'", RelativeLayout.class);
    target.layout_choosetel = finder.findRequiredViewAsType(source, R.id.layout_choosetel, "field 'layout_choosetel'", LinearLayout.class);
    target.SubmitOrder = finder.findRequiredViewAsType(source, R.id.SubmitOrder, "field 'SubmitOrder'", LinearLayout.class);
    target.tel_text = finder.findRequiredViewAsType(source, R.id.tel_text, "field 'tel_text'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name_text = finder.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.layout_telxuan = finder.findRequiredViewAsType(source, R.id.layout_telxuan, "field 'layout_telxuan'", LinearLayout.class);
    target.layout_telset = finder.findRequiredViewAsType(source, R.id.layout_telset, "field 'layout_telset'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one sets target to null, so a repeat throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.Envelopes_layout = null;
    target.layout_choosetel = null;
    target.SubmitOrder = null;
    target.tel_text = null;
    target.phone = null;
    target.name_text = null;
    target.layout_telxuan = null;
    target.layout_telset = null;

    // After this, the binding no longer holds a reference to the activity.
    this.target = null;
  }
}
