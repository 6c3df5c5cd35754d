/*
 * Binder entry point for EnvelopesNoFragment. bind passes the target, finder and source to a new
 * EnvelopesNoFragment_ViewBinding and returns it as the fragment's Unbinder.
 */
package com.example.yuzishun.housekeeping.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class EnvelopesNoFragment_ViewBinder implements ViewBinder<com.example.yuzishun.housekeeping.fragment.EnvelopesNoFragment> {
  @Override
  public Unbinder bind(Finder finder, com.example.yuzishun.housekeeping.fragment.EnvelopesNoFragment target, Object source) {
    return new com.example.yuzishun.housekeeping.fragment.EnvelopesNoFragment_ViewBinding<>(target, finder, source);
  }
}
