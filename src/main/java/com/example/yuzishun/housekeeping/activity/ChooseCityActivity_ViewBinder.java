/*
 * ButterKnife entry point for ChooseCityActivity: bind returns a new
 * ChooseCityActivity_ViewBinding made from target, finder and source, used as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCityActivity_ViewBinder implements ViewBinder<ChooseCityActivity> {
  @Override public Unbinder bind(Finder finder, ChooseCityActivity target, Object source) {
    return new ChooseCityActivity_ViewBinding<>(target, finder, source);
  }
}
