/*
 * Creates a SetPassWordActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPassWordActivity_ViewBinder implements ViewBinder<SetPassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, SetPassWordActivity target, Object source) {
    return new SetPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
