/*
 * Shared constants: seven string keys computed by StringDecoder.decode when the class first
 * initializes, and plain int codes for ad types.
 */
package com.jaltalor.conf;

import com.StringDecoder;

public final class AdConstants {

    /**
     * These are static finals with a method-call initializer, so they are not compile-time
     * constants: callers read them at run time, and they exist only after this class initializes.
     */
    public static final String KEY_SLOT_1 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_2 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_3 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_4 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_5 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_6 = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_SLOT_7 = StringDecoder.decode(new byte[]{}, "");

    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_NONE = 0;

}
