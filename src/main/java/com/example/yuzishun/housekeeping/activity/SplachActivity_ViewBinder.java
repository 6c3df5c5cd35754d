/*
 * Builds a new SplachActivity_ViewBinding per bind call; its constructor does the view lookups,
 * and it is returned as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplachActivity_ViewBinder implements ViewBinder<SplachActivity> {
  @Override
  public Unbinder bind(Finder finder, SplachActivity target, Object source) {
    return new SplachActivity_ViewBinding<>(target, finder, source);
  }
}
