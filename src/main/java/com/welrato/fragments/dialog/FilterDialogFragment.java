/*
 * Shows a full-window dialog for choosing search filters (radius, speciality, gender, language,
 * last name, ID and affiliated IPA) and hands the choices to its parent fragment. onCreateView
 * inflates and binds the views. onViewCreated then attaches the seek bar listener and restores the
 * previous filters from the arguments. The speciality and gender handlers keep the current choice
 * in specialityFilter and genderFilter, while the IPA and language are picked in child dialogs
 * whose results come back through onActivityResult. onSaveClicked packs everything into an Intent
 * and calls the parent's onActivityResult directly before dismissing.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.IPA;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.mapsearch.MapSearchFragment;
import com.welrato.utils.FilterConstants;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import com.amulyakhare.textdrawable.TextDrawable;

public class FilterDialogFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * onGenderClicked resets every entry here before highlighting one.
     */
    @Bind({R.id.docGenderAny,R.id.docGenderFemale,R.id.docGenderMale})
    TextView[] genderArray;

    @Bind(R.id.txtSend) TextView txtSend;
    @Bind(R.id.seekBar) SeekBar seekBar;
    @Bind({R.id.docSpecialityAll, R.id.docSpecialityFamily, R.id.docSpecialityGeneral, R.id.docSpecialityInternal, R.id.docSpecialityObsterics, R.id.docSpecialityPediatrics})
    TextView[] txtSpecialityArray;

    @Bind(R.id.etDocLastName) EditText etDocLastName;
    @Bind(R.id.etDocId) EditText etDocId;
    @Bind(R.id.affiliated_ipa) TextView affiliated_ipa;
    @Bind(R.id.txtDocLanguage) TextView txtDocLanguage;

    /**
     * Sent on save and passed to the IPA picker for preselection; initFromArguments fills it from
     * the arguments or from FilterConstants' default.
     */
    IPA affiliatedIpa = null;

    /**
     * Start as the mapped values for "All" and "Any", so saving without touching those rows sends
     * those values.
     */
    String specialityFilter = FilterConstants.getDocSpecialityMapping().get("All");
    String genderFilter = FilterConstants.getGenderMapping().get("Any");
    private Typeface thumbTypeface;

    /**
     * Acts as a radio group: every speciality cell gets the plain colors, then only the clicked
     * one is highlighted. The view's tag is the key into the speciality mapping, so a tag with no
     * entry leaves specialityFilter null.
     */
    @OnClick({R.id.docSpecialityAll, R.id.docSpecialityFamily, R.id.docSpecialityGeneral, R.id.docSpecialityInternal, R.id.docSpecialityObsterics, R.id.docSpecialityPediatrics})
    public void onSpecialitySelected(FontTextView v) {
        for (TextView item : txtSpecialityArray) {
            item.setTextColor(ContextCompat.getColor(v.getContext(), R.color.authButtonType));
            item.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.white));
        }
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(getResources().getColor(R.color.medium_blue));
        specialityFilter = FilterConstants.getDocSpecialityMapping().get((String) v.getTag());
    }

    /**
     * Takes the language display names, which are the mapping's keys, and sorts them in natural
     * String order, so upper case comes before lower case.
     */
    private ArrayList<String> getSortedLanguageNames() {
        final ArrayList<String> languageName = new ArrayList<>();
        for (String languageItem : FilterConstants.getLanguagesMapping().keySet()) {
            languageName.add(languageItem);
        }
        Collections.sort(languageName);
        return languageName;
    }

    /**
     * Same radio-group pattern, but the lookup key is the view's text rather than its tag.
     * initFromArguments finds these views by tag, so each gender view's tag and text must both
     * equal its mapping key.
     */
    @OnClick({R.id.docGenderAny, R.id.docGenderFemale, R.id.docGenderMale})
    public void onGenderClicked(FontTextView view) {
        for (TextView item : genderArray) {
            item.setTextColor(ContextCompat.getColor(view.getContext(), R.color.authButtonType));
            item.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        }

        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(getResources().getColor(R.color.medium_blue));
        genderFilter = FilterConstants.getGenderMapping().get((String) view.getText());
    }

    /**
     * Passes the current IPA under "data" only when one is set; onActivityResult reads the pick
     * back under request code 148 and the same key.
     */
    @OnClick(R.id.affiliated_ipa)
    void onAffiliatedIpaClicked(FontTextView view) {
        AffiliatedIPADialogFragment dialog = new AffiliatedIPADialogFragment();
        if (affiliatedIpa != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", affiliatedIpa);
            dialog.setArguments(bundle);
        }
        dialog.show(getChildFragmentManager(), "affiliated_ipa");
    }

    @OnClick(R.id.cancel)
    void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * The radius is the zero-based progress plus one; for example, progress 4 sends 5. The
     * language label is turned back into its mapped value, and a label that is not a key sends
     * null.
     */
    @OnClick(R.id.txtSend)
    void onSaveClicked(View view) {
        setCancelable(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("radius", seekBar.getProgress() + 1);

        bundle.putString("speciality", specialityFilter);
        bundle.putString("lastname", etDocLastName.getText().toString());
        bundle.putString("doc_id", etDocId.getText().toString());
        bundle.putString("gender", genderFilter);
        bundle.putString("lang", FilterConstants.getLanguagesMapping().get(txtDocLanguage.getText().toString()));

        if (affiliatedIpa != null) {
            bundle.putSerializable("ipa", affiliatedIpa);
        }

        intent.putExtras(bundle);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The result goes straight to the parent fragment under the map's FILTER_DIALOG request
            // code. With no parent fragment the chosen filters are dropped and the dialog just closes.
            parentFragment.onActivityResult(MapSearchFragment.FILTER_DIALOG,Activity.RESULT_OK,intent);
        }
        dismiss();
    }

    /**
     * Request code 149 marks the reply for onActivityResult; the current label is passed as the
     * preselected entry.
     */
    @OnClick(R.id.txtDocLanguage)
    void onLanguagesClicked(FontTextView view) {
        SingleSelectionDialogFragment.newInstance(getString(R.string.language), getSortedLanguageNames(), view.getText().toString(),149).show(getChildFragmentManager(), "languages");
    }

    /**
     * Code 148 carries an IPA under "data" and code 149 a language display name under
     * "preSelected". A null value keeps the current choice, and other codes or non-OK results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 148 && resultCode == Activity.RESULT_OK) {
            IPA ipa = (IPA) data.getExtras().getSerializable("data");
            if (ipa != null) {
                affiliatedIpa = ipa;
                affiliated_ipa.setText(ipa.Description);
            }
        }

        if (requestCode == 149 && resultCode == Activity.RESULT_OK) {
            String selectedLangName = data.getExtras().getString("preSelected");
            if (selectedLangName != null) {
                txtDocLanguage.setText(selectedLangName);
            }
        }
    }

    /**
     * Needs arguments to be set; a missing radius reads as 0, so the thumb shows "0 mi".
     * Speciality and gender are restored by calling the click handlers on the view whose tag is
     * the matching key, which sets the highlight and the stored filter together. An empty or
     * unknown value keeps the defaults.
     */
    private void initFromArguments(View view) {
        Bundle args = getArguments();
        int radius = args.getInt("radius");
        String lastName = args.getString("lastname");
        etDocLastName.setText(lastName);
        String docId = args.getString("doc_id");
        etDocId.setText(docId);

        // The IPA passed in is kept; without one the default applies
        affiliatedIpa = (IPA) args.getSerializable("ipa");
        if (affiliatedIpa == null) affiliatedIpa = FilterConstants.getDefaultIPA();
        affiliated_ipa.setText(affiliatedIpa.Description);

        String lang = args.getString("lang");

        // Finds the display name whose mapped value equals lang. If several match, the last one
        // seen wins; if none does, the label stays as inflated.
        for (Map.Entry<String, String> item : FilterConstants.getLanguagesMapping().entrySet()) {
            if (item.getValue().equals(lang)) {
                txtDocLanguage.setText(item.getKey());
            }
        }

        String speciality = args.getString("speciality");
        if (Utils.isNonEmptyString(speciality)) {
            for (Map.Entry<String, String> item : FilterConstants.getDocSpecialityMapping().entrySet()) {
                if (item.getValue().equals(speciality)) {
                    onSpecialitySelected(view.findViewWithTag(item.getKey()));
                }
            }
        }

        String gender = args.getString("gender");
        if (Utils.isNonEmptyString(gender)) {
            for (Map.Entry<String, String> item : FilterConstants.getGenderMapping().entrySet()) {
                if (item.getValue().equals(gender)) {
                    onGenderClicked(view.findViewWithTag(item.getKey()));
                }
            }
        }

        String thumbMessage = String.valueOf(radius) + " mi";

        // Loaded before setProgress below, because that call can fire onProgressChanged, which
        // reuses this typeface.
        thumbTypeface = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_medium);
        // Builds a round white badge showing the radius in miles; for example, radius 10 shows "10
        // mi".
        TextDrawable thumbDrawable = TextDrawable.builder()
                .beginConfig()
                .width((int) getResources().getDimension(R.dimen.seekbar_thumb_dim))
                .height((int) getResources().getDimension(R.dimen.seekbar_thumb_dim))
                .fontSize((int) getResources().getDimension(R.dimen.seekbar_thumb_fontsize))
                .useFont(thumbTypeface)
                .textColor(Color.parseColor("#00aeef"))
                .endConfig()
                .buildRound(thumbMessage, Color.WHITE);

        seekBar.setThumb(thumbDrawable);
        // Progress is zero-based while the radius starts at one mile
        seekBar.setProgress(radius - 1);

        Utils.hideKeyboard(etDocLastName);
    }

    @Override protected String getTrackerScreenName() {
        return "Filter Dialog";
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full theme rather than a dialog theme, so the dialog fills the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Window features must be requested before any content is set, so this runs before the
        // view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Binding here fills every bound field before onViewCreated uses them.
        View v = inflater.inflate(R.layout.filter_dialog, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before initFromArguments, so the restored progress also redraws the thumb
        // through onProgressChanged.
        seekBar.setOnSeekBarChangeListener(this);
        initFromArguments(view);
    }

    /**
     * Runs for user drags and for setProgress calls alike and rebuilds the thumb label each time;
     * for example, progress 0 shows "1 mi".
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String thumbMessage = String.valueOf(progress + 1) + " mi";

        TextDrawable thumbDrawable = TextDrawable.builder()
                .beginConfig()
                .width((int) getResources().getDimension(R.dimen.seekbar_thumb_dim))
                .height((int) getResources().getDimension(R.dimen.seekbar_thumb_dim))
                .fontSize((int) getResources().getDimension(R.dimen.seekbar_thumb_fontsize))
                .useFont(thumbTypeface)
                .textColor(Color.parseColor("#00aeef"))
                .endConfig()
                .buildRound(thumbMessage, Color.WHITE);

        seekBar.setThumb(thumbDrawable);
    }

    /**
     * The listener interface requires both tracking callbacks; neither does anything here.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
