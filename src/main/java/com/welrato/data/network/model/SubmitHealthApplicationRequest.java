/*
 * Request body that Gson writes as ProgramId, CourseId, SectionId, Requirements and Options, the
 * last two as arrays of JSON objects built one per map. The constructor sets all five fields, and
 * the setters can replace any of them one at a time before sending. The getters return the stored
 * lists themselves, so changes made through them change the request.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitHealthApplicationRequest {

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("CourseId")
    private String courseId;

    @SerializedName("SectionId")
    private String sectionId;

    @SerializedName("Requirements")
    private List<HashMap<String, Integer>> requirements = new ArrayList();

    @SerializedName("Options")
    private List<HashMap<String, String>> options;

    /**
     * Each requirement map becomes one JSON object, so [{"a": 1}] is sent as [{"a":1}].
     */
    public SubmitHealthApplicationRequest(String programId, String courseId, String sectionId, List<HashMap<String, Integer>> requirements, List<HashMap<String, String>> options) {
        this.programId = programId;
        this.courseId = courseId;
        this.sectionId = sectionId;
        this.requirements = requirements;
        this.options = options;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public List<HashMap<String, Integer>> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<HashMap<String, Integer>> requirements) {
        this.requirements = requirements;
    }

    public List<HashMap<String, String>> getOptions() {
        return options;
    }

    public void setOptions(List<HashMap<String, String>> options) {
        this.options = options;
    }

}
