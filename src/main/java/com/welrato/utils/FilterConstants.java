/*
 * Defines filter data keys and lazily built tables that map display labels to the codes used for
 * filtering. Each table is built once into a static field, and the same mutable map is returned on
 * every later call. The default IPA description and the language table's any entry are refreshed
 * on each call, from the current user and from string resources.
 */
package com.welrato.utils;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.IPA;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FilterConstants {
    public static final String DATAKEY_AFFILIATED_IPA = "ipa";
    public static final String DATAKEY_DOC_ID = "doc_id";
    public static final String DATAKEY_GENDER = "gender";
    public static final String DATAKEY_LANGUAGE = "lang";
    public static final String DATAKEY_LASTNAME = "lastname";
    public static final String DATAKEY_RADIUS = "radius";
    public static final String DATAKEY_SPECIALITY = "speciality";
    public static final String DEFAULT_AFFILIATED_IPA_CODE = "";
    /**
     * A single shared instance, so a description set in one call is visible to every holder of it.
     */
    private static IPA defaultIPA;
    private static Map<String, String> doctorGender;
    private static Map<String, String> doctorSpeciality;
    private static Map<String, String> languages;
    private static String lastAny = "";
    private static HashMap<String, String> mPlans;

    public static IPA getDefaultIPA() {
        if (defaultIPA == null) {
            defaultIPA = new IPA();
            // The code is set only at creation and stays the empty default.
            defaultIPA.Code = DEFAULT_AFFILIATED_IPA_CODE;
        }
        // Requires a current user with a non-null lob, which is compared to cca ignoring case, and
        // that case gets a fixed description.
        if (SessionManager.getInstance().getCurrentUser().lob.toString().toLowerCase().equals("cca")) {
            defaultIPA.Description = "Northwind Care Direct";
        } else {
            defaultIPA.Description = IEHPApplication.getStringFrom(R.string.any);
        }
        return defaultIPA;
    }

    public static HashMap<String, String> getPlansMapping() {
        if (mPlans == null) {
            mPlans = new HashMap<>();
            // All Plans maps to null, the same result getPlanValue gives for an unknown label.
            mPlans.put("All Plans", null);
            mPlans.put("Cal MediConnect", "CMC");
            mPlans.put("IEHP DualChoice (HMO D-SNP)", "MCR");
            mPlans.put("Medi-Cal", "MED");
            mPlans.put("Healthy Kids", "PGM");
            mPlans.put("Open Access", "OA");
        }
        return mPlans;
    }

    public static String getPlanValue(String planDemonym) {
        // Builds the table on first use, so a lookup works without a prior getPlansMapping call.
        if (mPlans == null) {
            getPlansMapping();
        }
        return mPlans.get(planDemonym);
    }

    public static Map<String, String> getDocSpecialityMapping() {
        if (doctorSpeciality == null) {
            doctorSpeciality = new HashMap<>();
            doctorSpeciality.put("Family Practice", "FP");
            // All maps to an empty code, the same as Any in the gender table.
            doctorSpeciality.put("All", "");
            doctorSpeciality.put("OB/ GYN", "OBGYN");
            doctorSpeciality.put("General Practice", "GP");
            doctorSpeciality.put("Internal Medicine", "IM");
            doctorSpeciality.put("Pediatrics", "PED");
        }
        return doctorSpeciality;
    }

    public static Map<String, String> getGenderMapping() {
        if (doctorGender == null) {
            doctorGender = new HashMap<>();
            doctorGender.put("Any", "");
            doctorGender.put("Male", "Male");
            doctorGender.put("Female", "Female");
        }
        return doctorGender;
    }

    public static Map<String, String> getLanguagesMapping() {
        if (languages == null) {
            languages = new HashMap<>();
            languages.put("American Sign Language", "0");
            languages.put("Arabic", "R");
            languages.put("Armenian", "E");
            languages.put("Cambodian", "D");
            languages.put("Cantonese", "2");
            languages.put("English", "7");
            languages.put("Farsi", "U");
            languages.put("French", "L");
            languages.put("Hebrew", "K");
            languages.put("Hmong", "H");
            languages.put("Ilacano", "F");
            languages.put("Italian", "Q");
            languages.put("Japanese", "3");
            languages.put("Korean", "4");
            languages.put("Lao", "I");
            languages.put("Mandarin", "B");
            languages.put("Other Sign Language", "A");
            languages.put("Polish", "M");
            languages.put("Portuguese", "P");
            languages.put("Russian", "N");
            languages.put("Samoan", "S");
            languages.put("Spanish", "1");
            languages.put("Tagalog", "5");
            languages.put("Thai", "T");
            languages.put("Turkish", "J");
            languages.put("Vietnamese", "V");
        } else {
            // Removes the previous any label before adding the current one, so a changed resource
            // string replaces the entry instead of adding a second one.
            languages.remove(lastAny);
        }
        lastAny = IEHPApplication.getStringFrom(R.string.any);
        languages.put(lastAny, "");
        return languages;
    }

    /**
     * Returns the keys in natural string order, so the gender labels Male, Any and Female come
     * back as Any, Female, Male.
     */
    public static ArrayList<String> getKeyArrayList(HashMap<String, String> mapping) {
        ArrayList<String> list = new ArrayList<>();
        for (String key : mapping.keySet()) {
            list.add(key);
        }
        Collections.sort(list);
        return list;
    }
}
