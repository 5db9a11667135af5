package com.synono.trtb.baby.activity.base;

/**
 * Activity 和 Fragment 初始化页面控件等操作统一标准
 */
public interface SurfaceStandard {
    /**
     * 初始化变量类
     */
    void initValues();

    /**
     * 实例化事件组件
     */
    void initViews();

    /**
     * 初始化页面组件，增加监听
     */
    void initControl();

    /**
     * 页面恢复
     */
    void recovery();

    /**
     * 页面加载时更新数据
     */
    void updateData();

    /**
     * 界面数据list adapter
     */
    void initViewAdapter();
}
