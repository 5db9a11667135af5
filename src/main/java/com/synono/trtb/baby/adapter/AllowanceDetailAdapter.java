package com.synono.trtb.baby.adapter;

import android.content.Context;

import java.util.List;

/**
 * 直推服务津贴或团队服务津贴明细：成员、日期、FYC 和津贴。
 * Rows as PerformanceDetailAdapter shows them.
 */
public class AllowanceDetailAdapter extends PerformanceDetailAdapter {

    public AllowanceDetailAdapter(Context context, List<?> list) {
        super(context, list);
    }
}
