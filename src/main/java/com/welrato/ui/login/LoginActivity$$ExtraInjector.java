/*
 * Copies the "fromSettings" extra from source into the activity's field, leaving the field
 * untouched when the extra is missing.
 */
package com.welrato.ui.login;

import com.f2prateek.dart.Dart;

public class LoginActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, final LoginActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "fromSettings");
        if (temp != null) target.fromSettings = (Boolean) temp;
    }
}
