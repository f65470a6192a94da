/*
 * Hosts the language selection screen. start launches it through the Henson intent builder, and
 * onCreate sets the layout and then places the fragment from createInitialFragment into the
 * container.
 */
package com.welrato.ui.login.languageselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.ui.base.BaseActivity;

public class LanguageSelectionActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    private static Intent createIntent(Context context) {
        return Henson.with(context).gotoLanguageSelectionActivity().build();
    }

    @Override
    protected Fragment createInitialFragment() {
        return LanguageSelectionFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadFragmentIfAbsent, so that fragment_container exists
        // when it is looked up.
        setContentView(R.layout.activity_language_selection);
        loadFragmentIfAbsent(R.id.fragment_container);
    }
}
