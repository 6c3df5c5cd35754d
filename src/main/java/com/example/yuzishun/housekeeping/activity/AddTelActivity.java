/*
 * Lets the user enter a contact name, a phone number and a two-part address, then stores them in
 * static Constant fields and closes the screen. initView binds the views and sends the back and
 * confirm clicks to the shared onClick. initData fills the first address part from
 * Constant.loction, so it needs the views that initView binds. Nothing goes back through an
 * Intent; the values exist only in Constant.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.utils.ClearEditText;
import com.example.yuzishun.housekeeping.utils.Constant;

public class AddTelActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.Edit_name)
    ClearEditText Edit_name;
    @BindView(R.id.Edit_phone)
    ClearEditText Edit_phone;
    @BindView(R.id.Edit_qu)
    ClearEditText Edit_qu;
    @BindView(R.id.Edit_ju)
    ClearEditText Edit_ju;
    @Override
    public int intiLayout() {
        return R.layout.activity_add_tel;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("添增地址");
        sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the first address part with the stored location; the string concatenation turns it
        // into text.
        Edit_qu.setText(""+Constant.loction);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.sure:
                String name_s = Edit_name.getText().toString().trim();
                String phone_s = Edit_phone.getText().toString().trim();
                String qu_s    = Edit_qu.getText().toString().trim();
                String ju_s    = Edit_ju.getText().toString().trim();

                // All four values are trimmed first, so a field holding only spaces counts as
                // empty. The toast then shows and the screen stays open.
                if (name_s.equals("")||phone_s.equals("")||qu_s.equals("")||ju_s.equals("")){
                    Toast.makeText(this,"参数不能为空",Toast.LENGTH_SHORT).show();

                }else{
                    // finish only asks the activity to close, so the assignments below still run
                    // before the method returns. Tel_text joins the two address parts with no
                    // separator: parts "A" and "12" give "A12".
                    Constant.flag = 1;
                    Constant.Tel_count = 1;
                    finish();
                    Constant.Tel_text  = qu_s+ju_s;
                    Constant.Tel_name  = name_s;
                    Constant.Tel_phone = phone_s;

                }

                break;
        }
    }
}
