/*
 * Butter Knife entry point that binds a MoneyFragment by creating a MoneyFragment_ViewBinding over
 * the given finder and source.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyFragment_ViewBinder implements ViewBinder<MoneyFragment> {
  @Override
  public Unbinder bind(Finder finder, MoneyFragment target, Object source) {
    return new MoneyFragment_ViewBinding<>(target, finder, source);
  }
}
