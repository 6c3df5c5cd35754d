/*
 * Fills the seven Butter Knife view fields of a MoneyFragment from a view source and clears them
 * again on unbind. The constructor looks up each id through the Finder, which fails if the view is
 * absent or is not of the stated class; the string argument names the field in that error.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class MoneyFragment_ViewBinding<T extends MoneyFragment> implements Unbinder {
  protected T target;

  public MoneyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.water_money = finder.findRequiredViewAsType(source, R.id.water_money, "field 'water_money'", LinearLayout.class);
    target.electric_money = finder.findRequiredViewAsType(source, R.id.electric_money, "field 'electric_money'", LinearLayout.class);
    target.coal_money = finder.findRequiredViewAsType(source, R.id.coal_money, "field 'coal_money'", LinearLayout.class);
    target.layout_sao = finder.findRequiredViewAsType(source, R.id.layout_sao, "field 'layout_sao'", LinearLayout.class);
    target.sweep_id = finder.findRequiredViewAsType(source, R.id.sweep_id, "field 'sweep_id'", TextView.class);
    target.layout_zhanghu = finder.findRequiredViewAsType(source, R.id.layout_zhanghu, "field 'layout_zhanghu'", LinearLayout.class);
    target.layout_jiao = finder.findRequiredViewAsType(source, R.id.layout_jiao, "field 'layout_jiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.water_money = null;
    target.electric_money = null;
    target.coal_money = null;
    target.layout_sao = null;
    target.sweep_id = null;
    target.layout_zhanghu = null;
    target.layout_jiao = null;

    // Dropping the reference marks this binding as cleared for the check above.
    this.target = null;
  }
}
