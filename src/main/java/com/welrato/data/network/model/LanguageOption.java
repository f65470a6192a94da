/*
 * Serializable holder with a single language string that has a getter but no setter.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class LanguageOption implements Serializable {

    private String Language;

    public String getLanguage() {
        return Language;
    }
}
