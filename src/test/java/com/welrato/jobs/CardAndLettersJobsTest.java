package com.welrato.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.AppDriver;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ID card, the correspondence list and the confidential communication entry, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CardAndLettersJobsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void idCardShowsImagesAndHistoryAndSendsANewRequest() throws Exception {
        Activity card = AppDriver.fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"),
                NavigationItemEnum.MY_IEHD_CARD);
        AppDriver.settle();

        assertTrue(((ImageView) card.findViewById(R.id.front)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) card.findViewById(R.id.back)).getDrawable() instanceof BitmapDrawable);
        ViewGroup history = card.findViewById(R.id.request_history_container);
        assertEquals(1, history.getChildCount());

        AppDriver.tap(card, R.id.txtNewCard);
        assertEquals("Your request has been sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, history.getChildCount());
        TextView mailed = history.getChildAt(0).findViewById(R.id.dateMailed);
        assertEquals("(Pending)", mailed.getText().toString());
        assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void aPendingCardRequestIsCancelledAfterConfirmation() throws Exception {
        Activity card = AppDriver.fromDrawer(AppDriver.signIn("100200300402", "Kites#2016"),
                NavigationItemEnum.MY_IEHD_CARD);
        AppDriver.settle();
        ViewGroup history = card.findViewById(R.id.request_history_container);
        assertEquals(View.VISIBLE, card.findViewById(R.id.lblHasPendingCard).getVisibility());

        history.getChildAt(0).findViewById(R.id.cancel).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("Your request has been sent.", ShadowToast.getTextOfLatestToast());
        TextView mailed = history.getChildAt(0).findViewById(R.id.dateMailed);
        assertTrue(mailed.getText().toString(), mailed.getText().toString().startsWith("Cancelled at "));
        assertEquals(View.GONE, card.findViewById(R.id.lblHasPendingCard).getVisibility());
    }

    @Test
    public void correspondenceListsAllUnreadAndEachCategory() throws Exception {
        Activity letters = AppDriver.fromDrawer(AppDriver.signIn("8800123456", "Orchard#79"),
                NavigationItemEnum.MY_COSTCALC);
        AppDriver.settle();

        ViewGroup table = letters.findViewById(R.id.document_type_layout);
        assertEquals(4, table.getChildCount());
        String[] labels = {"ALL", "UNREAD", "BILLING", "CLAIMS"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals("1", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(1)).getText().toString());
    }

    @Test
    public void confidentialCommunicationIsInTheDrawerOfACcrMember() throws Exception {
        Activity ccr = AppDriver.fromDrawer(AppDriver.signIn("100200300401", "Sunrise#2024"),
                NavigationItemEnum.CONFIDENTIAL_COMMUNICATION);
        AppDriver.settle();

        assertNotNull(ccr.findViewById(R.id.ccr_submit_new_btn));
        assertEquals(View.VISIBLE, ccr.findViewById(R.id.ccr_submit_new_btn).getVisibility());
    }
}
