/*
 * Serializable lookup group pairing a Type string with its list of HealthEdTypeList entries, each
 * an id with English and Spanish names. The public constants hold twenty fixed type strings; their
 * values, not the constant names, are what any comparison with Type has to match.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthEdType implements Serializable {

    /**
     * The value ends in English while the constant name does not, so match on the value.
     */
    public static final String DROP_REASON = "DropReasonEnglish";
    public static final String ALT_FORMAT = "AlternateFormat";
    public static final String ALT_MEDIA = "AlternateMedia";
    public static final String REG_STATUS = "RegistrationStatus";
    public static final String CONFIG_TYPE = "ConfigurationType";
    public static final String SEC_ATTENDANT_RELATION = "SecondaryAttendantRelation";
    public static final String SOURCE_REFERRAL = "SourceOfReferral";
    public static final String LOB = "LOB";
    public static final String CATEGORY = "Category";
    public static final String PARS = "PARS";
    public static final String LANGUAGE = "Language";
    public static final String COURSE_LANG = "CourseLanguage";
    public static final String DOC_TYPE = "DocumentType";
    public static final String AMENITIES = "Amenities";
    public static final String DAY_OF_WEEK = "DayOfWeek";
    public static final String BUSINESS_HOUR_TYPE = "BusinessHourType";
    public static final String ACTIVITY = "Activity";
    public static final String ACTIVITY_RULE = "ActivityRule";
    public static final String DOC_CLASSIFICATION = "DocumentClassification";
    public static final String GENDER = "Gender";


    public String Type;
    /**
     * Each entry is Parcelable and can be passed on its own, while the whole group travels as
     * Serializable.
     */
    public ArrayList<HealthEdTypeList> TypeList;
}
