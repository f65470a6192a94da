package app.survey.helpers;

import android.os.Bundle;

import com.welrato.data.network.model.SurveyAPIResponse;

import icepick.Bundler;
import org.parceler.Parcels;

/**
 * Icepick bundler that stores a SurveyAPIResponse as a Parcelable via Parcels. get reverses
 * what put stored under the same key.
 */
public class SurveyResponseBundler implements Bundler<SurveyAPIResponse>
{
    @Override
    public SurveyAPIResponse get(String key, Bundle bundle)
    {
        return Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(String key, SurveyAPIResponse object, Bundle bundle)
    {
        bundle.putParcelable(key, Parcels.wrap(object));
    }
}
