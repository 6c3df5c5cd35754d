/*
 * Binder entry point for EnvelopesYesFragment. bind passes the target, finder and source to a new
 * EnvelopesYesFragment_ViewBinding and returns it as the fragment's Unbinder.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class EnvelopesYesFragment_ViewBinder implements ViewBinder<com.example.yuzishun.housekeeping.fragment.EnvelopesYesFragment> {
  @Override
  public Unbinder bind(Finder finder, com.example.yuzishun.housekeeping.fragment.EnvelopesYesFragment target, Object source) {
    return new com.example.yuzishun.housekeeping.fragment.EnvelopesYesFragment_ViewBinding<>(target, finder, source);
  }
}
