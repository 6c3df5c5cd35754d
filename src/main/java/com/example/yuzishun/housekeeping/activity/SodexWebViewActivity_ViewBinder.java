/*
 * Creates a SodexWebViewActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SodexWebViewActivity_ViewBinder implements ViewBinder<SodexWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, SodexWebViewActivity target, Object source) {
    return new SodexWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
