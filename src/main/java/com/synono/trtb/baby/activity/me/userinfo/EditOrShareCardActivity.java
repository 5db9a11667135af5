/*
 * Shows a sheet that offers to edit, share or close the user's card. Sharing needs a share URL:
 * one passed in through the intent is used directly, and otherwise the server is asked for a share
 * key and the URL is built from it. The share screen receives that URL, a title and text built
 * from the nickname or the formatted phone number, and the user's icon bitmap, which is loaded
 * when the screen starts. Edit, close and a completed share each finish this screen.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class EditOrShareCardActivity extends BaseActivity {

    @Bind(R.id.relative)
    RelativeLayout relative;
    @Bind(R.id.text_edit_card)
    TextView textEditCard;
    @Bind(R.id.text_share_card)
    TextView textShareCard;
    @Bind(R.id.text_close)
    TextView textClose;
    @Bind(R.id.img_icon)
    ImageView imgIcon;


    /**
     * Null or empty until it is supplied by the intent or built after a successful share-key
     * request.
     */
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_or_share_card;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        // Makes the window span the full screen width, with a height only as tall as its content.
        Window window = this.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);

        // The intent must carry extras; a missing or empty shareUrl makes sharing fetch a key
        // first.
        shareUrl = getIntent().getExtras().getString("shareUrl");
    }

    @Override
    public void initControl() {
        super.initControl();
        // An alpha of 170 out of 255 leaves the background about two-thirds opaque.
        relative.getBackground().setAlpha(170);

        // With a user icon URL, bitmap is filled only when the image finishes loading, so it stays
        // null until then; without one, the bundled icon is decoded right away.
        if (!TextUtils.isEmpty(LBApp.getInstance().getUserIcon())){
            ImageLoader.getInstance().displayImage(LBApp.getInstance().getUserIcon(), imgIcon, new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    bitmap = loadedImage;
                }
            });
        }else{
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panda_icon);
        }
    }

    /**
     * Builds the share intent from shareUrl, the display name and the bitmap, opens ShareActivity
     * and closes this screen.
     */
    private void jumpShare(){
        Intent intent = new Intent(context,ShareActivity.class);
        //分享标题
        String nickName;
        // An empty nickname falls back to the formatted phone number from PandaTools.
        if (TextUtils.isEmpty(LBApp.getInstance().getNickName())){
            nickName = PandaTools.getPhoneFormat();
        }else{
            nickName = LBApp.getInstance().getNickName();
        }
        intent.putExtra("url",shareUrl);
        intent.putExtra("title",nickName+"的个人名片");
        String content = "您的好友"+nickName+"分享了TA的名片";
        intent.putExtra("content",content);//分享文字
        intent.putExtra("bitmap", ShareUtil.zoomImage(bitmap, 140, 140));
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.text_edit_card, R.id.text_share_card,R.id.text_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_edit_card:
                // Opens the card editor and closes this sheet.
                Intent intent = new Intent(context,EditCardActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.text_share_card:
                // A known URL shares at once; otherwise getShareKey fetches a key and then shares.
                if (!TextUtils.isEmpty(shareUrl)){
                    jumpShare();
                } else {
                    getShareKey();
                }
                break;
            case R.id.text_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bitmap = null;
    }

    /**
     * Icon for the share intent, written by initControl's load callback or from the decoded
     * resource, and cleared in onDestroy.
     */
    Bitmap bitmap;
    private void getShareKey(){
        RequesShareBean requesShareBean = new RequesShareBean();
        RequesShareBean.DataBean dataBean = new RequesShareBean.DataBean();
        // The request names the card type and the card page URL.
        dataBean.setType("card");
        dataBean.setUrl("http://spa.insure-app.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/my_card");
        requesShareBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).share(requesShareBean,LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseShareBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseShareBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(EditOrShareCardActivity.this.context.getString(R.string.string_serviec_error));
                        } else {
                            if (response.body().getCode().equals("000")){
                                // The key is appended inside the #! route, so a key abc yields a
                                // URL ending in #!/my_card?key=abc.
                                shareUrl = "http://spa.insure-app.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/my_card?key=" + response.body().getData().getKey();
                                jumpShare();
                            }else{
                                // On an error code the sheet stays open and shows the server's
                                // message.
                                ToastUtils.showToast(response.body().getMsg());
                            }
                        }
                    }
                });
    }
}
