/*
 * Holds eight arrays of ad ID strings that fastjson reads and writes through their public fields.
 * isEmpty and isEqual inspect all eight arrays, and copy makes a deep copy through a JSON round
 * trip. merge overlays another instance array by array, where an array counts as present only if
 * it has a non-null, non-empty element.
 */
package com.jaltalor.conf;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.jaltalor.VMP;

import java.util.Arrays;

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
    public boolean isEmpty() {
        // @JSONField(serialize = false) keeps this getter out of the JSON, so toString and copy
        // emit only the arrays. Example: cpIds {null, ""} with all other arrays zero-length gives
        // true.
        return isIdsEmpty(cpIds) && isIdsEmpty(hfIds) && isIdsEmpty(jlIds) && isIdsEmpty(jgIds)
                && isIdsEmpty(kpIds) && isIdsEmpty(qpIds) && isIdsEmpty(xftbIds) && isIdsEmpty(ysIds);
    }

    /**
     * 判断广告ID数组是否为空
     *
     * @param ids 广告ID数组
     * @return true：为空
     */
    private boolean isIdsEmpty(String[] ids) {
        return !checkArrayIsNotEmpty(ids);
    }

    /**
     * 检查数组是否非空
     *
     * @param arr 数组
     * @return true：有非空；false：没有非空
     */
    private boolean checkArrayIsNotEmpty(String[] arr) {
        if (arr != null) {
            for (String id : arr) {
                // Stops at the first usable id: {"", "a"} is non-empty, while null, {} and {null,
                // ""} are empty.
                if (id != null && !id.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 对比两个广告ID内容是否相同
     *
     * @param newData 要对比的广告ID
     * @return 相同判断值，true：相同；false：不相同
     */
    public boolean isEqual(AdIds newData) {
        // Arrays.equals compares element by element in order and treats two null arrays as equal,
        // so {"a","b"} and {"b","a"} differ; a null argument gives false.
        return newData != null && Arrays.equals(cpIds, newData.cpIds) && Arrays.equals(hfIds, newData.hfIds)
                && Arrays.equals(jlIds, newData.jlIds) && Arrays.equals(jgIds, newData.jgIds)
                && Arrays.equals(kpIds, newData.kpIds) && Arrays.equals(qpIds, newData.qpIds)
                && Arrays.equals(xftbIds, newData.xftbIds) && Arrays.equals(ysIds, newData.ysIds);
    }

    /**
     * 拷贝AdIds
     *
     * @return AdIds
     */
    public AdIds copy() {
        // Serializing to JSON and parsing back yields new arrays, so changes to the copy never
        // reach this instance.
        return JSON.parseObject(toString(), AdIds.class);
    }


    /**
     * 合并新的数据
     *
     * @param newData 新的AdIds数据
     */
    public void merge(AdIds newData) {
        if (newData == null) {
            return;
        }
        // Each array is decided on its own: with cpIds {"a"}, a new cpIds {""} keeps {"a"}, while
        // {"b"} replaces it whole rather than being appended.
        cpIds = mergeIds(cpIds, newData.cpIds);
        hfIds = mergeIds(hfIds, newData.hfIds);
        jlIds = mergeIds(jlIds, newData.jlIds);
        jgIds = mergeIds(jgIds, newData.jgIds);
        kpIds = mergeIds(kpIds, newData.kpIds);
        qpIds = mergeIds(qpIds, newData.qpIds);
        xftbIds = mergeIds(xftbIds, newData.xftbIds);
        ysIds = mergeIds(ysIds, newData.ysIds);
    }


    private String[] mergeIds(String[] ids, String[] newIds) {
        // The incoming array is cloned so later edits to newData's array cannot change this
        // instance.
        return checkArrayIsNotEmpty(newIds) ? newIds.clone() : ids;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
