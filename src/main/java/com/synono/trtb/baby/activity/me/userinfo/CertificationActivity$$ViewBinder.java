/*
 * Wires CertificationActivity's webView field to the R.id.webView view when ButterKnife binds the
 * activity, and clears the field again on unbind.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.X5WebView;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView and castView fail with the quoted field description if the view is
        // absent or is not an X5WebView.
        View view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (X5WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    public void unbind(T target) {
        target.webView = null;
    }
}
