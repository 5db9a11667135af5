package com.synono.trtb.baby.adapter;

import android.content.Context;

import java.util.List;

/**
 * 创业补贴明细：名称、日期、FYC 和补贴。
 * Rows as PerformanceDetailAdapter shows them.
 */
public class VentureSubsidyDetailAdapter extends PerformanceDetailAdapter {

    public VentureSubsidyDetailAdapter(Context context, List<?> list) {
        super(context, list);
    }
}
