/*
 * Builds a ForgetPassWordActivity_ViewBinding for the given activity and source, and returns it as
 * the Unbinder that clears its five view fields.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassWordActivity_ViewBinder implements ViewBinder<ForgetPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassWordActivity target, Object source) {
    return new ForgetPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
