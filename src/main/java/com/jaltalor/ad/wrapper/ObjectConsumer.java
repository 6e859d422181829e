package com.jaltalor.ad.wrapper;

import com.jaltalor.VMP;

import java.util.function.Consumer;

public final class ObjectConsumer implements Consumer {
    public static final ObjectConsumer INSTANCE;

    private ObjectConsumer() {
    }

    static {
        VMP.classes2Init0(94);
        INSTANCE = new ObjectConsumer();
    }

    @Override
    public final native void accept(Object value);
}
