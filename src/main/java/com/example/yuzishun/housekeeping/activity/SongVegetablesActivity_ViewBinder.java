/*
 * Creates a SongVegetablesActivity_ViewBinding for the target and view source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SongVegetablesActivity_ViewBinder implements ViewBinder<SongVegetablesActivity> {
  @Override
  public Unbinder bind(Finder finder, SongVegetablesActivity target, Object source) {
    return new SongVegetablesActivity_ViewBinding<>(target, finder, source);
  }
}
