/*
 * Creates a UserXIeActivity_ViewBinding per bind call; its constructor does the view lookups, and
 * it is returned as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserXIeActivity_ViewBinder implements ViewBinder<UserXIeActivity> {
  @Override
  public Unbinder bind(Finder finder, UserXIeActivity target, Object source) {
    return new UserXIeActivity_ViewBinding<>(target, finder, source);
  }
}
