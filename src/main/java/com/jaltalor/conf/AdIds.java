package com.jaltalor.conf;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.jaltalor.VMP;

public class AdIds {
    /**
     * 插屏ID
     */
    public String[] cpIds = new String[0];
    /**
     * 横幅ID
     */
    public String[] hfIds = new String[0];
    /**
     * 激励视频ID
     */
    public String[] jlIds = new String[0];
    public String[] jgIds = new String[0];
    /**
     * 开屏ID
     */
    public String[] kpIds = new String[0];
    public String[] qpIds = new String[0];
    public String[] xftbIds = new String[0];
    //原生ID
    public String[] ysIds = new String[0];

    static {
        VMP.classes2Init0(61);
    }

    /**
     * 判断所有广告ID数组是否为空
     *
     * @return true:所有数组均为空；false:至少一个数组不为空
     */
    @JSONField(serialize = false)
    public native boolean isEmpty();

    /**
     * 判断广告ID数组是否为空
     *
     * @param ids 广告ID数组
     * @return true：为空
     */
    private native boolean isIdsEmpty(String[] ids);

    /**
     * 检查数组是否非空
     *
     * @param arr 数组
     * @return true：有非空；false：没有非空
     */
    private native boolean checkArrayIsNotEmpty(String[] arr);


    /**
     * 对比两个广告ID内容是否相同
     *
     * @param newData 要对比的广告ID
     * @return 相同判断值，true：相同；false：不相同
     */
    public native boolean isEqual(AdIds newData);

    /**
     * 拷贝AdIds
     *
     * @return AdIds
     */
    public native AdIds copy();


    /**
     * 合并新的数据
     *
     * @param newData 新的AdIds数据
     */
    public native void merge(AdIds newData);


    @NonNull
    @Override
    public native String toString();
}
