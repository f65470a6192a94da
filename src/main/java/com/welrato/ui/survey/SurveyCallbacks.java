/*
 * Holds the survey event listener for every section fragment while it is attached, so sections
 * report through surveyListener without knowing the host's class.
 */
package com.welrato.ui.survey;

import android.content.Context;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BaseFragment;

/**
 * Base of the survey section fragments. The hosting activity is their listener and moves the
 * survey on when a section is loaded, submitted or completed.
 */
public abstract class SurveyCallbacks extends BaseFragment {

    /**
     * The host, while attached to one that listens for survey events; null otherwise.
     */
    protected OnSurveyEventListener surveyListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, so subclasses must check it
        // before each call.
        if (context instanceof OnSurveyEventListener) {
            surveyListener = (OnSurveyEventListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before detaching, so events raised after the fragment leaves its host reach
        // nothing.
        surveyListener = null;
        super.onDetach();
    }

    public interface OnSurveyEventListener {
        void onSurveyLoaded(SurveyAPIResponse response);

        void onSectionSelected(int sectionId);

        /**
         * The disclosure section's answers were accepted; sectionId is that section.
         */
        void onSurveySubmitted(int sectionId);

        /**
         * A question section's answers were accepted; sectionId is that section.
         */
        void onSectionCompleted(int sectionId);
    }
}
