// Stand-in for the log service client's log record (com.aliyun.sls.android.producer.Log): ordered key/value contents.
package com.aliyun.sls.android.producer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> contents = new LinkedHashMap<>();

    /** Sets one content; a null key is ignored, a null value stored as "". */
    public void putContent(String key, String value) {
        if (key != null) {
            contents.put(key, value == null ? "" : value);
        }
    }

    public Map<String, String> getContent() {
        return Collections.unmodifiableMap(contents);
    }
}
