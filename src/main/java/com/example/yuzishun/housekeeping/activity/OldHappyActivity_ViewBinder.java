/*
 * Creates the OldHappyActivity_ViewBinding that looks up and assigns the activity's views,
 * returning it so ButterKnife can later unbind them.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldHappyActivity_ViewBinder implements ViewBinder<OldHappyActivity> {
  @Override
  public Unbinder bind(Finder finder, OldHappyActivity target, Object source) {
    return new OldHappyActivity_ViewBinding<>(target, finder, source);
  }
}
