/*
 * Shows a list of languages, one TextView row per entry from the session, and forwards choices to
 * an injected SelectablePresenter. The presenter calls back here to highlight rows, to enable or
 * disable Next, and to save. onCreateView binds the views, injects the presenter and attaches this
 * view before it builds the rows, and onStart then starts the presenter. A tap on a row finds its
 * Language by the row's view id and toggles it. Next asks the presenter to save, and showSaved and
 * closeScreen then switch the locale and move on.
 */
package com.welrato.ui.login.languageselection;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.selection.SelectablePresenter;
import app.selection.SelectableView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.login.loginlanding.LoginLandingActivity;
import com.welrato.views.FontTextView;

import session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import language.Language;

public class LanguageSelectionFragment extends BaseFragment implements SelectableView, View.OnClickListener {

    /**
     * Set by injection in onCreateView, so onStart and the click handlers must not run before it.
     */
    SelectablePresenter<SelectableView> presenter;

    @Bind(R.id.language_layout)
    LinearLayout languageLayout;

    @Bind(R.id.tv_next)
    TextView tvNext;

    @Bind(R.id.tv_language_description)
    FontTextView tvLanguageDesc;

    @Bind(R.id.tv_language_title)
    FontTextView tvLanguageTitle;

    private List<Language> languages;
    /**
     * Row views in the same order as languages; the list is rebuilt on each onCreateView.
     */
    private List<TextView> languageViews;

    /**
     * Restores the default row look: no end icon, a white background and blue text.
     */
    private void setLanguageUnselected(TextView view) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        view.setTextColor(getResources().getColor(R.color.blue_text_color));
    }

    /**
     * Highlights a row with a green background, white text and a close icon in the right-hand
     * drawable slot.
     */
    private void setLanguageSelected(TextView view) {
        view.setBackgroundColor(getResources().getColor(R.color.green));
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
        view.setTextColor(getResources().getColor(R.color.white));
    }

    public static LanguageSelectionFragment newInstance() {
        return new LanguageSelectionFragment();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Localization Screen";
    }

    /**
     * Ties this view's active state to the hosting activity's validity as BaseFragment reports it.
     */
    @Override
    public boolean isActive() {
        return isActivityValid();
    }

    @Override
    public void clearHighlight() {
        for (TextView view : languageViews) {
            setLanguageUnselected(view);
        }
    }

    @Override
    public void clearSelection() {
        // Turns Next back on, undoing showNoneSelected.
        tvNext.setEnabled(true);
    }

    @Override
    public void showSelected(Language language) {
        for (TextView view : languageViews) {
            // Rows are matched by their displayed text, which onCreateView set to the upper-cased
            // name, so the name is upper-cased the same way here; every row that does not match is
            // reset to unselected.
            if (view.getText().equals(language.getName().toUpperCase())) {
                setLanguageSelected(view);
            }
            else {
                setLanguageUnselected(view);
            }
        }
    }

    @Override
    public void showSelection(Language language) {
        // Toggles a language passed in from outside the row taps; a null language is ignored.
        if (language != null) {
            presenter.toggleSelection(language);
        }
    }

    @Override
    public void showSaved(Language language) {
        // Sets both the JVM default locale and the resources configuration to the chosen language,
        // so later resource lookups through these Resources use it.
        Locale locale = language.getLocale();
        Configuration config = getResources().getConfiguration();
        Locale.setDefault(locale);
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
    }

    @Override
    public void closeScreen() {
        // Opens the landing screen first, then finishes the hosting activity so that back does not
        // return to language selection.
        LoginLandingActivity.start(getContext());
        getActivity().finish();
    }

    @Override
	public void showNoneSelected() {
		// Keeps Next disabled while nothing is selected.
		tvNext.setEnabled(false);

	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs after onCreateView has attached this view and built the rows that the presenter's
		// callbacks touch.
		presenter.start();
	}

	@Override
	public void onClick(View v) {
		// For example, the third row has id 2 and yields languages.get(2); an id outside the list
		// would throw, so only rows built in onCreateView should use this listener.
		Language language = languages.get(v.getId());
		if (language != null) {
			presenter.toggleSelection(language);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent, so the root's layout parameters are not resolved against the
		// container.
		View root = inflater.inflate(R.layout.fragment_language_selection, null);
		ButterKnife.bind(this, root);
		// Injection must come before attachView on the next line, because presenter stays null
		// until then.
		getActivityComponent().inject(this);
		presenter.attachView(this);

		Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);

		// The languages come from the session singleton; an empty list builds no rows and no
		// dividers.
		languages = SessionManager.getInstance().getLanguages();
		languageViews = new ArrayList<>();

		// Each row's view id is its index in languages, which onClick uses for the lookup.
		for (int i = 0; i < languages.size(); i++) {
			TextView languageView = new TextView(getContext());
			languageView.setText(languages.get(i).getName().toUpperCase());
			languageView.setBackgroundColor(getResources().getColor(R.color.white));
			languageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			languageView.setGravity(Gravity.CENTER_VERTICAL);
			// Padding is in raw pixels, while setTextSize with one argument uses sp.
			languageView.setPadding(70, 0, 30, 0);
			languageView.setTextSize(16);
			languageView.setTextColor(getResources().getColor(R.color.blue_text_color));
			languageView.setTypeface(typeface);
			languageView.setId(i);
			languageLayout.addView(languageView);
			languageView.setOnClickListener(this);

			// Adding at index i keeps languageViews in the same order as languages.
			languageViews.add(i, languageView);

			// Dividers go only between rows: with three languages, dividers follow rows 0 and 1
			// but not row 2. The height of 3 is in pixels.
			if (i < languages.size() - 1) {
				View divider = new View(getContext());
				divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3));
				divider.setBackgroundColor(getResources().getColor(R.color.grey_divider));
				languageLayout.addView(divider);
			}
		}

		return root;
	}

	@OnClick(R.id.tv_next)
	void onClickNext(View v) {
		// Only asks the presenter to save; the locale change and navigation happen in showSaved
		// and closeScreen when the presenter calls them.
		presenter.save();
	}

}
