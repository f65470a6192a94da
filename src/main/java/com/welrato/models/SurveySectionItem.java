/*
 * Holds only a title and reports TYPE_SECTION with a section row layout, which is how the list
 * tells it apart from survey rows.
 */
package com.welrato.models;

import com.welrato.R;

/**
 * Title row that heads a group of surveys (available or history) in the assessments list.
 */
public class SurveySectionItem extends HealthAssessSuperObject {

    private String title;

    public SurveySectionItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getMyType() {
        return TYPE_SECTION;
    }

    @Override
    public int getLayoutId() {
        // Reuses the courses section row layout.
        return R.layout.row_section_courses;
    }
}
