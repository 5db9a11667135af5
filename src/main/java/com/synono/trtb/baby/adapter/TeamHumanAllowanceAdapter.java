package com.synono.trtb.baby.adapter;

import android.content.Context;

import java.util.List;

/**
 * 团队育成津贴明细：成员、日期、FYC 和津贴。
 * Rows as PerformanceDetailAdapter shows them.
 */
public class TeamHumanAllowanceAdapter extends PerformanceDetailAdapter {

    public TeamHumanAllowanceAdapter(Context context, List<?> list) {
        super(context, list);
    }
}
