/*
 * Builds a PayActivity_ViewBinding for a given activity and view source, so the views are bound
 * and can be unbound later.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayActivity_ViewBinder implements ViewBinder<PayActivity> {
  @Override
  public Unbinder bind(Finder finder, PayActivity target, Object source) {
    return new PayActivity_ViewBinding<>(target, finder, source);
  }
}
