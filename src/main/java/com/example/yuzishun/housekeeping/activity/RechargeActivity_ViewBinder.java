/*
 * Lets ButterKnife bind a RechargeActivity by creating RechargeActivity_ViewBinding, which fills
 * the fields at once and is returned as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeActivity target, Object source) {
    return new RechargeActivity_ViewBinding<>(target, finder, source);
  }
}
