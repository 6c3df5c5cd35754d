/*
 * Fills HomeFragment's view fields from the source and clears them again. The constructor looks up
 * each id with findRequiredViewAsType, which requires the view to exist with the given type and
 * names the quoted field in its error. unbind sets the same twelve fields to null and then clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.example.yuzishun.housekeeping.R;

@SuppressWarnings("unchecked")
public class HomeFragment_ViewBinding<T extends com.example.yuzishun.housekeeping.fragment.HomeFragment>
    implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that bindings are
   * already cleared.
   */
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each @BindView field of HomeFragment is assigned here. A new bound field needs a matching
    // line here and another in unbind.
    target.loction_text = finder.findRequiredViewAsType(source, R.id.loction_text, "field 'loction_text'", TextView.class);
    target.HouseService = finder.findRequiredViewAsType(source, R.id.HouseService, "field 'HouseService'", RelativeLayout.class);
    target.Relate_Life = finder.findRequiredViewAsType(source, R.id.Relate_Life, "field 'Relate_Life'", RelativeLayout.class);
    target.Relate_Parenting = finder.findRequiredViewAsType(source, R.id.Relate_Parenting, "field 'Relate_Parenting'", RelativeLayout.class);
    target.Relate_oldhappy = finder.findRequiredViewAsType(source, R.id.Relate_oldhappy, "field 'Relate_oldhappy'", RelativeLayout.class);
    target.layut_zhi = finder.findRequiredViewAsType(source, R.id.layut_zhi, "field 'layut_zhi'", LinearLayout.class);
    target.layout_map = finder.findRequiredViewAsType(source, R.id.layout_map, "field 'layout_map'", LinearLayout.class);
    target.check_tel = finder.findRequiredViewAsType(source, R.id.check_tel, "field 'check_tel'", CheckBox.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.layout_qie = finder.findRequiredViewAsType(source, R.id.layout_qie, "field 'layout_qie'", LinearLayout.class);
    target.ViewPager_id = finder.findRequiredViewAsType(source, R.id.ViewPager_id, "field 'ViewPager_id'", ViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loction_text = null;
    target.HouseService = null;
    target.Relate_Life = null;
    target.Relate_Parenting = null;
    target.Relate_oldhappy = null;
    target.layut_zhi = null;
    target.layout_map = null;
    target.check_tel = null;
    target.mMapView = null;
    target.layout_qie = null;
    target.ViewPager_id = null;
    target.indicator = null;

    this.target = null;
  }
}
