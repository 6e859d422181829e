/*
 * Singleton source that rotates over the configured xftbIds and creates one TemplateAdWrapper per
 * unit id; it keeps ids, not loaded ads.
 */
package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.TemplateAdWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * Feed广告来源单例类，管理Feed广告的创建和获取。
 */
public class FeedSource extends AdSource<TemplateAdWrapper> {

    static {
        VMP.classes2Init0(313);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 全局唯一实例
     */
    private static final FeedSource INSTANCE = new FeedSource();

    /**
     * 私有构造，防止外部实例化
     */
    private FeedSource() {
        super(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 获取全局唯一实例
     *
     * @return FeedSource 实例
     */
    public static FeedSource getInstance() {
        // Ids are read from config on first use; if none arrive the count stays 0 and the next
        // call reads again.
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().xftbIds);
        }
        return INSTANCE;
    }

    /**
     * 通过广告单元ID创建对应的广告包装类实例
     *
     * @param unitId 广告单元ID
     * @return TemplateAdWrapper 实例
     */
    @Override
    protected TemplateAdWrapper createWrapper(String unitId) {
        return new TemplateAdWrapper(unitId);
    }

    /**
     * 设置广告来源列表
     *
     * @param sources 广告单元ID数组
     */
    @Override
    public void setSources(String[] sources) {
        // Overriding only makes the base setter public; nothing else changes.
        super.setSources(sources);
    }
}
