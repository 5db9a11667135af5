/*
 * Turns a CrossSuppliersFragment into a View.OnClickListener. Each click is passed, with the
 * clicked view, to the fragment's _lambda$initControl$8 method.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class CrossSuppliersFragment$$Lambda$9 implements View.OnClickListener {
    private final CrossSuppliersFragment arg$1;

    private CrossSuppliersFragment$$Lambda$9(CrossSuppliersFragment crossSuppliersFragment) {
        this.arg$1 = crossSuppliersFragment;
    }

    private static View.OnClickListener get$Lambda(CrossSuppliersFragment crossSuppliersFragment) {
        return new CrossSuppliersFragment$$Lambda$9(crossSuppliersFragment);
    }

    /**
     * Each call creates a new listener bound to the given fragment. Nothing is cached, so two
     * calls give two separate listeners.
     */
    public static View.OnClickListener lambdaFactory$(CrossSuppliersFragment crossSuppliersFragment) {
        return new CrossSuppliersFragment$$Lambda$9(crossSuppliersFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$initControl$8(view);
    }
}
