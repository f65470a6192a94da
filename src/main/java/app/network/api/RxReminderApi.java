/*
 * Saves or removes a prescription reminder.
 */
package app.network.api;

import com.welrato.data.network.model.RemoveRxReminderRequest;
import com.welrato.data.network.model.SaveRxReminderRequest;
import com.welrato.data.network.model.WebResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RxReminderApi {
    /**
     * Saving and removing post to the same Member/Prescriptions/Save path; only the request body
     * type tells them apart.
     */
    @POST("Member/Prescriptions/Save")
    Call<WebResponse<Object>> saveRxReminder(@Body SaveRxReminderRequest saveRxReminderRequest);

    @POST("Member/Prescriptions/Save")
    Call<WebResponse<Object>> removeRxReminder(@Body RemoveRxReminderRequest removeRxReminderRequest);
}
