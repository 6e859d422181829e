/*
 * Singleton source that rotates over the configured kpIds and creates one SplashAdWrapper per unit
 * id; it holds ids only, not loaded ads.
 */
package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.SplashAdWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * Draw广告来源类，负责管理SplashAdWrapper实例的创建与设置
 */
public class DrawSource extends AdSource<SplashAdWrapper> {
    static {
        VMP.classes2Init0(294);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 单例实例
     */
    private static final DrawSource INSTANCE = new DrawSource();

    /**
     * 私有构造器，防止外部实例化
     */
    private DrawSource() {
        super(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 获取单例实例
     *
     * @return DrawSource单例
     */
    public static DrawSource getInstance() {
        // Ids load lazily on first use; an empty or missing config list leaves the count 0, so the
        // next call retries.
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().kpIds);
        }
        return INSTANCE;
    }

    /**
     * 创建指定广告单元ID的SplashAdWrapper实例
     *
     * @param unitId 广告单元ID
     * @return SplashAdWrapper实例
     */
    @Override
    protected SplashAdWrapper createWrapper(String unitId) {
        return new SplashAdWrapper(unitId);
    }

    /**
     * 设置广告单元ID列表
     *
     * @param sources 广告单元ID数组
     */
    @Override
    public void setSources(String[] sources) {
        // Overriding only widens access to public; behavior is the base one.
        super.setSources(sources);
    }
}
