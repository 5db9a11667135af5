/*
 * Checks that each shown underwriting image slot has a picture, then uploads the pictures one
 * after another and posts their URLs as one underwriting request. The view supplies eight slot
 * settings (indices 0 to 7) and the picked image URIs. submit checks them, and getOssSTS fetches
 * the OSS response that every upload is built from. Each upload step stores the returned URL and
 * fid in the shared extInfoBean on success, then calls the next step; a hidden slot jumps straight
 * to the next step, and the last step sends the assembled request through underwriting. Any
 * failure dismisses the loading dialog, which also clears chainRunning so submit can start again.
 */
package com.synono.trtb.baby.present.me.imp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.home.ImgriverLicenseHelpActivity;
import com.synono.trtb.baby.activity.me.quotedprice.SubmitUnderwritingOkActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activity.oss.PutObjectSamples;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.SubmitUnderwritingInfoActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesUnderwritingBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ResponseCardBankBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.present.me.inface.ISubmitUnderwritingInfoPresent;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

public class SubmitUnderwritingInfoPresentImp extends BasePresenterImp implements ISubmitUnderwritingInfoPresent {
    /**
     * View that supplies the slot settings and image URIs, and whose context opens screens; it is
     * the same object as the base view passed to the constructor.
     */
    SubmitUnderwritingInfoActivityView submitUnderwritingInfoActivityView;
    /**
     * Set only when the OSS request returns code "000". Every PutObjectSamples in the chain is
     * built from it, so no upload step may run before getOssSTS has stored it.
     */
    private ResponseOssBean responseOssBean;
    /**
     * The request, its data and its ext info are recreated at the start of each chain in
     * submitIdCardTop and filled in as uploads succeed. They are linked to each other only in the
     * final step.
     */
    private RequesUnderwritingBean requesUnderwritingBean;
    private RequesUnderwritingBean.DataBean dataBean;
    private RequesUnderwritingBean.DataBean.ExtInfoBean extInfoBean;
    /**
     * Holds one entry per successful vehicle image upload, in upload order; it is recreated before
     * the first vehicle upload of each chain.
     */
    private List<RequesUnderwritingBean.DataBean.ExtInfoBean.VehicleExamsBean> vehicleExamsBeanList;
    /**
     * Filled the same way for other images. failSubmit also sends whatever this list holds at that
     * moment, which is null if no chain has yet reached the vehicle step.
     */
    private List<RequesUnderwritingBean.DataBean.ExtInfoBean.OtherImagesBean> otherImagesBeanBeanList;
    /**
     * True from the start of the submit chain until it ends with a dismiss of the loading dialog.
     */
    private volatile boolean chainRunning;

    public SubmitUnderwritingInfoPresentImp(Context context, BaseActivityView baseActivityView) {
        super(context, baseActivityView);
        // The cast requires the view to implement SubmitUnderwritingInfoActivityView, or
        // construction throws ClassCastException.
        submitUnderwritingInfoActivityView = (SubmitUnderwritingInfoActivityView) baseActivityView;
    }

    @Override
    public void submit() {
        // Ignores taps while a chain is in flight, so two chains cannot overwrite the shared
        // request fields at the same time.
        if (chainRunning) {
            return;
        }
        // Nothing is checked or sent when the data is null or has fewer than eight items, because
        // the upload steps read items 0 to 7 by index.
        if (submitUnderwritingInfoActivityView.getData() != null) {
            // Checks the slots in order 0 to 7 and toasts only the first shown slot whose picture
            // is missing. The chain starts only when every shown slot passes.
            if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().size() >= 8) {
                //身份证正面
                if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(0).isShow() && submitUnderwritingInfoActivityView.getIdCardTopUri() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(0).getValue() + "是必传项，请提交图片哦~");
                    //身份证背面
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(1).isShow() && submitUnderwritingInfoActivityView.getIdCardBottomUri() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(1).getValue() + "是必传项，请提交图片哦~");
                    //被保人身份证正面
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(2).isShow() && submitUnderwritingInfoActivityView.getInsuredIdCardTopUri() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(2).getValue() + "是必传项，请提交图片哦~");
                    //被保人身份证背面
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(3).isShow() && submitUnderwritingInfoActivityView.getInsuredIdCardBottomUri() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(3).getValue() + "是必传项，请提交图片哦~");
                    //行驶证
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(4).isShow() && submitUnderwritingInfoActivityView.getBlImageUrl() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(4).getValue() + "是必传项，请提交图片哦~");
                    //原保单
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(5).isShow() && submitUnderwritingInfoActivityView.getHispolicyUri() == null) {
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(5).getValue() + "是必传项，请提交图片哦~");
                    //车辆图片
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(6).isShow() &&
                        (submitUnderwritingInfoActivityView.getCarcheckUri() == null ||
                                (submitUnderwritingInfoActivityView.getCarcheckUri().size() < submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(6).getImgCount()))) {
                    // The vehicle slot needs at least imgCount pictures. With imgCount 4 and three
                    // picked URIs, 3 < 4, so the toast names the slot and the count 4, and nothing
                    // is uploaded.
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(6).getValue() + "必须传" +
                            submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(6).getImgCount() + "张");
                    //其他图片
                } else if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(7).isShow() && submitUnderwritingInfoActivityView.getCarcheckUriOther() == null) {
                    // The other images slot only needs a non-null list; its size is not compared
                    // with any count.
                    ToastUtils.showToast(submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(7).getValue() + "是必传项，请提交图片哦~");
                } else {
                    // The flag is set before the network call, so a second tap during the request
                    // is already ignored.
                    chainRunning = true;
                    getOssSTS();
                }
            }
        }
    }

    @Override
    public void getOssSTS() {
        // Creates a fresh loading dialog on each call and keeps it in loadingBar, where
        // dismissLoadingprogress finds it.
        createLoadingDialog(submitUnderwritingInfoActivityView.getContext(), "");
        loadingBar.show();
        LBApp.getInstance().getPandaApiOSS(this.mContext, false).getOssSTS(getRequestOssBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseOssBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseOssBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A missing body ends the chain with the generic service error string.
                if (response.body() == null) {
                    dismissLoadingprogress();
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // Code "000" keeps the body for the uploads and starts the chain at slot 0.
                    // The loading dialog stays up across all the uploads.
                    DialogUtil.getDialogUtil().startLoadingProgress(mContext, false);
                    responseOssBean = response.body();
                    submitIdCardTop();
                } else {
                    // Any other code ends the chain with the upload failure toast, and dismissing
                    // also clears chainRunning.
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                // A network failure ends the chain after the base callback's onFailure has run,
                // with no toast from this class.
                dismissLoadingprogress();
            }
        });

    }

    /**
     * 身份证正面
     */
    private void submitIdCardTop() {
        // Resets the request objects so data from an earlier chain is not reused. The policy id is
        // read from LBDataManage at this moment.
        requesUnderwritingBean = new RequesUnderwritingBean();
        dataBean = new RequesUnderwritingBean.DataBean();
        extInfoBean = new RequesUnderwritingBean.DataBean.ExtInfoBean();
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(0).isShow()) {
            // Converts the view's URI to an absolute file path and uploads it asynchronously. The
            // next step runs only from the success callback, so uploads never overlap.
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getIdCardTopUri()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    // Each success copies the returned URL and fid onto that slot's own pair of
                    // extInfoBean fields before moving on.
                    extInfoBean.setTidImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setTidOsskey(callBackBean.getData().getFid());
                    submitIdCardBottom();
                }

                @Override
                public void getPostFileCallBackError() {
                    // An upload error stops the chain here: later slots are not uploaded and no
                    // underwriting request is sent.
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            // For a hidden slot its fields stay unset and the chain moves on to the next slot.
            submitIdCardBottom();
        }
    }

    /**
     * 身份证反面
     */
    private void submitIdCardBottom() {
        // Same pattern for slot 1, which fills the tidback fields and then moves to slot 2.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(1).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getIdCardBottomUri()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    extInfoBean.setTidbackImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setTidbackOsskey(callBackBean.getData().getFid());
                    submitInsuredIdCardTopUri();
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            submitInsuredIdCardTopUri();
        }
    }

    /**
     * 被保人身份证正面
     */
    private void submitInsuredIdCardTopUri() {
        // Same pattern for slot 2, which fills the bid fields and then moves to slot 3.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(2).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getInsuredIdCardTopUri()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    extInfoBean.setBidImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setBidOsskey(callBackBean.getData().getFid());
                    submitInsuredIdCardBottomUri();
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            submitInsuredIdCardBottomUri();
        }
    }

    /**
     * 被保人身份证背面
     */
    private void submitInsuredIdCardBottomUri() {
        // Same pattern for slot 3, which fills the bidback fields and then moves to slot 4.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(3).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getInsuredIdCardBottomUri()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    extInfoBean.setBidbackImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setBidbackOsskey(callBackBean.getData().getFid());
                    getBlImageUrl();
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            getBlImageUrl();
        }
    }

    /**
     * 行驶证
     */
    private void getBlImageUrl() {

        // Upload step for slot 4, which fills the bl fields and then moves to slot 5.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(4).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getBlImageUrl()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    extInfoBean.setBlImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setBlOsskey(callBackBean.getData().getFid());
                    submitHispolicyUri();
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            submitHispolicyUri();
        }
    }

    /**
     * 原保单
     */
    private void submitHispolicyUri() {
        // Upload step for slot 5, which fills the pc fields and then starts the vehicle step at
        // index 0.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(5).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getHispolicyUri()));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    extInfoBean.setPcImageUrl(callBackBean.getData().getUrl());
                    extInfoBean.setPcOsskey(callBackBean.getData().getFid());
                    // The vehicle list is created on both paths before the vehicle step, because
                    // that step appends to it.
                    vehicleExamsBeanList = new ArrayList<>();
                    submitCarcheckUri(0);
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            vehicleExamsBeanList = new ArrayList<>();
            submitCarcheckUri(0);
        }
    }

    /**
     * 车辆图片
     */
    private void submitCarcheckUri(final int index) {
        // Uploads the vehicle URIs one at a time by recursing on index. With three URIs, index 0
        // succeeds and calls 1, and 1 calls 2. After 2, the check 2 + 1 = 3 is not < 3, so the
        // list is stored and the other images step starts at 0.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(6).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getCarcheckUri().get(index)));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    RequesUnderwritingBean.DataBean.ExtInfoBean.VehicleExamsBean vehicleExams = new RequesUnderwritingBean.DataBean.ExtInfoBean.VehicleExamsBean();
                    vehicleExams.setImageUrl(callBackBean.getData().getUrl());
                    vehicleExams.setOsskey(callBackBean.getData().getFid());
                    // Entries are appended in URI order, because each upload waits for the
                    // previous one to succeed.
                    vehicleExamsBeanList.add(vehicleExams);
                    if ((index + 1) < submitUnderwritingInfoActivityView.getCarcheckUri().size()) {
                        submitCarcheckUri(index + 1);
                    } else {
                        // The list is attached to extInfoBean only after every vehicle image has
                        // uploaded.
                        extInfoBean.setVehicleExams(vehicleExamsBeanList);
                        otherImagesBeanBeanList = new ArrayList<>();
                        submitCarcheckUriOrther(0);
                    }
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            // When the slot is hidden, no vehicle list is attached and the other images list
            // starts empty.
            otherImagesBeanBeanList = new ArrayList<>();
            submitCarcheckUriOrther(0);
        }
    }

    /**
     * 其他图片
     */
    private void submitCarcheckUriOrther(final int index) {
        // Same recursion over the other images URIs. After the last one, the list, the ext info
        // and the data are linked into the request and sent.
        if (submitUnderwritingInfoActivityView.getData().getUnderwriteItem().get(7).isShow()) {
            PutObjectSamples putObjectSamples = new PutObjectSamples(responseOssBean, UriToPathUtil.getImageAbsolutePath(submitUnderwritingInfoActivityView.getContext(), submitUnderwritingInfoActivityView.getCarcheckUriOther().get(index)));
            putObjectSamples.asyncPutObjectFromLocalFile(new PostFileCallBack() {
                @Override
                public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
                    RequesUnderwritingBean.DataBean.ExtInfoBean.OtherImagesBean otherImagesBean = new RequesUnderwritingBean.DataBean.ExtInfoBean.OtherImagesBean();
                    otherImagesBean.setImageUrl(callBackBean.getData().getUrl());
                    otherImagesBean.setOsskey(callBackBean.getData().getFid());
                    otherImagesBeanBeanList.add(otherImagesBean);
                    if ((index + 1) < submitUnderwritingInfoActivityView.getCarcheckUriOther().size()) {
                        submitCarcheckUriOrther(index + 1);
                    } else {
                        // The request objects are linked only here, at the end of the chain, so a
                        // chain that stops early leaves them unlinked.
                        extInfoBean.setOtherImages(otherImagesBeanBeanList);
                        dataBean.setExtInfo(extInfoBean);
                        requesUnderwritingBean.setData(dataBean);
                        underwriting();
                    }
                }

                @Override
                public void getPostFileCallBackError() {
                    dismissLoadingprogress();
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            });
        } else {
            // For a hidden slot, an empty other images list is attached and the request is sent
            // without any upload in this step.
            extInfoBean.setOtherImages(otherImagesBeanBeanList);
            dataBean.setExtInfo(extInfoBean);
            requesUnderwritingBean.setData(dataBean);
            underwriting();
        }
    }

    /**
     * 提交图片地址
     */
    private void underwriting() {


        // Posts the assembled request. The loading dialog is dismissed on every response, which
        // also clears chainRunning.
        LBApp.getInstance().getPandaApiOSS(this.mContext, false).underwriting(requesUnderwritingBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCardBankBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseCardBankBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                dismissLoadingprogress();
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // Code "000" toasts and opens SubmitUnderwritingOkActivity; any other code
                    // toasts the fixed upload failure message.
                    ToastUtils.showToast("图片上传成功！");
                    Intent intent = new Intent(submitUnderwritingInfoActivityView.getContext(), SubmitUnderwritingOkActivity.class);
                    submitUnderwritingInfoActivityView.getContext().startActivity(intent);

                } else {
                    ToastUtils.showToast("图片上传失败，请重新上传！");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                dismissLoadingprogress();
            }
        });
    }

    @Override
    public void failSubmit() {
        // Sends a separate request carrying only the policy id and the current other images list,
        // using fresh request objects in place of any left by a chain. It does not check
        // chainRunning, but its response clears it through dismissLoadingprogress.
        requesUnderwritingBean = new RequesUnderwritingBean();
        dataBean = new RequesUnderwritingBean.DataBean();
        extInfoBean = new RequesUnderwritingBean.DataBean.ExtInfoBean();
        extInfoBean.setOtherImages(otherImagesBeanBeanList);
        dataBean.setExtInfo(extInfoBean);
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        requesUnderwritingBean.setData(dataBean);

        LBApp.getInstance().getPandaApiOSS(this.mContext, false).underwriting(requesUnderwritingBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCardBankBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseCardBankBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                dismissLoadingprogress();
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    Intent intent = new Intent(submitUnderwritingInfoActivityView.getContext(), SubmitUnderwritingOkActivity.class);
                    submitUnderwritingInfoActivityView.getContext().startActivity(intent);
                } else {
                    // For codes other than "000" this path shows the server's own message, unlike
                    // the chain's fixed failure toast.
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Every chain uses the same OSS request: resource uwinfo and file type jpg.
     */
    private RequestOssBean getRequestOssBean() {
        RequestOssBean requestOssBean = new RequestOssBean();
        RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
        dataBean.setResource("uwinfo");
        dataBean.setFiletype("jpg");
        requestOssBean.setData(dataBean);
        return requestOssBean;
    }

    private Dialog loadingBar;
    /**
     * The dialog is not cancelable, so the back key reaches this listener instead of closing the
     * dialog on its own.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Dismissing clears chainRunning, so the flag is saved and restored. The dialog
                // hides, but a chain still in flight keeps blocking submit until its own end calls
                // dismissLoadingprogress.
                boolean running = chainRunning;
                dismissLoadingprogress();
                chainRunning = running;
            }
            // Returning false leaves the key event unconsumed.
            return false;
        }
    };

    /**
     * Builds a non-cancelable dialog from dialog_loading, fills it with the dialog_view layout and
     * stores it in loadingBar, replacing any earlier reference.
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        loadingBar = new Dialog(context, R.style.mydialog);// 创建自定义样式dialog
        loadingBar.setCancelable(false);
        loadingBar.setOnKeyListener(onKeyListener);
        loadingBar.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingBar;

    }

    /**
     * Clears chainRunning on every call, even when no dialog is showing. The dialog reference is
     * dropped only after a dialog that is showing has been dismissed.
     */
    public void dismissLoadingprogress() {
        chainRunning = false;
        if (loadingBar != null && loadingBar.isShowing()) {
            loadingBar.dismiss();
            loadingBar = null;
        }
    }

    /**
     * Opens the help screen with the chosen index passed as the "index" extra.
     */
    public void intentJampEg(int index) {
        Intent intent = new Intent(submitUnderwritingInfoActivityView.getContext(), ImgriverLicenseHelpActivity.class);
        intent.putExtra("index", index);
        submitUnderwritingInfoActivityView.getContext().startActivity(intent);
    }
}
