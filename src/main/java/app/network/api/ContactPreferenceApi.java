package app.network.api;

import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPreferences.Preferences;

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.i_2;
import ob.o_2;
import ob.s_2;

public interface ContactPreferenceApi {
    /**
     * userName is marked encoded = true, so callers must escape it themselves before passing it.
     */
    @f_2("https://services.healthplan.example/api/gateway/contact-preference/{userName}")
    b_2<ta.c0_2> getContactPreference(@i_2("X-Language") String languageCode, @s_2(encoded = true, value = "userName") String username);

    @o_2("https://services.healthplan.example/api/gateway/contact-preference/email")
    b_2<ta.c0_2> updateEmail(@a_2 CommEmail commEmail);

    @o_2("https://services.healthplan.example/api/gateway/contact-preference/mobile-number")
    b_2<ta.c0_2> updateMobileNumber(@a_2 CommPhone commPhone);

    /**
     * The Preferences path segment is capitalised, unlike email and mobile-number.
     */
    @o_2("https://services.healthplan.example/api/gateway/contact-preference/Preferences")
    b_2<ta.c0_2> updatePreferences(@a_2 Preferences preferences);

}
