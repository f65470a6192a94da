/*
 * Robolectric tests that pass models through roundTrip, which wraps them with Parceler, writes
 * them to a real Parcel, reads them back and unwraps them, before the fields are compared. The
 * survey test builds a nested graph: a survey with a responding user and one section holding one
 * question with one answer. The urgent care test uses a model whose fields are read back through
 * its getters.
 */
package com.welrato.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.models.newsurvey.Answer;
import com.welrato.models.newsurvey.Question;
import com.welrato.models.newsurvey.RespondingUser;
import com.welrato.models.newsurvey.Section;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** Models wrapped by Parceler come back from a real Parcel with their fields. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    private static <T> T roundTrip(T model) {
        Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable records the wrapper's class name, so readParcelable needs a class
            // loader that can load that class, here the test's own.
            parcel.writeParcelable(Parcels.wrap(model), 0);
            // This rewinds to the start; without it, the read would begin after the written data.
            parcel.setDataPosition(0);
            Parcelable back = parcel.readParcelable(ParcelRoundTripTest.class.getClassLoader());
            return Parcels.unwrap(back);
        } finally {
            // The parcel is recycled in finally so that it goes back to the pool even when writing
            // or reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void surveyKeepsItsSectionsQuestionsAndAnswers() {
        Answer answer = new Answer();
        answer.AnswerId = 5;
        answer.Value = "Yes";
        answer.IsHidden = Boolean.FALSE;
        Question question = new Question();
        question.QuestionId = 12;
        question.QuestionText = "Do you smoke?";
        question.Answers = new ArrayList<>(Collections.singletonList(answer));
        Section section = new Section();
        section.Title = "Habits";
        section.Questions = new ArrayList<>(Collections.singletonList(question));
        RespondingUser user = new RespondingUser();
        user.RespondentTransId = 88;
        SurveyAPIResponse survey = new SurveyAPIResponse();
        survey.Name = "Health check";
        survey.IsCompleted = Boolean.TRUE;
        survey.Sections = new ArrayList<>(Collections.singletonList(section));
        survey.RespondingUser = user;

        SurveyAPIResponse back = roundTrip(survey);

        assertEquals("Health check", back.Name);
        // IsCompleted is a Boolean unboxed by assertTrue, so a null here would throw instead of
        // failing the assertion.
        assertTrue(back.IsCompleted);
        // A field that was never set comes back null rather than as a default.
        assertNull(back.SurveyId);
        assertEquals(Integer.valueOf(88), back.RespondingUser.RespondentTransId);
        Question q = back.Sections.get(0).Questions.get(0);
        assertEquals("Habits", back.Sections.get(0).Title);
        assertEquals("Do you smoke?", q.QuestionText);
        assertEquals(5, q.Answers.get(0).AnswerId);
        assertEquals("Yes", q.Answers.get(0).Value);
    }

    @Test
    public void privateFieldsOfAnUrgentCareModelSurvive() {
        UrgentCareModel model = new UrgentCareModel("Riverside Urgent Care", "UC", "IPA 9",
                "8am-8pm", "9515550123", null, "1 Main St", "Riverside", "92501", "9515550124",
                2.5, 33.95, -117.39);

        UrgentCareModel back = roundTrip(model);

        assertEquals("Riverside Urgent Care", back.getOrganizationName());
        // A null constructor argument survives the trip as null.
        assertNull(back.getAfterHoursPhone());
        assertEquals("92501", back.getZipCode());
        // A delta of 0.0 demands the exact double back.
        assertEquals(-117.39, back.getLongitude(), 0.0);
    }
}
