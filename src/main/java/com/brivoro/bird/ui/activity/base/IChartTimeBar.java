package com.brivoro.bird.ui.activity.base;

public interface IChartTimeBar {
    /**
     * 选择直方图的时间和查询数据
     * @param isFirstEnter  true: 首次进入该页面
     *                      false: 非首次进入
     * @param position 0为day，1为week，2为month
     * @param mTime 要查询的时间
     */
    void  chooseTimeChart(boolean isFirstEnter,int position,String mTime);
}
