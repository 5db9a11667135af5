/*
 * Base for models: stores the constructor's Context and makes subclasses implement onDestroy
 * cleanup.
 */
package com.synono.trtb.baby.model.imp;

import android.content.Context;

public abstract class BaseModelImp {


    public Context mContext;

    public BaseModelImp(Context context){
        mContext=context;

    }

    public abstract void onDestroy();

}
