/*
 * Builds the launch intent for the eligibility history screen in two steps. type() stores the
 * value in a Bundler and returns an AllSet, and AllSet's build() copies the bundle into the
 * intent. Only AllSet has build(), so type() must be called first. Every AllSet shares the one
 * intent, so building more than once returns the same Intent object.
 */
package com.welrato.activities;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class EligibilityHistoryActivity$$IntentBuilder
{
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public EligibilityHistoryActivity$$IntentBuilder(Context context)
    {
        intent = new Intent(context, com.welrato.activities.EligibilityHistoryActivity.class);
    }

    public class AllSet
    {
        public Intent build()
        {
            getIntent(EligibilityHistoryActivity$$IntentBuilder.this)
                    .putExtras(getBundler(EligibilityHistoryActivity$$IntentBuilder.this).get());
            return getIntent(EligibilityHistoryActivity$$IntentBuilder.this);
        }
    }

    public AllSet type(java.lang.String type)
    {
        bundler.put("type", type);
        return new AllSet();
    }

    static Bundler getBundler(
            EligibilityHistoryActivity$$IntentBuilder builder)
    {
        return builder.bundler;
    }

    static Intent getIntent(
            EligibilityHistoryActivity$$IntentBuilder builder)
    {
        return builder.intent;
    }
}
