/*
 * ButterKnife entry point for AddTelActivity: bind returns a new AddTelActivity_ViewBinding built
 * from target, finder and source, which serves as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTelActivity_ViewBinder implements ViewBinder<AddTelActivity> {
  @Override public Unbinder bind(Finder finder, AddTelActivity target, Object source) {
    return new AddTelActivity_ViewBinding<>(target, finder, source);
  }
}
