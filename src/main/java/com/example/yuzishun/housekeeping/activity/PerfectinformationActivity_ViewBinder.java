/*
 * Gives ButterKnife a PerfectinformationActivity_ViewBinding for the target activity and source;
 * that object both binds the views and serves as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectinformationActivity_ViewBinder implements ViewBinder<PerfectinformationActivity> {
  @Override public Unbinder bind(Finder finder, PerfectinformationActivity target, Object source) {
    return new PerfectinformationActivity_ViewBinding<>(target, finder, source);
  }
}
