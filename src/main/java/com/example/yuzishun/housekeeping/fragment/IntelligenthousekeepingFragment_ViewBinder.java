/*
 * Binder entry point for IntelligenthousekeepingFragment. bind passes the target, finder and
 * source to a new IntelligenthousekeepingFragment_ViewBinding and returns it as the Unbinder.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class IntelligenthousekeepingFragment_ViewBinder implements ViewBinder<com.example.yuzishun.housekeeping.fragment.IntelligenthousekeepingFragment> {
  @Override
  public Unbinder bind(Finder finder, com.example.yuzishun.housekeeping.fragment.IntelligenthousekeepingFragment target, Object source) {
    return new com.example.yuzishun.housekeeping.fragment.IntelligenthousekeepingFragment_ViewBinding<>(target, finder, source);
  }
}
