/*
 * Lets ButterKnife bind a SaturdayActivity by building SaturdayActivity_ViewBinding, whose
 * constructor fills the fields and which serves as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaturdayActivity_ViewBinder implements ViewBinder<SaturdayActivity> {
  @Override
  public Unbinder bind(Finder finder, SaturdayActivity target, Object source) {
    return new SaturdayActivity_ViewBinding<>(target, finder, source);
  }
}
