/*
 * ButterKnife entry point for EnvelopesActivity: bind returns a new EnvelopesActivity_ViewBinding
 * made from target, finder and source, used as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnvelopesActivity_ViewBinder implements ViewBinder<EnvelopesActivity> {
  @Override public Unbinder bind(Finder finder, EnvelopesActivity target, Object source) {
    return new EnvelopesActivity_ViewBinding<>(target, finder, source);
  }
}
