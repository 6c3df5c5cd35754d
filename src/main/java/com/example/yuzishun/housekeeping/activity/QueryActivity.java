/*
 * Takes input in number_nine and moves on to order confirmation. initView wires the clicks and
 * hands number_nine to a CheckEditForButton, whose callback turns button_query on or off. onClick
 * then closes the screen, opens LifePayActivity from choose_re, or opens ConfirmOrderActivity and
 * finishes this one.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.custom.CheckEditForButton;
import com.example.yuzishun.housekeeping.custom.EditTextChangeListener;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class QueryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.button_query)
    Button button_query;
    @BindView(R.id.choose_re)
    RelativeLayout choose_re;
    @BindView(R.id.choose_text)
    TextView choose_text;
    @BindView(R.id.number_nine)
    ClearEditText number_nine;

    @Override
    public int intiLayout() {
        return R.layout.activity_query;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        title_text.setText("生活缴费");
        image_back.setOnClickListener(this);
        choose_re.setOnClickListener(this);
        button_query.setOnClickListener(this);
        // button_query's enabled state follows the callback: true enables it and false disables
        // it, so the query cannot be tapped while the callback last reported false.
        CheckEditForButton checkEditForButton = new CheckEditForButton(button_query);
        checkEditForButton.addEditText(number_nine);
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                if (isHasContent) {
                    button_query.setEnabled(true);
                } else {
                    button_query.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.choose_re:
                // LifePayActivity opens on top without finishing this one, so backing out of it
                // returns here.
                startActivity(new Intent(QueryActivity.this, LifePayActivity.class));
                break;
            case R.id.button_query:
                // No extras are put on the intent. This activity finishes right after, so back
                // from ConfirmOrderActivity skips this screen.
                startActivity(new Intent(QueryActivity.this, ConfirmOrderActivity.class));
                this.finish();
                break;
        }
    }
}
