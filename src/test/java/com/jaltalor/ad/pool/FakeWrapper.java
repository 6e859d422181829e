/*
 * Supplies AdPool with wrappers whose load finishes inside the call, so pool tests can make
 * assertions right after filling. Pool builds FakeWrappers from unit ids and keeps a finished ad
 * only if it is still ready and the pool has room.
 */
package com.jaltalor.ad.pool;

import com.jaltalor.ad.wrapper.AdWrapper;

/** Test double of an ad unit: an id starting with "bad" fails to load, others load at the price after ':'. */
class FakeWrapper extends AdWrapper {
    boolean destroyed;

    FakeWrapper(String id) {
        super(id);
    }

    /**
     * Builds a wrapper that is already loaded at the given price without calling load, for feeding
     * the load callback directly.
     */
    static FakeWrapper loaded(String id, float price) {
        FakeWrapper wrapper = new FakeWrapper(id);
        wrapper.loaded = true;
        wrapper.price = price;
        return wrapper;
    }

    /**
     * Makes the ad no longer ready, as if it had timed out, without destroying it.
     */
    void expire() {
        loaded = false;
    }

    @Override
    public void load() {
        if (id.startsWith("bad")) {
            loadCallback.onFailed(id);
            return;
        }
        // For "a:1" indexOf gives 1, so "1" is parsed as price 1. An id without ':' gives -1, so
        // the whole id is parsed.
        price = Float.parseFloat(id.substring(id.indexOf(':') + 1));
        loaded = true;
        loadCallback.onLoaded(id);
    }

    @Override
    public void show() {
    }

    @Override
    public void destroy() {
        // Pool tests read this flag to see which ads were thrown away.
        destroyed = true;
        loaded = false;
    }

    /** Pool double with the rules of the project's pools. */
    static class Pool extends AdPool<FakeWrapper> {
        Pool(int max, int minKeep, int firstDelay, int interval) {
            super("test", max, minKeep, firstDelay, interval);
        }

        @Override
        protected boolean accepts(FakeWrapper wrapper) {
            return isValid(wrapper) && hasRoom();
        }

        @Override
        protected FakeWrapper createWrapper(String unitId) {
            return new FakeWrapper(unitId);
        }

        @Override
        protected boolean isValid(FakeWrapper wrapper) {
            return wrapper.isReady();
        }
    }
}
