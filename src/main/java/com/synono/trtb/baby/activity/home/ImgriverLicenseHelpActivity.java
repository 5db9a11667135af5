/*
 * Shows one example image, chosen by an integer intent extra, on a full-width panel with a partly
 * transparent background, and closes when the panel is tapped. initValues sizes the window and
 * reads the extra. initControl then uses that value to pick the image and sets the tap handler.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;

public class ImgriverLicenseHelpActivity extends BaseActivity {

    /**
     * Image selector from the "index" extra, 1 when the extra is absent. Only 1 to 14 choose an
     * image.
     */
    private int index;

    @Bind(R.id.relative)
    RelativeLayout relative;

    @Bind(R.id.img_desc)
            ImageView imgDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_imgriver_license_help;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    /**
     * The window spans the full width but is only as tall as its content. The changed attributes
     * take effect through setAttributes.
     */
    @Override
    public void initValues() {
        super.initValues();
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams  = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        index = getIntent().getIntExtra("index",1);

    }

    @Override
    public void initControl() {
        super.initControl();
        // An alpha of 203 out of 255 makes the panel background about 80% opaque. This needs
        // relative to have a background drawable.
        relative.getBackground().setAlpha(203);
        // Values outside 1 to 14 match no case, so imgDesc keeps whatever background the layout
        // gave it.
        switch (index){
            case 1:
                imgDesc.setBackgroundResource(R.mipmap.img_brandname);
                break;
            case 2:
                imgDesc.setBackgroundResource(R.mipmap.img_engineno);
                break;
            case 3:
                imgDesc.setBackgroundResource(R.mipmap.img_frameno);
                break;
            case 4:
                imgDesc.setBackgroundResource(R.mipmap.img_registered_date);
                break;
            case 5:
                imgDesc.setBackgroundResource(R.mipmap.underwriting_one);
                break;
            case 6:
                imgDesc.setBackgroundResource(R.mipmap.underwriting_two);
                break;
            case 7:
                imgDesc.setBackgroundResource(R.mipmap.underwriting_three);
                break;
            case 8:
                imgDesc.setBackgroundResource(R.mipmap.underwriting_four);
                break;
            case 9:
                imgDesc.setBackgroundResource(R.mipmap.underwriting_five);
                break;
            case 10:
                imgDesc.setBackgroundResource(R.mipmap.car_qualified);
                break;
            case 11:
                imgDesc.setBackgroundResource(R.mipmap.car_invoice);
                break;
            case 12:
                imgDesc.setBackgroundResource(R.mipmap.driving_license_positive);
                break;
            case 13:
                imgDesc.setBackgroundResource(R.mipmap.driving_license_negative);
                break;

            case 14:
                imgDesc.setBackgroundResource(R.mipmap.business_license_eg);
                break;
        }
        // A tap anywhere on the panel closes the screen.
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
