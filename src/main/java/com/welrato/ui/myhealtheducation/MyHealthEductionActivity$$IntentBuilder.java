/*
 * Builds the explicit Intent that opens MyHealthEductionActivity. pageNumber must be called first,
 * because only it returns the ExtrasBuilder that offers withNavigationItem and build, so no Intent
 * can be built without the required extra. Values collect in a Bundler and are copied onto the
 * Intent only in build.
 */
package com.welrato.ui.myhealtheducation;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;
import com.f2prateek.dart.henson.Bundler;

public class MyHealthEductionActivity$$IntentBuilder {
    private Intent intent;

    private Bundler bundler = Bundler.create();

    public MyHealthEductionActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, MyHealthEductionActivity.class);
    }

    static Bundler getBundler(MyHealthEductionActivity$$IntentBuilder builder) {
        return builder.bundler;
    }

    static Intent getIntent(MyHealthEductionActivity$$IntentBuilder builder) {
        return builder.intent;
    }

    public ExtrasBuilder pageNumber(int pageNumber) {
        bundler.put("pageNumber", pageNumber);
        return new ExtrasBuilder();
    }

    public class ExtrasBuilder {
        public ExtrasBuilder withNavigationItem(NavigationItemEnum selectedNavigationItem) {
            // The enum is wrapped with Parcels so it can travel as a Parcelable extra under the
            // key selectedNavigationItem.
            bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
            return this;
        }

        public Intent build() {
            getIntent(MyHealthEductionActivity$$IntentBuilder.this).putExtras(getBundler(MyHealthEductionActivity$$IntentBuilder.this).get());
            return getIntent(MyHealthEductionActivity$$IntentBuilder.this);
        }
    }
}
