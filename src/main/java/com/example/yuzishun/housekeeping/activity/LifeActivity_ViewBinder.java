/*
 * Factory that Butter Knife calls to bind a LifeActivity; it returns a new binding object that
 * fills and later clears its views.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LifeActivity_ViewBinder implements ViewBinder<LifeActivity> {
  @Override
  public Unbinder bind(Finder finder, LifeActivity target, Object source) {
    return new LifeActivity_ViewBinding<>(target, finder, source);
  }
}
