/*
 * Shows a single PDF under a custom action bar that offers close and download or share. The static
 * factories build three launch shapes: a File, a referral code with service type and user name, or
 * an rx id with primary key. onCreate reads these from the intent with Dart and sets up the action
 * bar, whose title getPdfTitle derives from the same fields. It then adds one PdfViewerFragment
 * configured for the chosen source. The fragment reads the title back through TitleProvider, and
 * the download icon delegates to that fragment.
 */
package com.welrato.ui.pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.welrato.Henson;
import com.welrato.R;
import com.welrato.ui.base.BaseActivity;
import com.welrato.utils.Utils;

import java.io.File;

public class PdfViewerActivity extends BaseActivity implements PdfViewerFragment.TitleProvider {

    /**
     * Launch values filled by Dart.inject from the intent extras; which of them are non-null
     * decides both the title and the fragment's source.
     */
    File pdfFile;
    String rxId;
    String primaryKey;

    String pdfReferralKey;

    String serviceType;

    String userName;

    @BindColor(R.color.section_bg_color)
    int actionBarBackgroundColor;

    @Bind(R.id.iv_download_pdf)
    ImageView downloadPdfView;

    @Bind(R.id.tv_actionbar_title)
    TextView actionbarTitleTextView;

    /**
     * Builds the intent for creating PDF view using a file already downloaded
     */
    public static Intent createPdfIntent(final Context context, final File pdfFile) {
        return Henson.with(context).gotoPdfViewerActivity().pdfFile(pdfFile).build();
    }

    /**
     * Builds the intent for loading PDF view using the api data
     */
    public static Intent createRxIntent(final Context context, final String rxId, final String primaryKey) {
        return Henson.with(context).gotoPdfViewerActivity().rxId(rxId).primaryKey(primaryKey).build();
    }

    /**
     * The referral code travels under the pdfReferralKey extra, and onCreate later passes it to
     * the fragment as referralCode.
     */
    public static Intent createReferralIntent(final Context context, final String referralCode, final String serviceType, final String userName) {
        return Henson.with(context).gotoPdfViewerActivity().pdfReferralKey(referralCode).serviceType(serviceType).userName(userName).build();
    }

    /**
     * The file's own name wins when a file was passed. Otherwise userName decides. With a
     * userName, the title joins userName, serviceType lower-cased and passed through
     * Utils.capitalizeFirstLetter, and pdf, separated by dots, so serviceType must then be
     * non-null. Without one, the title is rxId followed by .pdf; for example, rxId 42 gives
     * 42.pdf.
     */
    @Override
    public String getPdfTitle() {
        String pdfTitle;

        if(pdfFile != null) {
            pdfTitle = pdfFile.getName();
        } else {
            // The title is not passed so it is constructed from rxId/userName
            if (userName != null) {
                pdfTitle = userName + "." + Utils.capitalizeFirstLetter(serviceType.toLowerCase()) + "."  + "pdf";
            } else {
                pdfTitle = rxId + "." + "pdf";
            }
        }

        return pdfTitle;
    }

    /**
     * Must run after Dart.inject, because the title set here reads the injected fields.
     */
    public void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.pdf_actionbar);
        final View customView = actionBar.getCustomView();
        // The custom action-bar view is bound on its own, with that view as the source. Binding
        // also fills actionBarBackgroundColor, so the background is set after it.
        butterknife.ButterKnife.bind(this, customView);
        actionBar.setBackgroundDrawable(new ColorDrawable(actionBarBackgroundColor));
        actionbarTitleTextView.setText(getPdfTitle());
        configureActionBar(customView, actionBar);
    }

    /**
     * Shows only the custom view, hiding home and title. The custom view's parent is cast to an
     * AppCompat Toolbar, and its insets are zeroed so the custom view spans the full width.
     */
    public void configureActionBar(final View customView, final ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        final androidx.appcompat.widget.Toolbar parent = (androidx.appcompat.widget.Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }

    @OnClick(R.id.tv_cancel_pdf) void onClickClose() {
        finish();
    }

    @OnClick(R.id.iv_download_pdf) void onClickDownload() {
        // The fragment is looked up by its container id; the instanceof check also covers an empty
        // container, where findFragmentById returns null.
        Fragment pdfViewerFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_pdf_viewer);
        if(pdfViewerFragment instanceof PdfViewerFragment) {
            ((PdfViewerFragment)pdfViewerFragment).downloadOrSharePdf();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        // Dart.inject has to come before setupActionBar and before the fragment choice below,
        // since both read the injected fields.
        Dart.inject(this);
        setupActionBar();
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the existing fragment into the container, so
        // a new one is added only on first creation; without this check a rotation would add a
        // second viewer.
        if (fragmentManager.findFragmentById(R.id.fragment_pdf_viewer) == null) {
            PdfViewerFragmentBuilder pdfViewerFragmentBuilder;
            // Source priority is pdfFile, then pdfReferralKey; the rx branch is the fallback
            // whenever neither of the first two is set.
            if (pdfFile != null) {
                pdfViewerFragmentBuilder = new PdfViewerFragmentBuilder().pdfFile(pdfFile);
            } else if (pdfReferralKey != null) {
                pdfViewerFragmentBuilder = new PdfViewerFragmentBuilder().referralCode(pdfReferralKey).serviceType(serviceType).userName(userName);
            } else {
                pdfViewerFragmentBuilder = new PdfViewerFragmentBuilder().rxId(rxId).primaryKey(primaryKey);
            }
            final Fragment fragment = pdfViewerFragmentBuilder.build();
            fragmentManager.beginTransaction().add(R.id.fragment_pdf_viewer, fragment).commit();
        }
    }

}
