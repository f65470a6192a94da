/*
 * A dialog that shows languages as radio buttons and leaves loading, saving and closing to an
 * injected LanguageEditPresenter, for which it acts as the LanguageEditView. onCreate fills the
 * fields from the arguments and then from saved state. onCreateView binds views, gets the
 * presenter, attaches itself and hands over the demographic and mode before asking for the title.
 * onStart starts the presenter and onDestroyView stops it. The presenter calls back to build
 * buttons, check the current language, report a result to the parent fragment and dismiss the
 * dialog.
 */
package com.welrato.ui.myinformation.dialogs.changelanguage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.language.LanguageEditPresenter;
import app.language.LanguageEditView;
import language.Language;
import language.LanguageCatalog;
import session.SessionManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.LanguageOption;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.settings.SettingsFragment;
import com.welrato.views.FontTextView;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class ChangeLanguageDialogFragment extends BaseDialogFragment implements LanguageEditView {

	/**
	 * These three are filled by the ViewBinder during ButterKnife.bind and cleared by its unbind.
	 */
	@Bind(R.id.tvTitle) FontTextView mTitleTv;
	@Bind(R.id.txtSend) FontTextView mSaveTv;
	@Bind(R.id.rg_how_often) RadioGroup mLanguageTypeRg;

	@Arg int languageDialogType;
	/**
	 * Filled from the arguments in onCreate, then replaced by the saved copy when state is
	 * restored.
	 */
	@State @Arg ResponseDemographic mResponseDemographic;

	/**
	 * Assigned by the activity component's inject call in onCreateView; the methods that use it
	 * rely on that having run.
	 */
	LanguageEditPresenter<LanguageEditView> presenter;

	/**
	 * Holds the shown buttons in the order they were added, so each button's id equals its index
	 * here.
	 */
	private List<RadioButton> radioButtons = new ArrayList<>();

	public static ChangeLanguageDialogFragment newInstance(int dialogType, ResponseDemographic demographic) {
		return new ChangeLanguageDialogFragmentBuilder(dialogType, demographic).build();
	}

	/**
	 * A null list leaves the buttons as they are.
	 */
	private void populateLanguages(List<Language> languages) {
		if (languages != null) {
			radioButtons.clear();
			//For CCA, Vietnamese and Traditional Chinese are left out of the list
			ResponseLogin loginResponse = SessionManager.getInstance().getLoginResponse();
			for (int idx = 0; idx < languages.size(); idx++) {
				// The lob check ignores case, and so does the name match; a skipped entry takes no
				// id, so when the second of three entries is skipped, the third gets id 1.
				if((loginResponse.getLob().toLowerCase().equals("cca") && languages.get(idx).getName().equalsIgnoreCase("Tiếng Việt"))
								|| (loginResponse.getLob().toLowerCase().equals("cca") && languages.get(idx).getName()
								.equalsIgnoreCase("繁體中文"))){
					continue;
				}
				final RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.language_radio_button, null);
				radioButton.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				// The button id is the button's position in radioButtons, and
				// getSelectedLanguage reads radioButtons by that id, so the two must stay in step.
				radioButton.setId(radioButtons.size());
				radioButton.setText(languages.get(idx).getName());
				// Whether a button gets the divider depends on its position in the input list, not
				// on its place among the shown buttons.
				if (idx < languages.size() - 1) {
					radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.language_radiogroup_divider,
									null));
				}
				mLanguageTypeRg.addView(radioButton);
				radioButtons.add(radioButton);
			}
		}
	}

	/**
	 * Any check, including one made in code by showLanguage, enables save; the id is not looked
	 * at.
	 */
	private void onLanguageChecked(RadioGroup group, int checkedId) {
		mSaveTv.setEnabled(true);
	}

	@OnClick(R.id.txtSend) public void onClickApply() {
		presenter.submit();
	}

	@OnClick(R.id.cancel) public void onClickCancel() {
		presenter.close();
	}

	@Override protected String getTrackerScreenName() {
		return presenter.getTitle();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentArgs.inject(this);
		// Runs after argument injection so that a saved demographic wins over the one in the
		// arguments.
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.fragment_app_language_dialog, container, false);
		ButterKnife.bind(this, view);
		getActivityComponent().inject(this);

		presenter.attachView(this);

		// The listener is in place before the presenter can call showLanguage, so checking the
		// current language also enables save.
		mLanguageTypeRg.setOnCheckedChangeListener((radioGroup, i) -> onLanguageChecked(radioGroup, i));

		presenter.setDemographic(mResponseDemographic);
		presenter.setMode(languageDialogType);
		//Set title
		presenter.updateTitle();

		return view;
	}

	@Override public void onDestroyView() {
		presenter.stop();
		super.onDestroyView();
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Icepick.saveInstanceState(this, outState);
	}

	@Override public void onStart() {
		super.onStart();
		presenter.start();
	}

	/******************** START implementation of LanguageEditView ******************** */

	@Override public void setTitle(int titleRes) {
		mTitleTv.setText(titleRes);
	}

	/**
	 * The checked id is used as an index into radioButtons; with nothing checked the id is -1 and
	 * the lookup throws.
	 */
	@Override public String getSelectedLanguage() {
		return radioButtons.get(mLanguageTypeRg.getCheckedRadioButtonId()).getText().toString();
	}

	@Override public void setSubmitEnabled(boolean enabled) {
		setSubmitButtonEnabled(enabled);
	}

	private void setSubmitButtonEnabled(boolean enabled) {
		mSaveTv.setEnabled(enabled);
	}

	@Override public void showCurrentLanguage() {
		mSaveTv.setEnabled(true);
	}

	/**
	 * With null options every catalog language is shown; otherwise each option's language is
	 * looked up by name, in option order.
	 */
	@Override public void showLanguages(ArrayList<LanguageOption> languageOptions) {
		final LanguageCatalog language = SessionManager.getLanguageCatalog();
		List<Language> languageList = language.getLanguages();
		if (languageOptions != null) {
			languageList = new ArrayList<>();
			for (LanguageOption option : languageOptions) {
				languageList.add(language.getLanguageByName(option.getLanguage()));
			}
		}
		populateLanguages(languageList);
		// The mode is set again now that the buttons exist.
		presenter.setMode(languageDialogType);
	}

	@Override public void showLanguage(String language) {
		// Unless the type is 3, the given string is turned into the catalog's display name before
		// it is compared with the button text; with no match, the checked button stays as it was.
		if (languageDialogType != 3) {
			final Language lang = SessionManager.getLanguageCatalog().getLanguageByName(language);
			language = lang.getName();
		}
		for (RadioButton b : radioButtons) {
			if (b.getText().equals(language)) {
				mLanguageTypeRg.check(b.getId());
				break;
			}
		}
	}

	/**
	 * Reports success to the parent fragment: 90 for SettingsFragment, 92 for
	 * MyInformationFragment, otherwise the target request code. Nothing is sent without an
	 * activity or a parent.
	 */
	@Override public void hideProgress() {
		if (getActivity() != null) {
			Fragment fragment = getParentFragment();
			if (fragment != null) {
				int resultCode = getTargetRequestCode();
				if (fragment instanceof SettingsFragment) {
					resultCode = 90;
				} else if (fragment instanceof MyInformationFragment) {
					resultCode = 92;
				}
				fragment.onActivityResult(resultCode, Activity.RESULT_OK, null);
			}
		}
	}

	/**
	 * The result has already gone to the parent in hideProgress; saving done closes the dialog.
	 */
	@Override public void finishSaved() {
		dismiss();
	}

	/******************** END implementation of LanguageEditView ******************** */
}
