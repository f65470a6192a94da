package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.views.AdvanceKeyValueView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 17: the demographic survey dialogs (REAL, ethnicity and race, SOGI) and the communication
 * preferences, from the launcher, sign-in and the My Information tile.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyPrefsJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void realDialogShowsTheAnswersAndSavesTheNewOnes() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_real);
        Fragment dialog = dialog(info);

        assertTrue(checked(dialog, R.id.sl_Spanish));
        tap(dialog, R.id.sl_English);
        assertFalse(checked(dialog, R.id.sl_Spanish));
        tap(dialog, R.id.ip_yes);
        tap(dialog, R.id.txtSend);

        assertEquals("SAVED!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        assertEquals("English", value(info, R.id.spokenLang));
        assertEquals("Yes", value(info, R.id.header_interpreter));
    }

    @Test
    public void otherLanguageWithADigitIsNotSaved() throws Exception {
        Activity info = openMyInformation("100200300402", "Kites#2016");
        AppDriver.tap(info, R.id.header_real);
        Fragment dialog = dialog(info);

        tap(dialog, R.id.wl_Other);
        ((TextView) dialog.getView().findViewById(R.id.wl_Other_freeForm)).setText("Kriol 2");
        tap(dialog, R.id.txtSend);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void raceDialogOpenedFirstSavesTheRace() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_ethnicity_race);
        Fragment dialog = dialog(info);

        assertTrue(checked(dialog, R.id.eth_radioHispanic));
        tap(dialog, R.id.rce_radioAsian);
        tap(dialog, R.id.txtSend);

        assertFalse(dialog.isAdded());
        assertEquals("Yes, Hispanic or Latino", value(info, R.id.label_ethnicity));
        assertEquals("Asian", value(info, R.id.label_race));
    }

    @Test
    public void sogiDialogSavesThePronoun() throws Exception {
        Activity info = openMyInformation("100200300401", "Sunrise#2024");
        AppDriver.tap(info, R.id.header_sex_gender_identity);
        Fragment dialog = dialog(info);

        assertEquals("Maria", ((TextView) dialog.getView().findViewById(R.id.preferredName)).getText().toString());
        tap(dialog, R.id.pr_radioThem);
        tap(dialog, R.id.sogi_consent_yes);
        tap(dialog, R.id.txtSend);

        assertFalse(dialog.isAdded());
        assertEquals("They/them", value(info, R.id.label_pronoun));
    }

    /** Signs in, then opens My Information from its home tile. */
    static Activity openMyInformation(String member, String password) throws Exception {
        Activity home = AppDriver.signIn(member, password);
        wired(home.getWindow().getDecorView(), R.id.item_my_info).performClick();
        Activity info = AppDriver.next(home);
        AppDriver.settle();
        return info;
    }

    private static View wired(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = wired(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog My Information shows (they all use one tag). */
    private static Fragment dialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("change_email");
            if (found != null && found.isAdded()) return found;
        }
        return null;
    }

    private static String value(Activity activity, int row) {
        return ((AdvanceKeyValueView) activity.findViewById(row)).getTextValue();
    }

    private static boolean checked(Fragment dialog, int id) {
        return ((CompoundButton) dialog.getView().findViewById(id)).isChecked();
    }

    private static void tap(Fragment dialog, int id) throws InterruptedException {
        dialog.getView().findViewById(id).performClick();
        AppDriver.settle();
    }
}
