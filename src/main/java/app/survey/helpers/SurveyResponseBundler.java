package app.survey.helpers;

import android.os.Bundle;

import com.welrato.data.network.model.SurveyAPIResponse;

import icepick.Bundler;
import parcel.EnumHelper;

/**
 * Icepick bundler that stores a SurveyAPIResponse as a Parcelable via EnumHelper. get reverses
 * what put stored under the same key.
 */
public class SurveyResponseBundler implements Bundler<SurveyAPIResponse>
{
    @Override
    public SurveyAPIResponse get(String key, Bundle bundle)
    {
        return EnumHelper.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(String key, SurveyAPIResponse object, Bundle bundle)
    {
        bundle.putParcelable(key, EnumHelper.wrap(object));
    }
}
