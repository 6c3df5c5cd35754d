/*
 * Wires MainActivity's three tab fields to their views and clears them again on unbind;
 * findRequiredViewAsType fails at bind time if a view id is missing or is not a TextView.
 */
package com.example.yuzishun.housekeeping;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab_home = finder.findRequiredViewAsType(source, R.id.tab_home, "field 'tab_home'", TextView.class);
    target.tab_money = finder.findRequiredViewAsType(source, R.id.tab_money, "field 'tab_money'", TextView.class);
    target.tab_my = finder.findRequiredViewAsType(source, R.id.tab_my, "field 'tab_my'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_home = null;
    target.tab_money = null;
    target.tab_my = null;

    this.target = null;
  }
}
