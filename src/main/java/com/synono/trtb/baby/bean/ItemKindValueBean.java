package com.synono.trtb.baby.bean;

/**
 * One chosen insurance item value: key is the label shown, value what is sent.
 */
public class ItemKindValueBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
