/*
 * Serializable description of one course resource. It holds English and Spanish text pairs, a
 * TypeId that says what kind of resource it is, and a list of translations.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseResource implements Serializable {

    public int CourseId;
    public String Name;
    public String SpanishName;
    public String Description;
    public String SpanishDescription;
    public String Classification;
    public String SpanishClassification;
    public int TypeId;
    public String Path;
    public int DocumentId;
    public String DocumentType;
    public String SpanishDocumentType;
    public int ClassificationId;
    public ArrayList<CourseResourceTranslation> Translations;

    /**
     * Compare TypeId against these values: 120 marks a document resource and 121 a URL resource.
     */
    public static class RESOURCE_TYPE_ID {
        public static int DOCUMENT = 120;
        public static int URL = 121;
    }
}
