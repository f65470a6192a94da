/*
 * Restores selectedNavigationItem from a Parceler-wrapped extra when one is present. When the
 * extra is absent the field is left unchanged, so onCreate can fall back to getNavigationItem.
 */
package com.welrato.activities;

import com.f2prateek.dart.Dart;

public class NavigationMenuBaseActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, NavigationMenuBaseActivity target, Object source)
    {
        Object temp;
        temp = finder.getExtra(source, "selectedNavigationItem");
        if (null != temp)
            target.selectedNavigationItem = (com.welrato.models.NavigationItemEnum) org.parceler.Parcels.unwrap(
                    (android.os.Parcelable) temp);
    }
}
