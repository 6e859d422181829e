package com.jaltalor.ad.pool;

import com.StringDecoder;
import com.jaltalor.VMP;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;
import com.jaltalor.conf.ConfigManager;

/**
 * RewardQueue 广告队列，继承自 AdPool，实现对激励视频广告的管理
 */
public class RewardQueue extends AdPool<RewardVideoWrapper> {
    static {
        VMP.classes2Init0(91);
    }

    private static final String label = StringDecoder.decode(new byte[]{}, "");

    /**
     * 单例实例
     */
    private static final RewardQueue INSTANCE = new RewardQueue();

    /**
     * 私有构造方法，初始化队列参数
     */
    private RewardQueue() {
        super(StringDecoder.decode(new byte[]{},
                ""), 3, 0, 3, 0);
    }

    /**
     * 获取单例实例
     *
     * @return RewardQueue 实例
     */
    public static RewardQueue getInstance() {
        if (INSTANCE.getCount() == 0) {
            INSTANCE.setSources(ConfigManager.getAdIds().jgIds);
        }
        return INSTANCE;
    }

    /**
     * 判断是否接受某个 RewardVideoWrapper 加入队列
     *
     * @param wrapper 待加入的广告包装对象
     * @return true 表示可接受
     */
    @Override
    protected boolean accepts(RewardVideoWrapper wrapper) {
        return isValid(wrapper) && hasRoom();
    }

    /**
     * 根据广告单元 ID 创建 RewardVideoWrapper 实例
     *
     * @param unitId 广告单元 ID
     * @return 新创建的广告包装对象
     */
    @Override
    protected RewardVideoWrapper createWrapper(String unitId) {
        return new RewardVideoWrapper(unitId);
    }

    /**
     * 设置广告单元ID列表
     *
     * @param sources 广告单元ID数组
     */
    @Override
    public void setSources(String[] sources) {
        super.setSources(sources);
    }

    /**
     * 检查广告包装对象是否有效
     *
     * @param wrapper 待检查的广告包装对象
     * @return true 表示有效
     */
    @Override
    protected boolean isValid(RewardVideoWrapper wrapper) {
        return wrapper.isReady();
    }
}
