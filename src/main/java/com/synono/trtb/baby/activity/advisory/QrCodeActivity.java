package com.synono.trtb.baby.activity.advisory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseRqCodeBean;
import com.synono.trtb.baby.widget.PandaTools;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Requests a QR code image for the current user's invitation link and shows it in a full-width,
 * content-height window. initControl starts getRqCode, which builds the link from the user id and
 * a display name and sends it with the token. The response carries the image as text, which
 * stringtoBitmap decodes into a Bitmap for the image view. Tapping the close text finishes the
 * activity.
 */
public class QrCodeActivity extends BaseActivity {

    @Bind({R.id.img_qr_code})
    ImageView imgQrCode;
    @Bind({R.id.text_close})
    TextView textClose;

    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    public String setTitleName() {
        return "";
    }

    public void initValues() {
        super.initValues();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
    }

    public void initControl() {
        super.initControl();
        this.getRqCode();
    }

    private void getRqCode() {
        // When the nickname is empty, the formatted phone from PandaTools is used as the display
        // name.
        String userName = TextUtils.isEmpty(LBApp.getInstance().getNickName())?PandaTools.getPhoneFormat():LBApp.getInstance().getNickName();
        String str = "apis/qrcode";
        // The link carries the current time in milliseconds as its v parameter, so each request
        // sends a different link. The user id and display name are appended as path segments after
        // the invitation route.
        LBApp.getInstance().getPandaApiAUTO(this, true).getRqCode("http://esb.insurer.example/" + str, "http://spa.insurer.example/panda/index.html" + "?v=" + System.currentTimeMillis() + "#!/invitation/" + LBApp.getInstance().getUserId_2() + "/" + userName, "true", LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseRqCodeBean>(LBApp.getContext()) {
            public void onResponse(Response<ResponseRqCodeBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // The image is set only if the view is still bound, the response and body exist,
                // and the string is non-empty; otherwise nothing is shown.
                if (QrCodeActivity.this.imgQrCode != null && response != null && response.body() != null && !TextUtils.isEmpty(response.body().getQrcodeURL())) {
                    QrCodeActivity.this.imgQrCode.setBackground(new BitmapDrawable(QrCodeActivity.this.stringtoBitmap(response.body().getQrcodeURL())));
                }

            }
        });
    }

    public Bitmap stringtoBitmap(String string) {
        Bitmap bitmap = null;

        try {
            // Decoding starts at the first comma. With no comma, indexOf gives -1, so substring
            // throws; the catch logs the error and null is returned. A null string ends the same
            // way.
            byte[] bitmapArray = Base64.decode(string.substring(string.indexOf(",")), 0);
            // decodeByteArray returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @OnClick({R.id.text_close})
    public void onClick() {
        this.finish();
    }
}
