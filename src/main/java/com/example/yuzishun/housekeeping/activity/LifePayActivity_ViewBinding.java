/*
 * Assigns the back button, title and payment RecyclerView fields of a LifePayActivity by id, with
 * each view required and cast to its type. unbind nulls those three fields and then drops target,
 * so the binding is single-use.
 */
package com.example.yuzishun.housekeeping.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

// Generated code from Butter Knife. Do not modify!
public class LifePayActivity_ViewBinding<T extends LifePayActivity> implements Unbinder {
  protected T target;

  public LifePayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.RecyclerView_life_pay = finder.findRequiredViewAsType(source, R.id.RecyclerView_life_pay, "field 'RecyclerView_life_pay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.RecyclerView_life_pay = null;

    this.target = null;
  }
}
