/*
 * Creates a ServiceTelActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceTelActivity_ViewBinder implements ViewBinder<ServiceTelActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceTelActivity target, Object source) {
    return new ServiceTelActivity_ViewBinding<>(target, finder, source);
  }
}
