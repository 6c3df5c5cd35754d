/*
 * Called by ButterKnife for PayResultswaterActivity; returns a new
 * PayResultswaterActivity_ViewBinding that binds its views and later unbinds them.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultswaterActivity_ViewBinder implements ViewBinder<PayResultswaterActivity> {
  @Override public Unbinder bind(Finder finder, PayResultswaterActivity target, Object source) {
    return new PayResultswaterActivity_ViewBinding<>(target, finder, source);
  }
}
