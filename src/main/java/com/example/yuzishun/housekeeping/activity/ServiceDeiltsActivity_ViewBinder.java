/*
 * Lets ButterKnife bind a ServiceDeiltsActivity by constructing ServiceDeiltsActivity_ViewBinding,
 * which fills its view fields and is returned as the Unbinder.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceDeiltsActivity_ViewBinder implements ViewBinder<ServiceDeiltsActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceDeiltsActivity target, Object source) {
    return new ServiceDeiltsActivity_ViewBinding<>(target, finder, source);
  }
}
