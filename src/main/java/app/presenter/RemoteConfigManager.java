package app.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.welrato.IEHPApplication;
import com.welrato.R;

import java.util.Date;

import app.survey.helpers.DateUtils;
import com.google.android.gms.tasks.Task;

/**
 * Lazily created singleton wrapping FirebaseRemoteConfig; the listener is notified after a
 * successful fetch.
 */
public class RemoteConfigManager {
  private static RemoteConfigManager instance;

  private FirebaseRemoteConfig remoteConfig;
  private FetchListener listener;

  /**
   * Listener interface for notifying that the Remote Config values
   * have been fetched.
   */
  public interface FetchListener {
    void onConfigFetched();
  }

  /**
   * Singleton constructor.
   */
  private RemoteConfigManager() {
    if (remoteConfig == null) {
      FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(IEHPApplication.getIntegerFrom(R.integer.cache_expiration_int))
          .build();

      remoteConfig = FirebaseRemoteConfig.getInstance();
      remoteConfig.setConfigSettingsAsync(settings);

      remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }
  }

  /**
   * Retrieves the RemoteConfigManager singleton object.
   *
   * @return the RemoteConfigManager singleton.
   */
  public static RemoteConfigManager getInstance() {
    if (instance == null) {
      instance = new RemoteConfigManager();
    }

    return instance;
  }

  /**
   * Invoked when a request to fetch the remote config values has been
   * completed.
   *
   * @param task the task that has been completed.
   */
  private void onFetchComplete(Task<Void> task) {
    // A failed fetch leaves the current values in place and does not notify the listener.
    if (!task.isSuccessful()) {
      return;
    }

    remoteConfig.activate();

    // The listener is optional, and only the last one set is kept.
    if (listener != null) {
      listener.onConfigFetched();
    }
  }

  /**
   * Sets the RemoteConfigManager's {@link FetchListener}.
   *
   * @param listener the FetchListener to set.
   */
  public void setListener(FetchListener listener) {
    this.listener = listener;
  }

  /**
   * Invokes an asynchronous instruction to cache data from the Firebase Remote Config
   * service.
   *
   * <p>{@link FetchListener} can be used to listen for when the values are fetched.</p>
   */
  public void fetchConfig() {
    // The expiration comes from an integer resource and is passed to fetch as the minimum fetch
    // interval in seconds.
    long cacheExpiration = IEHPApplication.getIntegerFrom(R.integer.cache_expiration);

    remoteConfig
        .fetch(cacheExpiration)
        .addOnCompleteListener((task) -> onFetchComplete(task));
  }

  /**
   * Gets the maintenance message that should be displayed in the Member home view.
   *
   * @return the maintenance message.
   */
  public String getMaintenanceMessage() {
    // Config key names come from string resources, so renaming a key in the console means updating
    // the resource.
    String key = IEHPApplication.getStringFrom(R.string.maintenance_message_HomeView_key);
    return remoteConfig.getString(key);
  }

  /**
   * Gets the maintenance message that should be displayed in the login view.
   *
   * @return the maintenance message.
   */
  public String getLoginMaintenanceMessage() {
    String key = IEHPApplication.getStringFrom(R.string.maintenance_login_message_key);
    return remoteConfig.getString(key);
  }

  /**
   * Checks whether the current time is between the maintenance start time
   * and maintenance end time.
   *
   * @return true if maintenance is currently active.
   */
  public boolean isMaintenanceActive() {
    String startKey = IEHPApplication.getStringFrom(R.string.maintenance_start_date_iso8601_key);
    String endKey = IEHPApplication.getStringFrom(R.string.maintenance_end_date_iso8601_key);

    String startDateIso8601 = remoteConfig.getString(startKey);
    String endDateIso8601 = remoteConfig.getString(endKey);

    Date now = new Date();
    Date startDate = DateUtils.parseIsoWithZone(startDateIso8601);
    Date endDate = DateUtils.parseIsoWithZone(endDateIso8601);

    // Both bounds are exclusive, so a time exactly at start or end counts as inactive. Both parsed
    // dates must be non-null, because Date.after and Date.before throw on null.
    return now.after(startDate) && now.before(endDate);
  }
}
