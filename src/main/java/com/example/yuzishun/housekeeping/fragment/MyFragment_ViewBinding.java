/*
 * Fills the ten Butter Knife view fields of a MyFragment from a view source and sets them to null
 * on unbind. Each lookup goes through the Finder, which fails if the id is absent or the view is
 * not of the stated class; the string argument names the field in that error message.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  public MyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.Recharge_id = finder.findRequiredViewAsType(source, R.id.Recharge_id, "field 'Recharge_id'", TextView.class);
    target.Relation_zheng = finder.findRequiredViewAsType(source, R.id.Relation_zheng, "field 'Relation_zheng'", RelativeLayout.class);
    // The layout id iamge_fan is bound to the field image_fan. Both spellings must stay as they
    // are to match the layout and the fragment.
    target.image_fan = finder.findRequiredViewAsType(source, R.id.iamge_fan, "field 'image_fan'", ImageView.class);
    target.FreeAdmission_layout = finder.findRequiredViewAsType(source, R.id.FreeAdmission_layout, "field 'FreeAdmission_layout'", RelativeLayout.class);
    target.Envelopes_layout = finder.findRequiredViewAsType(source, R.id.Envelopes_layout, "field 'Envelopes_layout'", RelativeLayout.class);
    target.Sitting_layout = finder.findRequiredViewAsType(source, R.id.Sitting_layout, "field 'Sitting_layout'", RelativeLayout.class);
    target.layout_call = finder.findRequiredViewAsType(source, R.id.layout_call, "field 'layout_call'", RelativeLayout.class);
    target.layout_Order = finder.findRequiredViewAsType(source, R.id.layout_Order, "field 'layout_Order'", RelativeLayout.class);
    target.layout_tel = finder.findRequiredViewAsType(source, R.id.layout_tel, "field 'layout_tel'", RelativeLayout.class);
    target.SurplusMoney = finder.findRequiredViewAsType(source, R.id.SurplusMoney, "field 'SurplusMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once: it clears target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Recharge_id = null;
    target.Relation_zheng = null;
    target.image_fan = null;
    target.FreeAdmission_layout = null;
    target.Envelopes_layout = null;
    target.Sitting_layout = null;
    target.layout_call = null;
    target.layout_Order = null;
    target.layout_tel = null;
    // After this the fragment's view fields are null, so its listeners and loadBalance must not
    // use them once the fragment is unbound.
    target.SurplusMoney = null;

    this.target = null;
  }
}
