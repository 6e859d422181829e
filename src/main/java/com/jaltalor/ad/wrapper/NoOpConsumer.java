package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

import java.util.function.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE;

    private NoOpConsumer() {
    }

    static {
        VMP.classes2Init0(307);
        INSTANCE = new NoOpConsumer();
    }

    @Override
    public final void accept(Object value) {
        // an ad the SDK has closed already: nothing to let go of
    }
}
