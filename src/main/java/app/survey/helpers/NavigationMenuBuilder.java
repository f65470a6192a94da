/*
 * Builds the ordered list of menu entries for the current session from the login response that
 * SessionManager holds. Entries common to every user are added in a fixed order. Members whose lob
 * is "cca" get benefits, cost and payment entries in place of eligibility, plus an EOB entry.
 * Confidential communication is added only when two string flags both read "True".
 */
package app.survey.helpers;

import android.content.Context;
import android.widget.Toast;

import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.models.NavigationItemEnum;

import session.SessionManager;

import java.util.ArrayList;

public class NavigationMenuBuilder {
    /**
     * Returns null for a null context, and also when any exception occurs, after showing a toast.
     * Callers must therefore handle null as well as a list.
     */
    public static ArrayList<NavigationItemEnum> buildNavigationItems(Context context){
        if(context == null)
            return null;
        try {
            ResponseLogin loginResult;
            ArrayList<NavigationItemEnum> items = new ArrayList<>();
            items.add(NavigationItemEnum.HOME);
            items.add(NavigationItemEnum.MY_INFORMATION);
            loginResult = SessionManager.getInstance().getLoginResponse();
            // Matches lob "cca" in any letter case. A missing response or missing lob falls into
            // the else branch.
            if ((loginResult != null) && (loginResult.getLob() != null && loginResult.getLob().equalsIgnoreCase("cca"))) {
                items.add(NavigationItemEnum.MY_BENEFITS);
                items.add(NavigationItemEnum.MY_DOCTOR);
                items.add(NavigationItemEnum.MY_IEHD_CARD);
                items.add(NavigationItemEnum.MY_COSTCALC);
                // isPrimarySubscriber is a string flag compared without regard to case, so only
                // "true" adds the payment entry. A null value is also treated as false.
                if ("true".equalsIgnoreCase(loginResult.isPrimarySubscriber)) {
                    items.add(NavigationItemEnum.MY_MAKEPAYMENT);
                }
            } else {
                items.add(NavigationItemEnum.MY_ELIGIBILITY);
                items.add(NavigationItemEnum.MY_DOCTOR);
                items.add(NavigationItemEnum.MY_IEHD_CARD);
            }
            items.add(NavigationItemEnum.MY_HEALTH_RECORD);
            items.add(NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
            items.add(NavigationItemEnum.MEDICAL_CLAIMS);
            items.add(NavigationItemEnum.IMMUNIZATION_RECORD);
            items.add(NavigationItemEnum.LAB_RESULTS);

            items.add(NavigationItemEnum.AUTHORIZATION);

            // Repeats the cca test with toLowerCase, which places the EOB entry after
            // AUTHORIZATION instead of beside the other cca entries.
            if (loginResult != null && loginResult.getLob() != null && loginResult.getLob().toLowerCase().equals("cca")) {
                items.add(NavigationItemEnum.MY_EOB);
            }

            // Both flags must be non-null and equal "True", ignoring case.
            if (loginResult != null && loginResult.isCCREnabled != null && loginResult.isMediCal != null && loginResult.isCCREnabled.equalsIgnoreCase("True") && loginResult.isMediCal.equalsIgnoreCase("True")) {
                items.add(NavigationItemEnum.CONFIDENTIAL_COMMUNICATION);
            }

            items.add(NavigationItemEnum.MY_HEATH_EDUCATION);
            items.add(NavigationItemEnum.MY_COURSES);
            items.add(NavigationItemEnum.AVAILABLE_COURSES);
            items.add(NavigationItemEnum.HEALTH_ASSESSMENTS);
            return items;
        } catch (Exception e) {
            Toast.makeText(context,
                    context.getString(R.string.member_notification), Toast.LENGTH_LONG).show();
            return null;
        }
    }
}
