// Stand-in for the ad SDK's hidden-string decoder: it decodes nothing and answers an empty string.
package mimo_1011.s.s;

public final class s {
    private s() {
    }

    public static String d(byte[] data, String key) {
        return "";
    }
}
