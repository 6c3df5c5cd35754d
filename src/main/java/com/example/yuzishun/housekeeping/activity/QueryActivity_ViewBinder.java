/*
 * ButterKnife calls bind to get a QueryActivity_ViewBinding for this activity; the returned object
 * is the Unbinder for those views.
 */
package com.example.yuzishun.housekeeping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueryActivity_ViewBinder implements ViewBinder<QueryActivity> {
  @Override public Unbinder bind(Finder finder, QueryActivity target, Object source) {
    return new QueryActivity_ViewBinding<>(target, finder, source);
  }
}
