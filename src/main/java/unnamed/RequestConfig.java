/*
 * Holds a com.aps.c callback and a key string; both are null until set.
 */
package unnamed;

public class RequestConfig {
    private com.aps.c callback;
    private String key;

    public RequestConfig() {
        this.callback = null;
        this.key = null;
    }

    public com.aps.c getCallback() {
        return this.callback;
    }

    public void setCallback(com.aps.c callback) {
        this.callback = callback;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Each "##" becomes "#", so "a##b" is stored as "a#b"; a null value throws
     * NullPointerException.
     */
    public void setKey(String value) {
        this.key = value.replace("##", "#");
    }
}
