/*
 * Copies the required "type" extra from an intent source into the activity's type field. When the
 * extra is absent it throws IllegalStateException, so onCreate can rely on the field being set.
 */
package com.welrato.activities;

import com.f2prateek.dart.Dart;

public class EligibilityHistoryActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, EligibilityHistoryActivity target, Object source)
    {
        Object temp;
        temp = finder.getExtra(source, "type");
        if (null == temp)
            throw new java.lang.IllegalStateException(
                    "Required extra with key 'type' for field 'mType' was not found. If this"
                            + " extra is optional add '@Nullable' annotation.");
        target.type = (java.lang.String) temp;
    }
}
