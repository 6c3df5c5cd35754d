/*
 * Lets ButterKnife bind PayModeActivity: bind hands target, finder and source to a new
 * PayModeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayModeActivity_ViewBinder implements ViewBinder<PayModeActivity> {
  @Override public Unbinder bind(Finder finder, PayModeActivity target, Object source) {
    return new PayModeActivity_ViewBinding<>(target, finder, source);
  }
}
