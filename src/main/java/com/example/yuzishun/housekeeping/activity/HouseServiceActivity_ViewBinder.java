/*
 * Factory that Butter Knife calls to bind a HouseServiceActivity; it returns a new binding object
 * that fills the views and can later release them.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HouseServiceActivity_ViewBinder implements ViewBinder<HouseServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseServiceActivity target, Object source) {
    return new HouseServiceActivity_ViewBinding<>(target, finder, source);
  }
}
