/*
 * Binder entry point for HomeFragment. bind returns a new HomeFragment_ViewBinding, which fills
 * the fragment's view fields and later clears them.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class HomeFragment_ViewBinder implements ViewBinder<com.example.yuzishun.housekeeping.fragment.HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, com.example.yuzishun.housekeeping.fragment.HomeFragment target, Object source) {
    return new com.example.yuzishun.housekeeping.fragment.HomeFragment_ViewBinding<>(target, finder, source);
  }
}
