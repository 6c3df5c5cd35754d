/*
 * Builds a PayFinishActivity_ViewBinding for a given activity and view source, so its three views
 * are bound and can be unbound later.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFinishActivity_ViewBinder implements ViewBinder<PayFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, PayFinishActivity target, Object source) {
    return new PayFinishActivity_ViewBinding<>(target, finder, source);
  }
}
