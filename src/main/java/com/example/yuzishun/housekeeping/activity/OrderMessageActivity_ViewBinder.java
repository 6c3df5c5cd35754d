/*
 * Creates the OrderMessageActivity_ViewBinding that looks up and assigns the activity's views,
 * returning it so ButterKnife can later unbind them.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderMessageActivity_ViewBinder implements ViewBinder<OrderMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderMessageActivity target, Object source) {
    return new OrderMessageActivity_ViewBinding<>(target, finder, source);
  }
}
