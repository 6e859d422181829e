/*
 * Holds a copied list of ad unit ids and hands out new wrappers for them in rotation, skipping
 * null or empty ids. acquire reads the id at cursor, advances and wraps the cursor, and asks the
 * subclass's createWrapper for a wrapper; setSources replaces the list and rewraps the cursor.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.AdWrapper;

/**
 * 广告来源抽象基类，管理广告单元ID列表
 *
 * @param <T> 广告包装类型，必须继承自AdWrapper
 */
public abstract class AdSource<T extends AdWrapper> {
    /**
     * 广告来源名称
     */
    public final String sourceName;
    /**
     * 广告单元ID列表
     */
    private String[] sources = new String[0];
    /**
     * 当前轮询游标位置
     */
    private int cursor = 0;

    static {
        VMP.classes2Init0(203);
    }

    /**
     * 构造方法
     *
     * @param name 广告来源名称
     */
    protected AdSource(String name) {
        sourceName = name;
    }

    /**
     * 设置广告单元ID列表
     *
     * @param ids 广告单元ID数组
     */
    protected void setSources(String[] ids) {
        // Cloned so later changes to the caller's array do not reach the rotation; null becomes an
        // empty list.
        sources = ids == null ? new String[0] : ids.clone();
        refresh();
    }

    /**
     * 根据索引获取对应的广告单元ID
     *
     * @param idx 索引位置
     * @return 广告单元ID字符串
     */
    private String sourceAt(int idx) {
        return sources[idx % sources.length];
    }

    /**
     * 返回当前可用的广告单元数量
     *
     * @return 可用数量
     */
    public int getCount() {
        return sources.length;
    }

    /**
     * 获取下一个广告实例
     *
     * @return 广告包装实例
     */
    public T acquire() {
        // Tries each slot at most once per call: with ids {a, "", b} and cursor 1, the empty id is
        // skipped, b is returned and cursor wraps from 3 to 0. An empty list returns null without
        // reaching the modulo.
        for (int i = 0; i < getCount(); i++) {
            String unitId = sourceAt(cursor++);
            refresh();
            if (unitId != null && !unitId.isEmpty()) {
                return createWrapper(unitId);
            }
        }
        return null;
    }

    /**
     * 抽象方法：根据广告单元ID创建对应的广告包装实例
     *
     * @param unitId 广告单元ID
     * @return 创建的广告实例
     */
    protected abstract T createWrapper(String unitId);

    private void refresh() {
        if (cursor >= sources.length) {
            cursor = 0;
        }
    }

    /**
     * 统计当前可用广告数量
     *
     * @return 可用数量
     */
    private int countAvailable() {
        int count = 0;
        for (String unitId : sources) {
            if (unitId != null && !unitId.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 判断当前是否有可用广告
     *
     * @return true：有可用广告；false：无可用广告
     */
    protected boolean isReady() {
        return countAvailable() > 0;
    }

    /**
     * 返回描述信息
     *
     * @return 描述字符串
     */
    protected String describe() {
        // Name followed by usable and total counts, such as the name then 2/3.
        return sourceName + countAvailable() + "/" + getCount();
    }

    @Override
    public String toString() {
        return describe();
    }
}
