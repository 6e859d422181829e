/*
 * Singleton source that rotates over the configured qpIds and creates one InterstitialWrapper per
 * unit id; it tracks ids only, holding no loaded ads.
 */
package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.InterstitialWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * Video广告来源类，负责管理InterstitialWrapper实例的创建与配置。
 */
public class VideoSource extends AdSource<InterstitialWrapper> {

    static {
        VMP.classes2Init0(64);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 单例实例
     */
    private static final VideoSource INSTANCE = new VideoSource();

    /**
     * 私有构造函数，防止外部实例化
     */
    private VideoSource() {
        super(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 获取单例实例
     *
     * @return VideoSource实例
     */
    public static VideoSource getInstance() {
        // Ids are fetched from config on first use; when none come back the count remains 0 and
        // later calls fetch again.
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().qpIds);
        }
        return INSTANCE;
    }

    /**
     * 创建指定广告单元ID的InterstitialWrapper实例
     *
     * @param unitId 广告单元ID
     * @return InterstitialWrapper实例
     */
    @Override
    protected InterstitialWrapper createWrapper(String unitId) {
        return new InterstitialWrapper(unitId);
    }

    /**
     * 设置广告来源列表
     *
     * @param sources 广告单元ID数组
     */
    @Override
    public void setSources(String[] sources) {
        // Overriding just exposes the base setter publicly, with no added behavior.
        super.setSources(sources);
    }
}
