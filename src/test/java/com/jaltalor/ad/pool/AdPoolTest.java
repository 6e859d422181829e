/*
 * Tests AdPool and AdSource with their own pools and with the project's singletons: price
 * ordering, the refill time step, and handing out unit ids in turn. It also covers which finished
 * ads the load callback keeps, filling to a pool's maximum, pruning expired ads with refilling,
 * and timed refresh. Most tests use FakeWrapper.Pool, whose wrappers load inside the call with the
 * price taken from their id, so results can be checked at once. Timed refills are awaited by
 * polling readyCount.
 */
package com.jaltalor.ad.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jaltalor.ad.wrapper.AdWrapper;
import com.jaltalor.ad.wrapper.BannerAdWrapper;
import com.jaltalor.ad.wrapper.InterstitialWrapper;
import com.jaltalor.ad.wrapper.SplashAdWrapper;
import com.jaltalor.ad.wrapper.TemplateAdWrapper;
import com.jaltalor.conf.AdIds;
import com.jaltalor.conf.ConfigManager;
import com.jaltalor.ad.wrapper.RewardVideoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPoolTest {

    /**
     * A reward wrapper with only its price set, used for sorting.
     */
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
        // Equal prices compare as 0, so the list's stable sort keeps such ads in their order.
        assertEquals(0, AdPool.compareByPrice(low, priced("same", 1.5f)));
    }

    @Test
    public void nextTimeAddsTheIntervalToTheLaterTime() {
        // RewardPool refills every 2 s (the pool counts its times in seconds).
        AdPool<?> pool = RewardPool.getInstance();

        // nextTime adds RewardPool's 2 s interval to the larger time, max(1000, 500) + 2 = 1002,
        // whichever order the times are given in.
        assertEquals(1002L, pool.nextTime(1000L, 500L));
        assertEquals(1002L, pool.nextTime(500L, 1000L));
    }

    /**
     * Polls every 50 ms for up to 200 tries (about 10 s) and fails if the condition still does not
     * hold.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void sourceHandsOutWrappersRoundItsIds() {
        AdSource<FakeWrapper> source = new AdSource<FakeWrapper>("test") {
            @Override
            protected FakeWrapper createWrapper(String unitId) {
                return new FakeWrapper(unitId);
            }
        };
        // The empty id is skipped, so only a:1 and b:2 are handed out in turn.
        source.setSources(new String[]{"a:1", "", "b:2"});

        assertEquals("a:1", source.acquire().id);
        assertEquals("b:2", source.acquire().id);
        assertEquals("a:1", source.acquire().id);
        assertEquals("test2/3", source.toString());

        // A null id array empties the source: nothing is counted, it is not ready and acquire
        // gives null.
        source.setSources(null);
        assertEquals(0, source.getCount());
        assertFalse(source.isReady());
        assertNull(source.acquire());
    }

    @Test
    public void loadCallbackKeepsAcceptedAdsBestPriceFirst() {
        // Room for 2 ready ads, with no minimum and no delays.
        FakeWrapper.Pool pool = new FakeWrapper.Pool(2, 0, 0, 0);
        FakeWrapper cheap = FakeWrapper.loaded("cheap", 1f);
        FakeWrapper dear = FakeWrapper.loaded("dear", 5f);
        FakeWrapper extra = FakeWrapper.loaded("extra", 9f);
        FakeWrapper unloaded = new FakeWrapper("unloaded");
        FakeWrapper failed = new FakeWrapper("failed");
        // Five outstanding requests. Each of the five callbacks below takes one off, on success or
        // failure alike, ending at 0.
        AdPool.requestCountOf(pool).set(5);

        new PoolLoadCallback(pool, cheap).onLoaded("");
        // unloaded reports success while not loaded, so accepts rejects it and it is destroyed.
        new PoolLoadCallback(pool, unloaded).onLoaded("");
        new PoolLoadCallback(pool, dear).onLoaded("");
        // extra is the dearest, but it arrives when the pool already holds two, so hasRoom fails
        // and it is destroyed.
        new PoolLoadCallback(pool, extra).onLoaded("");
        new PoolLoadCallback(pool, failed).onFailed("");

        assertEquals(0, AdPool.requestCountOf(pool).get());
        assertTrue(unloaded.destroyed && extra.destroyed && failed.destroyed);
        assertEquals(2, pool.readyCount());
        // peek and poll both give the dearest kept ad first.
        assertSame(dear, pool.peek());
        assertSame(dear, pool.poll());
        // An expired ad is not handed out: poll returns null and the pool then counts none ready.
        cheap.expire();
        assertNull(pool.poll());
        assertEquals(0, pool.readyCount());
    }

    @Test
    public void fillLoadsUpToTheMaximumAndPruneRefillsBelowTheMinimum() throws Exception {
        // Max 3 ready ads, keep at least 1, first delay 60, no refresh interval.
        FakeWrapper.Pool pool = new FakeWrapper.Pool(3, 1, 60, 0);
        // "bad" fails to load, so only a:1 (price 1) and c:3 (price 3) fill the pool.
        pool.setSources(new String[]{"a:1", "bad", "c:3"});

        AdPool.fillFor(pool);
        assertEquals(2, pool.readyCount());
        assertEquals(0, AdPool.requestCountOf(pool).get());
        FakeWrapper best = pool.peek();
        // c:3 comes first because it has the higher price.
        assertEquals("c:3", best.id);

        best.expire();
        // Pruning destroys the expired best ad, and right after it the pool again counts two
        // ready.
        AdPool.pruneFor(pool);
        assertTrue(best.destroyed);
        assertEquals(2, pool.readyCount());

        // Right after reset the pool hands out nothing, then fills back to two by itself within
        // the wait.
        pool.reset();
        assertNull(pool.obtain());
        waitFor(() -> pool.readyCount() == 2);
    }

    @Test
    public void refreshRunsEveryInterval() throws Exception {
        FakeWrapper.Pool pool = new FakeWrapper.Pool(1, 0, 0, 1);
        // With an interval of 1, DelayOperator maps 100 to max(100, 106) + 1 = 107, the same step
        // nextTime takes for RewardPool.
        assertEquals(107L, new DelayOperator(pool, 106L).applyAsLong(100L));
        pool.setSources(new String[]{"a:1"});
        // Once sources are set, the pool fills its one slot without an explicit fill call.
        waitFor(() -> pool.readyCount() == 1);

        FakeWrapper first = pool.peek();
        first.expire();
        // The periodic refresh finds the expired ad, destroys it and loads a replacement.
        waitFor(() -> first.destroyed && pool.readyCount() == 1);
    }

    @Test
    public void sourcesHandOutTheirWrappersForTheConfiguredIds() {
        AdIds ids = ConfigManager.getAdIds();

        // Each singleton source's first acquire returns a wrapper for the first configured id of
        // its kind: DrawSource gives a splash, FeedSource a template, InterstitialSource a banner
        // and VideoSource an interstitial.
        SplashAdWrapper splash = DrawSource.getInstance().acquire();
        TemplateAdWrapper template = FeedSource.getInstance().acquire();
        BannerAdWrapper banner = InterstitialSource.getInstance().acquire();
        InterstitialWrapper interstitial = VideoSource.getInstance().acquire();

        assertEquals(ids.kpIds[0], splash.id);
        assertEquals(ids.xftbIds[0], template.id);
        assertEquals(ids.hfIds[0], banner.id);
        assertEquals(ids.qpIds[0], interstitial.id);
    }

    @Test
    public void rewardPoolLoadsItsConfiguredAdsAfterItsFirstDelay() throws Exception {
        RewardPool pool = RewardPool.getInstance();
        // After its first delay, RewardPool fills to three ready ads from the configured jlIds.
        waitFor(() -> pool.readyCount() == 3);

        // obtain takes the best wrapper out of the pool, and loading that wrapper again does not
        // put it back, so two remain.
        RewardVideoWrapper wrapper = pool.obtain();

        assertEquals(ConfigManager.getAdIds().jlIds[0], wrapper.id);
        assertTrue(wrapper.isReady());
        wrapper.load();
        assertEquals(2, pool.readyCount());
    }
}
