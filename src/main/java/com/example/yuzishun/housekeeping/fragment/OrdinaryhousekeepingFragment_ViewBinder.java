/*
 * Butter Knife entry point that binds an OrdinaryhousekeepingFragment by creating its
 * OrdinaryhousekeepingFragment_ViewBinding over the given finder and source.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrdinaryhousekeepingFragment_ViewBinder implements ViewBinder<OrdinaryhousekeepingFragment> {
  @Override
  public Unbinder bind(Finder finder, OrdinaryhousekeepingFragment target, Object source) {
    return new OrdinaryhousekeepingFragment_ViewBinding<>(target, finder, source);
  }
}
