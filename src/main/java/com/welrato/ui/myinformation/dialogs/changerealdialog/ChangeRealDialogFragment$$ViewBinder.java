/*
 * Connects the views of a dialog fragment's layout to fields and click handlers on that fragment,
 * and later clears those fields again. ButterKnife calls bind with a finder and a source object
 * once the layout exists. Each step looks a view up by resource id, casts it to the type of the
 * matching field and stores it on the target. Four views also get debounced click listeners that
 * forward to no-argument methods on the target. unbind nulls every field that bind filled, so bind
 * must run before any bound field is read, and unbind only once the views are no longer needed.
 */
package com.welrato.ui.myinformation.dialogs.changerealdialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.welrato.R;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;

/**
 * Binder for the fragment's view fields. The bound T extends ChangeRealDialogFragment, so the same
 * binder also serves subclasses of that fragment. It writes the fields directly and calls the
 * handler methods directly, so those members must stay visible to this package and keep exactly
 * these names; renaming one on the fragment without changing it here breaks compilation.
 */
public class ChangeRealDialogFragment$$ViewBinder<T extends ChangeRealDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so the first id missing from the layout throws and stops
   * binding at that point. Fields assigned by earlier lines stay set and all later ones stay null.
   * The order of the steps therefore decides what partial state a failed bind leaves behind. The
   * target parameter is final because the anonymous click listeners below capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the found view between the lookup and the
    // cast, or between the lookup and the listener setup for the clickable views.
    View view;
    // The third argument is only a description for the error message. For example, if the layout
    // had no view with id fragment_real, the exception would name "field 'fragment_real'" so the
    // failing binding can be found.
    view = finder.findRequiredView(source, R.id.fragment_real, "field 'fragment_real'");
    // castView infers the target type from the field being assigned, so the field's declared type
    // decides the cast. If the layout declares a view of an incompatible class under this id, the
    // cast fails with an exception that names this field.
    target.fragment_real = finder.castView(view, R.id.fragment_real, "field 'fragment_real'");
    // This label belongs with the afs_ views bound near the end of bind but is looked up second.
    // Its place in the order matters only for which fields are already set if a later lookup
    // fails.
    view = finder.findRequiredView(source, R.id.afs_label_electronic_email_label, "field 'afs_label_electronic_email_label'");
    target.afs_label_electronic_email_label = finder.castView(view, R.id.afs_label_electronic_email_label, "field 'afs_label_electronic_email_label'");
    // Start of the wl_ group. It binds a holder view, a free-form entry, one view per language,
    // and then the Other, Do, Unavailable and Declined choices. The sl_, hc_ and hi_ groups repeat
    // the same language sequence in the same order. Adding or removing a language means changing
    // the layout, the fragment field, the pair of lines here and the matching null in unbind, for
    // each group that needs it.
    view = finder.findRequiredView(source, R.id.wl_language, "field 'wl_language'");
    target.wl_language = finder.castView(view, R.id.wl_language, "field 'wl_language'");
    // The free-form entry has a companion error view, wl_Other_freeForm_err, which is bound
    // further down after the click listeners. That later lookup also requires its id to exist.
    view = finder.findRequiredView(source, R.id.wl_Other_freeForm, "field 'wl_Other_freeForm'");
    target.wl_Other_freeForm = finder.castView(view, R.id.wl_Other_freeForm, "field 'wl_Other_freeForm'");
    // Every per-language line pair below follows the same pattern: a required lookup by id, then a
    // cast into the field of the same name. The id, the field and the description string all use
    // identical text, so a missing id reports the field name directly.
    view = finder.findRequiredView(source, R.id.wl_Arabic, "field 'wl_Arabic'");
    target.wl_Arabic = finder.castView(view, R.id.wl_Arabic, "field 'wl_Arabic'");
    view = finder.findRequiredView(source, R.id.wl_Armenian, "field 'wl_Armenian'");
    target.wl_Armenian = finder.castView(view, R.id.wl_Armenian, "field 'wl_Armenian'");
    view = finder.findRequiredView(source, R.id.wl_Cambodian, "field 'wl_Cambodian'");
    target.wl_Cambodian = finder.castView(view, R.id.wl_Cambodian, "field 'wl_Cambodian'");
    view = finder.findRequiredView(source, R.id.wl_Chinese, "field 'wl_Chinese'");
    target.wl_Chinese = finder.castView(view, R.id.wl_Chinese, "field 'wl_Chinese'");
    view = finder.findRequiredView(source, R.id.wl_English, "field 'wl_English'");
    target.wl_English = finder.castView(view, R.id.wl_English, "field 'wl_English'");
    view = finder.findRequiredView(source, R.id.wl_French, "field 'wl_French'");
    target.wl_French = finder.castView(view, R.id.wl_French, "field 'wl_French'");
    view = finder.findRequiredView(source, R.id.wl_Hebrew, "field 'wl_Hebrew'");
    target.wl_Hebrew = finder.castView(view, R.id.wl_Hebrew, "field 'wl_Hebrew'");
    view = finder.findRequiredView(source, R.id.wl_Hmong, "field 'wl_Hmong'");
    target.wl_Hmong = finder.castView(view, R.id.wl_Hmong, "field 'wl_Hmong'");
    view = finder.findRequiredView(source, R.id.wl_Ilocano, "field 'wl_Ilocano'");
    target.wl_Ilocano = finder.castView(view, R.id.wl_Ilocano, "field 'wl_Ilocano'");
    view = finder.findRequiredView(source, R.id.wl_Italian, "field 'wl_Italian'");
    target.wl_Italian = finder.castView(view, R.id.wl_Italian, "field 'wl_Italian'");
    view = finder.findRequiredView(source, R.id.wl_Japanese, "field 'wl_Japanese'");
    target.wl_Japanese = finder.castView(view, R.id.wl_Japanese, "field 'wl_Japanese'");
    view = finder.findRequiredView(source, R.id.wl_Korean, "field 'wl_Korean'");
    target.wl_Korean = finder.castView(view, R.id.wl_Korean, "field 'wl_Korean'");
    view = finder.findRequiredView(source, R.id.wl_Lao, "field 'wl_Lao'");
    target.wl_Lao = finder.castView(view, R.id.wl_Lao, "field 'wl_Lao'");
    view = finder.findRequiredView(source, R.id.wl_Polish, "field 'wl_Polish'");
    target.wl_Polish = finder.castView(view, R.id.wl_Polish, "field 'wl_Polish'");
    view = finder.findRequiredView(source, R.id.wl_Portuguese, "field 'wl_Portuguese'");
    target.wl_Portuguese = finder.castView(view, R.id.wl_Portuguese, "field 'wl_Portuguese'");
    view = finder.findRequiredView(source, R.id.wl_Russian, "field 'wl_Russian'");
    target.wl_Russian = finder.castView(view, R.id.wl_Russian, "field 'wl_Russian'");
    view = finder.findRequiredView(source, R.id.wl_Samoan, "field 'wl_Samoan'");
    target.wl_Samoan = finder.castView(view, R.id.wl_Samoan, "field 'wl_Samoan'");
    // ASL sits between Samoan and Spanish in this group and in the other three. Keeping the four
    // groups in the same order makes it easy to compare them line by line against unbind.
    view = finder.findRequiredView(source, R.id.wl_ASL, "field 'wl_ASL'");
    target.wl_ASL = finder.castView(view, R.id.wl_ASL, "field 'wl_ASL'");
    view = finder.findRequiredView(source, R.id.wl_Spanish, "field 'wl_Spanish'");
    target.wl_Spanish = finder.castView(view, R.id.wl_Spanish, "field 'wl_Spanish'");
    view = finder.findRequiredView(source, R.id.wl_Tagalog, "field 'wl_Tagalog'");
    target.wl_Tagalog = finder.castView(view, R.id.wl_Tagalog, "field 'wl_Tagalog'");
    view = finder.findRequiredView(source, R.id.wl_Thai, "field 'wl_Thai'");
    target.wl_Thai = finder.castView(view, R.id.wl_Thai, "field 'wl_Thai'");
    view = finder.findRequiredView(source, R.id.wl_Turkish, "field 'wl_Turkish'");
    target.wl_Turkish = finder.castView(view, R.id.wl_Turkish, "field 'wl_Turkish'");
    view = finder.findRequiredView(source, R.id.wl_Vietnamese, "field 'wl_Vietnamese'");
    target.wl_Vietnamese = finder.castView(view, R.id.wl_Vietnamese, "field 'wl_Vietnamese'");
    // The trailing choice views follow directly after the last language in each group, always in
    // the order Other, Do, Unavailable, Declined.
    view = finder.findRequiredView(source, R.id.wl_Other, "field 'wl_Other'");
    target.wl_Other = finder.castView(view, R.id.wl_Other, "field 'wl_Other'");
    view = finder.findRequiredView(source, R.id.wl_Do, "field 'wl_Do'");
    target.wl_Do = finder.castView(view, R.id.wl_Do, "field 'wl_Do'");
    view = finder.findRequiredView(source, R.id.wl_Unavailable, "field 'wl_Unavailable'");
    target.wl_Unavailable = finder.castView(view, R.id.wl_Unavailable, "field 'wl_Unavailable'");
    view = finder.findRequiredView(source, R.id.wl_Declined, "field 'wl_Declined'");
    target.wl_Declined = finder.castView(view, R.id.wl_Declined, "field 'wl_Declined'");
    // Start of the sl_ group, which mirrors the wl_ group entry for entry, from its holder and
    // free-form entry through the languages to the same four trailing choices.
    view = finder.findRequiredView(source, R.id.sl_language, "field 'sl_language'");
    target.sl_language = finder.castView(view, R.id.sl_language, "field 'sl_language'");
    view = finder.findRequiredView(source, R.id.sl_Other_freeForm, "field 'sl_Other_freeForm'");
    target.sl_Other_freeForm = finder.castView(view, R.id.sl_Other_freeForm, "field 'sl_Other_freeForm'");
    view = finder.findRequiredView(source, R.id.sl_Arabic, "field 'sl_Arabic'");
    target.sl_Arabic = finder.castView(view, R.id.sl_Arabic, "field 'sl_Arabic'");
    view = finder.findRequiredView(source, R.id.sl_Armenian, "field 'sl_Armenian'");
    target.sl_Armenian = finder.castView(view, R.id.sl_Armenian, "field 'sl_Armenian'");
    view = finder.findRequiredView(source, R.id.sl_Cambodian, "field 'sl_Cambodian'");
    target.sl_Cambodian = finder.castView(view, R.id.sl_Cambodian, "field 'sl_Cambodian'");
    view = finder.findRequiredView(source, R.id.sl_Chinese, "field 'sl_Chinese'");
    target.sl_Chinese = finder.castView(view, R.id.sl_Chinese, "field 'sl_Chinese'");
    view = finder.findRequiredView(source, R.id.sl_English, "field 'sl_English'");
    target.sl_English = finder.castView(view, R.id.sl_English, "field 'sl_English'");
    view = finder.findRequiredView(source, R.id.sl_French, "field 'sl_French'");
    target.sl_French = finder.castView(view, R.id.sl_French, "field 'sl_French'");
    view = finder.findRequiredView(source, R.id.sl_Hebrew, "field 'sl_Hebrew'");
    target.sl_Hebrew = finder.castView(view, R.id.sl_Hebrew, "field 'sl_Hebrew'");
    view = finder.findRequiredView(source, R.id.sl_Hmong, "field 'sl_Hmong'");
    target.sl_Hmong = finder.castView(view, R.id.sl_Hmong, "field 'sl_Hmong'");
    view = finder.findRequiredView(source, R.id.sl_Ilocano, "field 'sl_Ilocano'");
    target.sl_Ilocano = finder.castView(view, R.id.sl_Ilocano, "field 'sl_Ilocano'");
    view = finder.findRequiredView(source, R.id.sl_Italian, "field 'sl_Italian'");
    target.sl_Italian = finder.castView(view, R.id.sl_Italian, "field 'sl_Italian'");
    view = finder.findRequiredView(source, R.id.sl_Japanese, "field 'sl_Japanese'");
    target.sl_Japanese = finder.castView(view, R.id.sl_Japanese, "field 'sl_Japanese'");
    view = finder.findRequiredView(source, R.id.sl_Korean, "field 'sl_Korean'");
    target.sl_Korean = finder.castView(view, R.id.sl_Korean, "field 'sl_Korean'");
    view = finder.findRequiredView(source, R.id.sl_Lao, "field 'sl_Lao'");
    target.sl_Lao = finder.castView(view, R.id.sl_Lao, "field 'sl_Lao'");
    view = finder.findRequiredView(source, R.id.sl_Polish, "field 'sl_Polish'");
    target.sl_Polish = finder.castView(view, R.id.sl_Polish, "field 'sl_Polish'");
    view = finder.findRequiredView(source, R.id.sl_Portuguese, "field 'sl_Portuguese'");
    target.sl_Portuguese = finder.castView(view, R.id.sl_Portuguese, "field 'sl_Portuguese'");
    view = finder.findRequiredView(source, R.id.sl_Russian, "field 'sl_Russian'");
    target.sl_Russian = finder.castView(view, R.id.sl_Russian, "field 'sl_Russian'");
    view = finder.findRequiredView(source, R.id.sl_Samoan, "field 'sl_Samoan'");
    target.sl_Samoan = finder.castView(view, R.id.sl_Samoan, "field 'sl_Samoan'");
    view = finder.findRequiredView(source, R.id.sl_ASL, "field 'sl_ASL'");
    target.sl_ASL = finder.castView(view, R.id.sl_ASL, "field 'sl_ASL'");
    view = finder.findRequiredView(source, R.id.sl_Spanish, "field 'sl_Spanish'");
    target.sl_Spanish = finder.castView(view, R.id.sl_Spanish, "field 'sl_Spanish'");
    view = finder.findRequiredView(source, R.id.sl_Tagalog, "field 'sl_Tagalog'");
    target.sl_Tagalog = finder.castView(view, R.id.sl_Tagalog, "field 'sl_Tagalog'");
    view = finder.findRequiredView(source, R.id.sl_Thai, "field 'sl_Thai'");
    target.sl_Thai = finder.castView(view, R.id.sl_Thai, "field 'sl_Thai'");
    view = finder.findRequiredView(source, R.id.sl_Turkish, "field 'sl_Turkish'");
    target.sl_Turkish = finder.castView(view, R.id.sl_Turkish, "field 'sl_Turkish'");
    view = finder.findRequiredView(source, R.id.sl_Vietnamese, "field 'sl_Vietnamese'");
    target.sl_Vietnamese = finder.castView(view, R.id.sl_Vietnamese, "field 'sl_Vietnamese'");
    view = finder.findRequiredView(source, R.id.sl_Other, "field 'sl_Other'");
    target.sl_Other = finder.castView(view, R.id.sl_Other, "field 'sl_Other'");
    view = finder.findRequiredView(source, R.id.sl_Do, "field 'sl_Do'");
    target.sl_Do = finder.castView(view, R.id.sl_Do, "field 'sl_Do'");
    view = finder.findRequiredView(source, R.id.sl_Unavailable, "field 'sl_Unavailable'");
    target.sl_Unavailable = finder.castView(view, R.id.sl_Unavailable, "field 'sl_Unavailable'");
    view = finder.findRequiredView(source, R.id.sl_Declined, "field 'sl_Declined'");
    target.sl_Declined = finder.castView(view, R.id.sl_Declined, "field 'sl_Declined'");
    // The englishProficiency view is bound first, followed by the eth_radio views for the
    // proficiency answers, which run from veryWell through notAtAll and then declined and
    // unavailable.
    view = finder.findRequiredView(source, R.id.englishProficiency, "field 'englishProficiency'");
    target.englishProficiency = finder.castView(view, R.id.englishProficiency, "field 'englishProficiency'");
    view = finder.findRequiredView(source, R.id.eth_radioveryWell, "field 'eth_radioveryWell'");
    target.eth_radioveryWell = finder.castView(view, R.id.eth_radioveryWell, "field 'eth_radioveryWell'");
    view = finder.findRequiredView(source, R.id.eth_radiowell, "field 'eth_radiowell'");
    target.eth_radiowell = finder.castView(view, R.id.eth_radiowell, "field 'eth_radiowell'");
    view = finder.findRequiredView(source, R.id.eth_radionotWell, "field 'eth_radionotWell'");
    target.eth_radionotWell = finder.castView(view, R.id.eth_radionotWell, "field 'eth_radionotWell'");
    view = finder.findRequiredView(source, R.id.eth_radionotAtAll, "field 'eth_radionotAtAll'");
    target.eth_radionotAtAll = finder.castView(view, R.id.eth_radionotAtAll, "field 'eth_radionotAtAll'");
    view = finder.findRequiredView(source, R.id.eth_radiodeclined, "field 'eth_radiodeclined'");
    target.eth_radiodeclined = finder.castView(view, R.id.eth_radiodeclined, "field 'eth_radiodeclined'");
    view = finder.findRequiredView(source, R.id.eth_radiounavailable, "field 'eth_radiounavailable'");
    target.eth_radiounavailable = finder.castView(view, R.id.eth_radiounavailable, "field 'eth_radiounavailable'");
    // The header_interpreter view is followed by the ip_ answer views. The last one is named
    // radio_ip_unavailable rather than using the ip_ prefix, but its id, field and description
    // still match each other.
    view = finder.findRequiredView(source, R.id.header_interpreter, "field 'header_interpreter'");
    target.header_interpreter = finder.castView(view, R.id.header_interpreter, "field 'header_interpreter'");
    view = finder.findRequiredView(source, R.id.ip_yes, "field 'ip_yes'");
    target.ip_yes = finder.castView(view, R.id.ip_yes, "field 'ip_yes'");
    view = finder.findRequiredView(source, R.id.ip_no, "field 'ip_no'");
    target.ip_no = finder.castView(view, R.id.ip_no, "field 'ip_no'");
    view = finder.findRequiredView(source, R.id.ip_dont_know, "field 'ip_dont_know'");
    target.ip_dont_know = finder.castView(view, R.id.ip_dont_know, "field 'ip_dont_know'");
    view = finder.findRequiredView(source, R.id.ip_declined, "field 'ip_declined'");
    target.ip_declined = finder.castView(view, R.id.ip_declined, "field 'ip_declined'");
    view = finder.findRequiredView(source, R.id.radio_ip_unavailable, "field 'radio_ip_unavailable'");
    target.radio_ip_unavailable = finder.castView(view, R.id.radio_ip_unavailable, "field 'radio_ip_unavailable'");
    // The hc_ group starts with header_healthcare and has no hc_language holder, unlike the wl_
    // and sl_ groups. Otherwise it continues with the same free-form entry, language sequence and
    // trailing choices.
    view = finder.findRequiredView(source, R.id.header_healthcare, "field 'header_healthcare'");
    target.header_healthcare = finder.castView(view, R.id.header_healthcare, "field 'header_healthcare'");
    view = finder.findRequiredView(source, R.id.hc_Other_freeForm, "field 'hc_Other_freeForm'");
    target.hc_Other_freeForm = finder.castView(view, R.id.hc_Other_freeForm, "field 'hc_Other_freeForm'");
    view = finder.findRequiredView(source, R.id.hc_Arabic, "field 'hc_Arabic'");
    target.hc_Arabic = finder.castView(view, R.id.hc_Arabic, "field 'hc_Arabic'");
    view = finder.findRequiredView(source, R.id.hc_Armenian, "field 'hc_Armenian'");
    target.hc_Armenian = finder.castView(view, R.id.hc_Armenian, "field 'hc_Armenian'");
    view = finder.findRequiredView(source, R.id.hc_Cambodian, "field 'hc_Cambodian'");
    target.hc_Cambodian = finder.castView(view, R.id.hc_Cambodian, "field 'hc_Cambodian'");
    view = finder.findRequiredView(source, R.id.hc_Chinese, "field 'hc_Chinese'");
    target.hc_Chinese = finder.castView(view, R.id.hc_Chinese, "field 'hc_Chinese'");
    view = finder.findRequiredView(source, R.id.hc_English, "field 'hc_English'");
    target.hc_English = finder.castView(view, R.id.hc_English, "field 'hc_English'");
    view = finder.findRequiredView(source, R.id.hc_French, "field 'hc_French'");
    target.hc_French = finder.castView(view, R.id.hc_French, "field 'hc_French'");
    view = finder.findRequiredView(source, R.id.hc_Hebrew, "field 'hc_Hebrew'");
    target.hc_Hebrew = finder.castView(view, R.id.hc_Hebrew, "field 'hc_Hebrew'");
    view = finder.findRequiredView(source, R.id.hc_Hmong, "field 'hc_Hmong'");
    target.hc_Hmong = finder.castView(view, R.id.hc_Hmong, "field 'hc_Hmong'");
    view = finder.findRequiredView(source, R.id.hc_Ilocano, "field 'hc_Ilocano'");
    target.hc_Ilocano = finder.castView(view, R.id.hc_Ilocano, "field 'hc_Ilocano'");
    view = finder.findRequiredView(source, R.id.hc_Italian, "field 'hc_Italian'");
    target.hc_Italian = finder.castView(view, R.id.hc_Italian, "field 'hc_Italian'");
    view = finder.findRequiredView(source, R.id.hc_Japanese, "field 'hc_Japanese'");
    target.hc_Japanese = finder.castView(view, R.id.hc_Japanese, "field 'hc_Japanese'");
    view = finder.findRequiredView(source, R.id.hc_Korean, "field 'hc_Korean'");
    target.hc_Korean = finder.castView(view, R.id.hc_Korean, "field 'hc_Korean'");
    view = finder.findRequiredView(source, R.id.hc_Lao, "field 'hc_Lao'");
    target.hc_Lao = finder.castView(view, R.id.hc_Lao, "field 'hc_Lao'");
    view = finder.findRequiredView(source, R.id.hc_Polish, "field 'hc_Polish'");
    target.hc_Polish = finder.castView(view, R.id.hc_Polish, "field 'hc_Polish'");
    view = finder.findRequiredView(source, R.id.hc_Portuguese, "field 'hc_Portuguese'");
    target.hc_Portuguese = finder.castView(view, R.id.hc_Portuguese, "field 'hc_Portuguese'");
    view = finder.findRequiredView(source, R.id.hc_Russian, "field 'hc_Russian'");
    target.hc_Russian = finder.castView(view, R.id.hc_Russian, "field 'hc_Russian'");
    view = finder.findRequiredView(source, R.id.hc_Samoan, "field 'hc_Samoan'");
    target.hc_Samoan = finder.castView(view, R.id.hc_Samoan, "field 'hc_Samoan'");
    view = finder.findRequiredView(source, R.id.hc_ASL, "field 'hc_ASL'");
    target.hc_ASL = finder.castView(view, R.id.hc_ASL, "field 'hc_ASL'");
    view = finder.findRequiredView(source, R.id.hc_Spanish, "field 'hc_Spanish'");
    target.hc_Spanish = finder.castView(view, R.id.hc_Spanish, "field 'hc_Spanish'");
    view = finder.findRequiredView(source, R.id.hc_Tagalog, "field 'hc_Tagalog'");
    target.hc_Tagalog = finder.castView(view, R.id.hc_Tagalog, "field 'hc_Tagalog'");
    view = finder.findRequiredView(source, R.id.hc_Thai, "field 'hc_Thai'");
    target.hc_Thai = finder.castView(view, R.id.hc_Thai, "field 'hc_Thai'");
    view = finder.findRequiredView(source, R.id.hc_Turkish, "field 'hc_Turkish'");
    target.hc_Turkish = finder.castView(view, R.id.hc_Turkish, "field 'hc_Turkish'");
    view = finder.findRequiredView(source, R.id.hc_Vietnamese, "field 'hc_Vietnamese'");
    target.hc_Vietnamese = finder.castView(view, R.id.hc_Vietnamese, "field 'hc_Vietnamese'");
    view = finder.findRequiredView(source, R.id.hc_Other, "field 'hc_Other'");
    target.hc_Other = finder.castView(view, R.id.hc_Other, "field 'hc_Other'");
    view = finder.findRequiredView(source, R.id.hc_Do, "field 'hc_Do'");
    target.hc_Do = finder.castView(view, R.id.hc_Do, "field 'hc_Do'");
    view = finder.findRequiredView(source, R.id.hc_Unavailable, "field 'hc_Unavailable'");
    target.hc_Unavailable = finder.castView(view, R.id.hc_Unavailable, "field 'hc_Unavailable'");
    view = finder.findRequiredView(source, R.id.hc_Declined, "field 'hc_Declined'");
    target.hc_Declined = finder.castView(view, R.id.hc_Declined, "field 'hc_Declined'");
    // The hi_ group is preceded by two header views, header_instruction and
    // header_instruction_disclaimer. Like hc_, it has no language holder and then repeats the same
    // language sequence.
    view = finder.findRequiredView(source, R.id.header_instruction, "field 'header_instruction'");
    target.header_instruction = finder.castView(view, R.id.header_instruction, "field 'header_instruction'");
    view = finder.findRequiredView(source, R.id.header_instruction_disclaimer, "field 'header_instruction_disclaimer'");
    target.header_instruction_disclaimer = finder.castView(view, R.id.header_instruction_disclaimer, "field 'header_instruction_disclaimer'");
    view = finder.findRequiredView(source, R.id.hi_Other_freeForm, "field 'hi_Other_freeForm'");
    target.hi_Other_freeForm = finder.castView(view, R.id.hi_Other_freeForm, "field 'hi_Other_freeForm'");
    view = finder.findRequiredView(source, R.id.hi_Arabic, "field 'hi_Arabic'");
    target.hi_Arabic = finder.castView(view, R.id.hi_Arabic, "field 'hi_Arabic'");
    view = finder.findRequiredView(source, R.id.hi_Armenian, "field 'hi_Armenian'");
    target.hi_Armenian = finder.castView(view, R.id.hi_Armenian, "field 'hi_Armenian'");
    view = finder.findRequiredView(source, R.id.hi_Cambodian, "field 'hi_Cambodian'");
    target.hi_Cambodian = finder.castView(view, R.id.hi_Cambodian, "field 'hi_Cambodian'");
    view = finder.findRequiredView(source, R.id.hi_Chinese, "field 'hi_Chinese'");
    target.hi_Chinese = finder.castView(view, R.id.hi_Chinese, "field 'hi_Chinese'");
    view = finder.findRequiredView(source, R.id.hi_English, "field 'hi_English'");
    target.hi_English = finder.castView(view, R.id.hi_English, "field 'hi_English'");
    view = finder.findRequiredView(source, R.id.hi_French, "field 'hi_French'");
    target.hi_French = finder.castView(view, R.id.hi_French, "field 'hi_French'");
    view = finder.findRequiredView(source, R.id.hi_Hebrew, "field 'hi_Hebrew'");
    target.hi_Hebrew = finder.castView(view, R.id.hi_Hebrew, "field 'hi_Hebrew'");
    view = finder.findRequiredView(source, R.id.hi_Hmong, "field 'hi_Hmong'");
    target.hi_Hmong = finder.castView(view, R.id.hi_Hmong, "field 'hi_Hmong'");
    view = finder.findRequiredView(source, R.id.hi_Ilocano, "field 'hi_Ilocano'");
    target.hi_Ilocano = finder.castView(view, R.id.hi_Ilocano, "field 'hi_Ilocano'");
    view = finder.findRequiredView(source, R.id.hi_Italian, "field 'hi_Italian'");
    target.hi_Italian = finder.castView(view, R.id.hi_Italian, "field 'hi_Italian'");
    view = finder.findRequiredView(source, R.id.hi_Japanese, "field 'hi_Japanese'");
    target.hi_Japanese = finder.castView(view, R.id.hi_Japanese, "field 'hi_Japanese'");
    view = finder.findRequiredView(source, R.id.hi_Korean, "field 'hi_Korean'");
    target.hi_Korean = finder.castView(view, R.id.hi_Korean, "field 'hi_Korean'");
    view = finder.findRequiredView(source, R.id.hi_Lao, "field 'hi_Lao'");
    target.hi_Lao = finder.castView(view, R.id.hi_Lao, "field 'hi_Lao'");
    view = finder.findRequiredView(source, R.id.hi_Polish, "field 'hi_Polish'");
    target.hi_Polish = finder.castView(view, R.id.hi_Polish, "field 'hi_Polish'");
    view = finder.findRequiredView(source, R.id.hi_Portuguese, "field 'hi_Portuguese'");
    target.hi_Portuguese = finder.castView(view, R.id.hi_Portuguese, "field 'hi_Portuguese'");
    view = finder.findRequiredView(source, R.id.hi_Russian, "field 'hi_Russian'");
    target.hi_Russian = finder.castView(view, R.id.hi_Russian, "field 'hi_Russian'");
    view = finder.findRequiredView(source, R.id.hi_Samoan, "field 'hi_Samoan'");
    target.hi_Samoan = finder.castView(view, R.id.hi_Samoan, "field 'hi_Samoan'");
    view = finder.findRequiredView(source, R.id.hi_ASL, "field 'hi_ASL'");
    target.hi_ASL = finder.castView(view, R.id.hi_ASL, "field 'hi_ASL'");
    view = finder.findRequiredView(source, R.id.hi_Spanish, "field 'hi_Spanish'");
    target.hi_Spanish = finder.castView(view, R.id.hi_Spanish, "field 'hi_Spanish'");
    view = finder.findRequiredView(source, R.id.hi_Tagalog, "field 'hi_Tagalog'");
    target.hi_Tagalog = finder.castView(view, R.id.hi_Tagalog, "field 'hi_Tagalog'");
    view = finder.findRequiredView(source, R.id.hi_Thai, "field 'hi_Thai'");
    target.hi_Thai = finder.castView(view, R.id.hi_Thai, "field 'hi_Thai'");
    view = finder.findRequiredView(source, R.id.hi_Turkish, "field 'hi_Turkish'");
    target.hi_Turkish = finder.castView(view, R.id.hi_Turkish, "field 'hi_Turkish'");
    view = finder.findRequiredView(source, R.id.hi_Vietnamese, "field 'hi_Vietnamese'");
    target.hi_Vietnamese = finder.castView(view, R.id.hi_Vietnamese, "field 'hi_Vietnamese'");
    view = finder.findRequiredView(source, R.id.hi_Other, "field 'hi_Other'");
    target.hi_Other = finder.castView(view, R.id.hi_Other, "field 'hi_Other'");
    view = finder.findRequiredView(source, R.id.hi_Do, "field 'hi_Do'");
    target.hi_Do = finder.castView(view, R.id.hi_Do, "field 'hi_Do'");
    view = finder.findRequiredView(source, R.id.hi_Unavailable, "field 'hi_Unavailable'");
    target.hi_Unavailable = finder.castView(view, R.id.hi_Unavailable, "field 'hi_Unavailable'");
    view = finder.findRequiredView(source, R.id.hi_Declined, "field 'hi_Declined'");
    target.hi_Declined = finder.castView(view, R.id.hi_Declined, "field 'hi_Declined'");
    // The header_afs view comes first. Each afs_ option after it is bound as a pair: the option
    // view and a companion whose id and field end in _d.
    view = finder.findRequiredView(source, R.id.header_afs, "field 'header_afs'");
    target.header_afs = finder.castView(view, R.id.header_afs, "field 'header_afs'");
    view = finder.findRequiredView(source, R.id.afs_braille, "field 'afs_braille'");
    target.afs_braille = finder.castView(view, R.id.afs_braille, "field 'afs_braille'");
    view = finder.findRequiredView(source, R.id.afs_braille_d, "field 'afs_braille_d'");
    target.afs_braille_d = finder.castView(view, R.id.afs_braille_d, "field 'afs_braille_d'");
    view = finder.findRequiredView(source, R.id.afs_large_print, "field 'afs_large_print'");
    target.afs_large_print = finder.castView(view, R.id.afs_large_print, "field 'afs_large_print'");
    view = finder.findRequiredView(source, R.id.afs_large_print_d, "field 'afs_large_print_d'");
    target.afs_large_print_d = finder.castView(view, R.id.afs_large_print_d, "field 'afs_large_print_d'");
    view = finder.findRequiredView(source, R.id.afs_label_electronic, "field 'afs_label_electronic'");
    target.afs_label_electronic = finder.castView(view, R.id.afs_label_electronic, "field 'afs_label_electronic'");
    view = finder.findRequiredView(source, R.id.afs_label_electronic_d, "field 'afs_label_electronic_d'");
    target.afs_label_electronic_d = finder.castView(view, R.id.afs_label_electronic_d, "field 'afs_label_electronic_d'");
    // The email entry bound here and the afs_label_electronic_email_label bound near the top of
    // bind belong together. A layout change has to keep both ids present.
    view = finder.findRequiredView(source, R.id.afs_label_electronic_email, "field 'afs_label_electronic_email'");
    target.afs_label_electronic_email = finder.castView(view, R.id.afs_label_electronic_email, "field 'afs_label_electronic_email'");
    // The id here ends in _asl while the field and description do not. A failure therefore names
    // afs_label_encrypted_audio_cd, but the id that must be present in the layout is
    // afs_label_encrypted_audio_cd_asl.
    view = finder.findRequiredView(source, R.id.afs_label_encrypted_audio_cd_asl, "field 'afs_label_encrypted_audio_cd'");
    target.afs_label_encrypted_audio_cd = finder.castView(view, R.id.afs_label_encrypted_audio_cd_asl, "field 'afs_label_encrypted_audio_cd'");
    // Same id-to-field mapping as the line above, with the _d suffix: the layout id is
    // afs_label_encrypted_audio_cd_asl_d and the field is afs_label_encrypted_audio_cd_d.
    view = finder.findRequiredView(source, R.id.afs_label_encrypted_audio_cd_asl_d, "field 'afs_label_encrypted_audio_cd_d'");
    target.afs_label_encrypted_audio_cd_d = finder.castView(view, R.id.afs_label_encrypted_audio_cd_asl_d, "field 'afs_label_encrypted_audio_cd_d'");
    view = finder.findRequiredView(source, R.id.afs_label_audio_cd, "field 'afs_label_audio_cd'");
    target.afs_label_audio_cd = finder.castView(view, R.id.afs_label_audio_cd, "field 'afs_label_audio_cd'");
    view = finder.findRequiredView(source, R.id.afs_label_audio_cd_d, "field 'afs_label_audio_cd_d'");
    target.afs_label_audio_cd_d = finder.castView(view, R.id.afs_label_audio_cd_d, "field 'afs_label_audio_cd_d'");
    view = finder.findRequiredView(source, R.id.afs_label_text_to_asl, "field 'afs_label_text_to_asl'");
    target.afs_label_text_to_asl = finder.castView(view, R.id.afs_label_text_to_asl, "field 'afs_label_text_to_asl'");
    view = finder.findRequiredView(source, R.id.afs_label_text_to_asl_d, "field 'afs_label_text_to_asl_d'");
    target.afs_label_text_to_asl_d = finder.castView(view, R.id.afs_label_text_to_asl_d, "field 'afs_label_text_to_asl_d'");
    // The opt-out entries map _asl ids onto fields without that suffix, as the encrypted audio
    // entries do. The error text names the field, not the id.
    view = finder.findRequiredView(source, R.id.afs_label_opt_out_asl, "field 'afs_label_opt_out'");
    target.afs_label_opt_out = finder.castView(view, R.id.afs_label_opt_out_asl, "field 'afs_label_opt_out'");
    view = finder.findRequiredView(source, R.id.afs_label_opt_out_asl_d, "field 'afs_label_opt_out_d'");
    target.afs_label_opt_out_d = finder.castView(view, R.id.afs_label_opt_out_asl_d, "field 'afs_label_opt_out_d'");
    // The line view is stored without castView, so the field receives the plain View that the
    // finder returned.
    view = finder.findRequiredView(source, R.id.afs_label_opt_out_asl_line, "field 'afs_label_opt_out_line'");
    target.afs_label_opt_out_line = view;
    // The description names both the field and the click method because this one lookup serves two
    // purposes. A missing id reports both in the same message.
    view = finder.findRequiredView(source, R.id.spokenLang, "field 'mSpokenLangKvv' and method 'onSpokenLanguageClick'");
    target.mSpokenLangKvv = finder.castView(view, R.id.spokenLang, "field 'mSpokenLangKvv'");
    // The listener is set on the local view, which is the same object just stored in
    // mSpokenLangKvv. ButterKnife's debouncing listener ignores further clicks until a re-enable
    // task posted to the view has run. That flag is shared by all its listeners, so a second quick
    // tap on any debounced view in the same window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The clicked view v is not passed on. The fragment method takes no arguments and reads
        // whatever state it needs from its own bound fields.
        target.onSpokenLanguageClick();
      }
    });
    // Same field-plus-handler pattern as the spoken language view, for the written language view
    // and onWrittenLanguageClick.
    view = finder.findRequiredView(source, R.id.writtenLang, "field 'mWrittenLangKvv' and method 'onWrittenLanguageClick'");
    target.mWrittenLangKvv = finder.castView(view, R.id.writtenLang, "field 'mWrittenLangKvv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // As with the spoken language handler, only the target method runs; the click argument is
        // unused.
        target.onWrittenLanguageClick();
      }
    });
    // The send view is stored in txtSend and wired to onSaveClicked. Because the debounce flag is
    // shared, a Cancel tap made in the same short window right after Save is ignored.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onSaveClicked'");
    target.txtSend = finder.castView(view, R.id.txtSend, "field 'txtSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The click is forwarded to the fragment's save handler. The handler can rely on every
        // field above being set, because listeners exist only once bind has got past every earlier
        // lookup.
        target.onSaveClicked();
      }
    });
    // The four free-form error views are bound after the listeners. If one of their ids is
    // missing, the click listeners above are already attached while these fields remain null.
    view = finder.findRequiredView(source, R.id.wl_Other_freeForm_err, "field 'wl_Other_freeForm_err'");
    target.wl_Other_freeForm_err = finder.castView(view, R.id.wl_Other_freeForm_err, "field 'wl_Other_freeForm_err'");
    view = finder.findRequiredView(source, R.id.sl_Other_freeForm_err, "field 'sl_Other_freeForm_err'");
    target.sl_Other_freeForm_err = finder.castView(view, R.id.sl_Other_freeForm_err, "field 'sl_Other_freeForm_err'");
    view = finder.findRequiredView(source, R.id.hc_Other_freeForm_err, "field 'hc_Other_freeForm_err'");
    target.hc_Other_freeForm_err = finder.castView(view, R.id.hc_Other_freeForm_err, "field 'hc_Other_freeForm_err'");
    view = finder.findRequiredView(source, R.id.hi_Other_freeForm_err, "field 'hi_Other_freeForm_err'");
    target.hi_Other_freeForm_err = finder.castView(view, R.id.hi_Other_freeForm_err, "field 'hi_Other_freeForm_err'");
    // The cancel view gets only a click listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Forwards the debounced cancel click to the fragment with no arguments.
        target.onCancelClicked();
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order. It does not remove the click listeners
   * from the views. Calling it on a target that was never bound just sets fields that are already
   * null.
   */
  @Override
  public void unbind(T target) {
    // Clearing starts with the top-level views, fragment_real and the email label, which were also
    // the first two fields bound.
    target.fragment_real = null;
    target.afs_label_electronic_email_label = null;
    // The wl_ group is cleared here in the same sequence as in bind, from the holder through the
    // languages to the trailing choices.
    target.wl_language = null;
    target.wl_Other_freeForm = null;
    target.wl_Arabic = null;
    target.wl_Armenian = null;
    target.wl_Cambodian = null;
    target.wl_Chinese = null;
    target.wl_English = null;
    target.wl_French = null;
    target.wl_Hebrew = null;
    target.wl_Hmong = null;
    target.wl_Ilocano = null;
    target.wl_Italian = null;
    target.wl_Japanese = null;
    target.wl_Korean = null;
    target.wl_Lao = null;
    target.wl_Polish = null;
    target.wl_Portuguese = null;
    target.wl_Russian = null;
    target.wl_Samoan = null;
    target.wl_ASL = null;
    target.wl_Spanish = null;
    target.wl_Tagalog = null;
    target.wl_Thai = null;
    target.wl_Turkish = null;
    target.wl_Vietnamese = null;
    target.wl_Other = null;
    target.wl_Do = null;
    target.wl_Unavailable = null;
    target.wl_Declined = null;
    // The sl_ group is cleared, mirroring its binding in bind.
    target.sl_language = null;
    target.sl_Other_freeForm = null;
    target.sl_Arabic = null;
    target.sl_Armenian = null;
    target.sl_Cambodian = null;
    target.sl_Chinese = null;
    target.sl_English = null;
    target.sl_French = null;
    target.sl_Hebrew = null;
    target.sl_Hmong = null;
    target.sl_Ilocano = null;
    target.sl_Italian = null;
    target.sl_Japanese = null;
    target.sl_Korean = null;
    target.sl_Lao = null;
    target.sl_Polish = null;
    target.sl_Portuguese = null;
    target.sl_Russian = null;
    target.sl_Samoan = null;
    target.sl_ASL = null;
    target.sl_Spanish = null;
    target.sl_Tagalog = null;
    target.sl_Thai = null;
    target.sl_Turkish = null;
    target.sl_Vietnamese = null;
    target.sl_Other = null;
    target.sl_Do = null;
    target.sl_Unavailable = null;
    target.sl_Declined = null;
    // The proficiency holder and its eth_radio answer views are cleared.
    target.englishProficiency = null;
    target.eth_radioveryWell = null;
    target.eth_radiowell = null;
    target.eth_radionotWell = null;
    target.eth_radionotAtAll = null;
    target.eth_radiodeclined = null;
    target.eth_radiounavailable = null;
    // The interpreter header and its answer views are cleared, including radio_ip_unavailable.
    target.header_interpreter = null;
    target.ip_yes = null;
    target.ip_no = null;
    target.ip_dont_know = null;
    target.ip_declined = null;
    target.radio_ip_unavailable = null;
    // The hc_ group is cleared. As in bind, it has a header but no language holder field.
    target.header_healthcare = null;
    target.hc_Other_freeForm = null;
    target.hc_Arabic = null;
    target.hc_Armenian = null;
    target.hc_Cambodian = null;
    target.hc_Chinese = null;
    target.hc_English = null;
    target.hc_French = null;
    target.hc_Hebrew = null;
    target.hc_Hmong = null;
    target.hc_Ilocano = null;
    target.hc_Italian = null;
    target.hc_Japanese = null;
    target.hc_Korean = null;
    target.hc_Lao = null;
    target.hc_Polish = null;
    target.hc_Portuguese = null;
    target.hc_Russian = null;
    target.hc_Samoan = null;
    target.hc_ASL = null;
    target.hc_Spanish = null;
    target.hc_Tagalog = null;
    target.hc_Thai = null;
    target.hc_Turkish = null;
    target.hc_Vietnamese = null;
    target.hc_Other = null;
    target.hc_Do = null;
    target.hc_Unavailable = null;
    target.hc_Declined = null;
    // The hi_ group is cleared together with its two header views.
    target.header_instruction = null;
    target.header_instruction_disclaimer = null;
    target.hi_Other_freeForm = null;
    target.hi_Arabic = null;
    target.hi_Armenian = null;
    target.hi_Cambodian = null;
    target.hi_Chinese = null;
    target.hi_English = null;
    target.hi_French = null;
    target.hi_Hebrew = null;
    target.hi_Hmong = null;
    target.hi_Ilocano = null;
    target.hi_Italian = null;
    target.hi_Japanese = null;
    target.hi_Korean = null;
    target.hi_Lao = null;
    target.hi_Polish = null;
    target.hi_Portuguese = null;
    target.hi_Russian = null;
    target.hi_Samoan = null;
    target.hi_ASL = null;
    target.hi_Spanish = null;
    target.hi_Tagalog = null;
    target.hi_Thai = null;
    target.hi_Turkish = null;
    target.hi_Vietnamese = null;
    target.hi_Other = null;
    target.hi_Do = null;
    target.hi_Unavailable = null;
    target.hi_Declined = null;
    // The afs_ option views and their _d companions are cleared in pairs, in the same order they
    // were bound.
    target.header_afs = null;
    target.afs_braille = null;
    target.afs_braille_d = null;
    target.afs_large_print = null;
    target.afs_large_print_d = null;
    target.afs_label_electronic = null;
    target.afs_label_electronic_d = null;
    target.afs_label_electronic_email = null;
    target.afs_label_encrypted_audio_cd = null;
    target.afs_label_encrypted_audio_cd_d = null;
    target.afs_label_audio_cd = null;
    target.afs_label_audio_cd_d = null;
    target.afs_label_text_to_asl = null;
    target.afs_label_text_to_asl_d = null;
    target.afs_label_opt_out = null;
    target.afs_label_opt_out_d = null;
    // The plain View stored without a cast is cleared like the others.
    target.afs_label_opt_out_line = null;
    // The two language views and the send view are cleared. Their click listeners stay attached to
    // the view objects.
    target.mSpokenLangKvv = null;
    target.mWrittenLangKvv = null;
    target.txtSend = null;
    // The four free-form error views bound last are cleared last, which keeps this list aligned
    // with bind.
    target.wl_Other_freeForm_err = null;
    target.sl_Other_freeForm_err = null;
    target.hc_Other_freeForm_err = null;
    target.hi_Other_freeForm_err = null;
  }
}
