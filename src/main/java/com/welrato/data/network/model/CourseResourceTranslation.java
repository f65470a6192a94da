/*
 * Serializable record of one translated field value, naming the field, the entity it belongs to
 * and the language code.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class CourseResourceTranslation implements Serializable {
    public int Id;
    public String FieldName;
    public String FieldValue;
    public int EntityId;
    public String EntityType;
    public String LanguageCode;
}
