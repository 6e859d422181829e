package com.jaltalor.ad.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jaltalor.ad.wrapper.AdWrapper;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPoolTest {

    private static AdWrapper priced(String id, float price) {
        AdWrapper wrapper = new RewardVideoWrapper(id);
        wrapper.price = price;
        return wrapper;
    }

    @Test
    public void compareByPricePutsHighestPriceFirst() {
        AdWrapper low = priced("low", 1.5f);
        AdWrapper high = priced("high", 9f);
        AdWrapper middle = priced("middle", 4f);
        List<AdWrapper> wrappers = new ArrayList<>(Arrays.asList(low, high, middle));

        wrappers.sort(AdPool::compareByPrice);

        assertSame(high, wrappers.get(0));
        assertSame(middle, wrappers.get(1));
        assertSame(low, wrappers.get(2));
        assertEquals(0, AdPool.compareByPrice(low, priced("same", 1.5f)));
    }

    @Test
    public void nextTimeAddsTheIntervalToTheLaterTime() {
        // RewardPool refills every 2 ms.
        AdPool<?> pool = RewardPool.getInstance();

        assertEquals(1002L, pool.nextTime(1000L, 500L));
        assertEquals(1002L, pool.nextTime(500L, 1000L));
    }
}
