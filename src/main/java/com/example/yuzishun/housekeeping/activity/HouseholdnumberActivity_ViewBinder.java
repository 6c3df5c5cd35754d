/*
 * Factory that Butter Knife calls to bind a HouseholdnumberActivity; it returns a new binding
 * object that fills and later clears its views.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HouseholdnumberActivity_ViewBinder implements ViewBinder<HouseholdnumberActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseholdnumberActivity target, Object source) {
    return new HouseholdnumberActivity_ViewBinding<>(target, finder, source);
  }
}
