/*
 * Factory that Butter Knife calls to bind a LifePayActivity; it returns a new binding object that
 * fills and later clears its views.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LifePayActivity_ViewBinder implements ViewBinder<LifePayActivity> {
  @Override
  public Unbinder bind(Finder finder, LifePayActivity target, Object source) {
    return new LifePayActivity_ViewBinding<>(target, finder, source);
  }
}
