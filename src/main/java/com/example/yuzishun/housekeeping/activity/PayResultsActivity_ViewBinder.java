/*
 * Creates a PayResultsActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later releases those views.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultsActivity_ViewBinder implements ViewBinder<PayResultsActivity> {
  @Override public Unbinder bind(Finder finder, PayResultsActivity target, Object source) {
    return new PayResultsActivity_ViewBinding<>(target, finder, source);
  }
}
