/*
 * ButterKnife entry point for ChooseTimeActivity: bind returns a new
 * ChooseTimeActivity_ViewBinding made from target, finder and source, used as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseTimeActivity_ViewBinder implements ViewBinder<ChooseTimeActivity> {
  @Override public Unbinder bind(Finder finder, ChooseTimeActivity target, Object source) {
    return new ChooseTimeActivity_ViewBinding<>(target, finder, source);
  }
}
