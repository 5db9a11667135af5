/*
 * Click listener that holds no fragment and forwards each click to the static
 * CrossSuppliersFragment._lambda$initControl$12.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class CrossSuppliersFragment$$Lambda$13 implements View.OnClickListener {
    private static final CrossSuppliersFragment$$Lambda$13 instance = new CrossSuppliersFragment$$Lambda$13();

    private CrossSuppliersFragment$$Lambda$13() {
    }

    /**
     * Returns the same shared instance every time, because the listener keeps no state.
     */
    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        CrossSuppliersFragment._lambda$initControl$12(view);
    }
}
