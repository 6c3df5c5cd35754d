/*
 * Creates the OrderDeiltsActivity_ViewBinding that looks up and assigns the activity's views,
 * returning it so ButterKnife can later unbind them.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDeiltsActivity_ViewBinder implements ViewBinder<OrderDeiltsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDeiltsActivity target, Object source) {
    return new OrderDeiltsActivity_ViewBinding<>(target, finder, source);
  }
}
