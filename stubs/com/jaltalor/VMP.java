// Stand-in for the protector's runtime, which registered the native method bodies of each class.
// Every body is Java now, so there is nothing to register.
package com.jaltalor;

public final class VMP {
    private VMP() {
    }

    public static void classes2Init0(int index) {
    }
}
