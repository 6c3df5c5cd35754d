/*
 * Screen for posting a review: the user picks one of three ratings, taps the tags that fit it, and
 * picks photos from the album. The rating rows, their check boxes and their labels all route
 * through onClick into good(), midder() or negative(). Each of those checks one box, highlights
 * its label, sets the summary line and rebuilds the tag grid from one tag array through the shared
 * list field. The photo pick is an album request whose answer arrives in onActivityResult, which
 * fills the image grid and the count. Back and button_rest both only call finish().
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.adapter.EvaluateGridViewAdapter;
import com.example.yuzishun.housekeeping.adapter.ImageViewGridViewAdapter;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.custom.NoScrollGridView;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论
 */

public class EvaluateActivity extends BaseActivity implements  View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in initView through EvaluateActivity_ViewBinding and set back to
     * null by its unbind, so these views are usable only between the two.
     */
    @BindView(R.id.image_back)
    LinearLayout   image_back;
    @BindView(R.id.title_text)
    TextView       title_text;
    @BindView(R.id.layout_good)
    LinearLayout   layout_good;
    @BindView(R.id.layout_midder)
    LinearLayout   layout_midder;
    @BindView(R.id.layout_Negative)
    LinearLayout   layout_Negative;
    @BindView(R.id.evaluate_text)
    TextView       evaluate_text;
    @BindView(R.id.GridView_Evaluate)
    GridView       GridView_Evaluate;
    @BindView(R.id.check_good)
    CheckBox       check_good;
    @BindView(R.id.text_good)
    TextView       text_good;
    @BindView(R.id.check_midder)
    CheckBox       check_midder;
    @BindView(R.id.button_rest)
    Button         button_rest;
    @BindView(R.id.text_midder)
    TextView       text_midder;
    @BindView(R.id.check_Negative)
    CheckBox       check_Negative;
    @BindView(R.id.text_Negative)
    TextView       text_Negative;
    @BindView(R.id.layout_gridview)
    LinearLayout   layout_gridview;
    @BindView(R.id.image_cream)
    ImageView       image_cream;
    @BindView(R.id.GridView_image_View)
    NoScrollGridView GridView_image_View;
    @BindView(R.id.image_number)
    TextView        image_number;


    //评论得标签
    private String  [] goodTags={"服务到位","态度良好","水平专业","守时守信","仪表整洁","敬岗爱业",};
    /**
     * Tags for the middle rating; negativeTags holds the tags for the negative rating.
     */
    private String  [] midderTags={"态度一般","水平尚可","服务一般","礼貌还行","有待提高",};
    /**
     * Each array feeds the tag grid for its rating, so changing an array changes the tags shown,
     * e.g. five negative tags give five cells.
     */
    private String  [] negativeTags={"态度不好","不负责任","干活拖沓","不专业","无法沟通",};
    //相册选图的请求码
    private int ACTIVITY_REQUEST_SELECT_PHOTO = 100;
    /**
     * Shared by good(), midder() and negative(): each clears it and refills it from its own tag
     * array before handing it to a new adapter.
     */
    private List<String> list=new ArrayList<>();

    /**
     * Every id bound above must exist in this layout, because each lookup in the binding class is
     * required.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        // Must run before the listener calls below, since it fills every @BindView field they use.
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        // All three parts of each rating row (row, check box, label) share this listener, so a tap
        // anywhere on a row selects that rating.
        layout_good.setOnClickListener(this);
        layout_midder.setOnClickListener(this);
        layout_Negative.setOnClickListener(this);
        check_good.setOnClickListener(this);
        check_midder.setOnClickListener(this);
        check_Negative.setOnClickListener(this);
        text_good.setOnClickListener(this);
        text_midder.setOnClickListener(this);
        text_Negative.setOnClickListener(this);
        image_cream.setOnClickListener(this);
        button_rest.setOnClickListener(this);
        title_text.setText("发表评价");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Three ids lead to each rating method, and tapping the rating already chosen runs it
        // again, which rebuilds its grid.
        switch (v.getId()){
            case R.id.image_back:
              this.finish();
            break;
            case R.id.layout_good:
                good();
                break;
            case R.id.layout_midder:
                midder();
                break;
            case R.id.layout_Negative:
                negative();
                break;
            // Closes the screen like the back view does, without reading the rating, tags or
            // photos.
            case R.id.button_rest:
                 this.finish();
                break;
            case  R.id.check_good:
                good();
                break;
            case  R.id.check_midder:
                midder();
                break;
            case  R.id.check_Negative:
                negative();
                break;
            case  R.id.text_good:
                good();
                break;
            case  R.id.text_midder:
                midder();
                break;
            case  R.id.text_Negative:
                negative();
                break;
            // The answer returns through onActivityResult under this request code, and the 5
            // passed here is the same number image_number shows after the slash.
            case  R.id.image_cream:
                /**
                 * 传入的参数为当前的Activity
                 * requestCode，你的请求码
                 * imagCount，准备在相册里面显示几张图片
                 */
                Album.startAlbum(EvaluateActivity.this, ACTIVITY_REQUEST_SELECT_PHOTO,5);
            break;
            default:
                break;
        }
    }

    /**
     * Selects the good rating. A CheckBox toggles itself before onClick runs, so setting all three
     * boxes here keeps exactly one checked, even when the tap just unchecked this one. Loads the
     * six tags from goodTags.
     */
    public void good(){
        check_good.setChecked(true);
        check_midder.setChecked(false);
        // The tag area is made visible from the first rating choice on, and none of the three
        // methods hides it again.
        layout_gridview.setVisibility(View.VISIBLE);
        check_Negative.setChecked(false);
        // The chosen label gets login_button_check and the other two gray_Overall_login, matching
        // which box is checked.
        text_good.setTextColor(getResources().getColor(R.color.login_button_check));
        text_midder.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        text_Negative.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        evaluate_text.setText("非常满意");
        // Clearing first keeps the earlier rating's tags out: choosing good and then midder leaves
        // 5 tags in the list, not 11.
        list.clear();
        for (int i=0;i<goodTags.length;i++){
            list.add(goodTags[i]);
        }
        // A new adapter on each call, so the grid stops using the old one and any choice it
        // tracked; it is final so the item listener can reach it.
        final EvaluateGridViewAdapter adapter=new EvaluateGridViewAdapter(this,list);
        GridView_Evaluate.setAdapter(adapter);
        // The listener is replaced on every call, so a tap always reaches the adapter built in
        // this call, with position indexing list.
        GridView_Evaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.choiceState(position);
            }
        });
    }
    /**
     * Same steps as good(), with the middle text and the five tags from midderTags.
     */
    public void midder(){
        check_good.setChecked(false);
            check_midder.setChecked(true);
            layout_gridview.setVisibility(View.VISIBLE);
        check_Negative.setChecked(false);
        text_good.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        text_midder.setTextColor(getResources().getColor(R.color.login_button_check));
        text_Negative.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        evaluate_text.setText("感觉一般");
        list.clear();
        for (int i=0;i<midderTags.length;i++){
            list.add(midderTags[i]);
        }
        final EvaluateGridViewAdapter adapter=new EvaluateGridViewAdapter(this,list);
        GridView_Evaluate.setAdapter(adapter);
        GridView_Evaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.choiceState(position);
            }
        });
    }
    /**
     * Same steps as good(), with the negative text and the five tags from negativeTags.
     */
    public void  negative(){
        check_good.setChecked(false);
        check_midder.setChecked(false);
        layout_gridview.setVisibility(View.VISIBLE);
        check_Negative.setChecked(true);
        text_good.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        text_midder.setTextColor(getResources().getColor(R.color.gray_Overall_login));
        text_Negative.setTextColor(getResources().getColor(R.color.login_button_check));
        evaluate_text.setText("有待提高");
        list.clear();
        for (int i=0;i<negativeTags.length;i++){
            list.add(negativeTags[i]);
        }
        final EvaluateGridViewAdapter adapter=new EvaluateGridViewAdapter(this,list);
        GridView_Evaluate.setAdapter(adapter);
        GridView_Evaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.choiceState(position);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request code, or any result other than RESULT_OK such as a cancelled pick,
        // leaves the current image grid and count as they were.
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            //获取选中的图片图片
            final List<String> pathList =   Album.parseResult(data);
            //返回路径list集合

            Log.e("YZS",pathList.size()+pathList.toString());
            // Each successful pick builds a new adapter on the new path list, so it replaces the
            // photos shown before instead of adding to them.
            final ImageViewGridViewAdapter  adapter=new ImageViewGridViewAdapter(this,pathList);
            GridView_image_View.setAdapter(adapter);
            // The adapter reports a delete by position; the list is changed here, and then the
            // grid and the count are refreshed.
            adapter.setOnDeleteListener(new ImageViewGridViewAdapter.OnDeleteListener() {
                @Override
                public void onDelete(int position) {
                    // position must index pathList; removing it shifts each later path down by
                    // one.
                    pathList.remove(position);
                    adapter.notifyDataSetChanged();
                    image_number.setText(pathList.size()+"/5");
                }
            });
            // Shows selected over limit, e.g. three chosen paths give 3/5 and, after one delete,
            // 2/5.
            image_number.setText(pathList.size()+"/5");
        }
    }


}
