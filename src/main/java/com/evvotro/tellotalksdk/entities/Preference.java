// The Preference row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

/**
 * A key paired with a string value; the two-argument constructor fills both, and the empty one
 * leaves both null.
 */
public class Preference {
    private String key;
    private String value;

    public Preference() {
    }

    public Preference(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts any value, null included, with no check.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
