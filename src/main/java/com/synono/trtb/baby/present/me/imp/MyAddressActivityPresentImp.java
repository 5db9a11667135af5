/*
 * Presenter for the address list. deliveryAddr loads the addresses and deteleAddr deletes one by
 * id, each through the model with this presenter as the callback. The matching success method
 * passes the reply on to the view. onDestroy does nothing, so both references stay held.
 */
package com.synono.trtb.baby.present.me.imp;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.MyAddressActivityView;
import com.synono.trtb.baby.model.imp.me.MyAddressActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IMyAddressActivityPrsent;

public class MyAddressActivityPresentImp extends BasePresenterImpl implements IMyAddressActivityPrsent {
    MyAddressActivityView myAddressActivityView;
    MyAddressActivityModelImp myAddressActivityModelImp;

    public MyAddressActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        // The cast requires the argument to implement MyAddressActivityView.
        myAddressActivityView = (MyAddressActivityView) baseActivityView;
        myAddressActivityModelImp = new MyAddressActivityModelImp(myAddressActivityView.getContext());
    }

    public void deliveryAddr() {
        myAddressActivityModelImp.deliveryAddr(this);
    }

    public void deteleAddr(String id) {
        // The id is passed on unchanged. No reload starts here; the view learns of the deletion
        // only through deteleAddrSucess.
        myAddressActivityModelImp.deteleAddr(id, this);
    }

    @Override
    public void deliveryAddrSucess() {
        // No null check, so this relies on the view still being referenced, which onDestroy leaves
        // in place.
        myAddressActivityView.deliveryAddrSucess();
    }

    @Override
    public void deteleAddrSucess() {
        myAddressActivityView.deteleAddrSucess();
    }

    @Override
    public void onDestroy() {

    }
}
