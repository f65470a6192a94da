/*
 * Full-screen dialog that lists a course's resources and opens the one the member picks. The list
 * travels through the fragment arguments, and onStart gives it to a CourseResourceAdapter with
 * this fragment as the selection listener. A URL resource opens in WebViewLinkActivity. Any other
 * resource is downloaded by id and path through the API client and saved to a file by PdfReports.
 * It then opens in PdfViewerActivity if the path ends in pdf, otherwise in a
 * WebViewDialogFragment. resourcePath links the selection handler to the download callback.
 */
package com.welrato.ui.mycourses;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CourseResourceAdapter;

import app.network.api.HealthEdApi;
import app.pdf.PdfReports;
import app.survey.helpers.DialogUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.CourseResource;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.pdfviewer.PdfViewerActivity;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.utils.Utils;
import com.welrato.viewHolders.CourseResourceVH;
import com.welrato.views.FontTextView;

import api.ApiClient;
import callback.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class CourseResourceFragment extends BaseDialogFragment
        implements CourseResourceVH.OnResourceSelectedListener {

    /**
     * Holds the path of the latest selection. DownloadCallback reads this field when the response
     * arrives instead of capturing the path, so it always sees whatever was selected last.
     */
    private String resourcePath;

    @Bind(R.id.tvTitle)
    public FontTextView mTitleTv;

    @Bind(R.id.rv_list)
    public RecyclerView mListRv;

    private List<CourseResource> resources;

    /**
     * Used by Android to recreate the dialog; the resources come back from the arguments in
     * onCreate.
     */
    public CourseResourceFragment() {
    }

    public CourseResourceFragment(List<CourseResource> resources) {
        this.resources = resources;
        Bundle args = new Bundle();
        // Copied into an ArrayList so the bundle gets a Serializable value; the elements must be
        // Serializable too, and a null list throws here.
        args.putSerializable("resources", new ArrayList<>(resources));
        setArguments(args);
    }

    private void configureDialogWindow() {
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_grey)));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    public static CourseResourceFragment newInstance(List<CourseResource> resources) {
        CourseResourceFragment fragment = new CourseResourceFragment(resources);
        return fragment;
    }

    @Override
    public void onResourceSelected(int id, CourseResource item) {
        // Every path ends in loadingFinished: the URL branch calls it at once, and the download
        // branch calls it in onSuccess or onError.
        loadingStarted();

        if(CourseResource.RESOURCE_TYPE_ID.URL == item.TypeId) {
            // Cleared because no download follows for a URL resource.
            resourcePath = "";
            loadingFinished();
            // The page address is the path after Utils.FileUtils.replaceHttp; the web view title
            // is left empty.
            String path = Utils.FileUtils.replaceHttp(item.Path);
            Intent intent  = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), "", path);
            startActivity(intent);
        } else {
            resourcePath = item.Path;
            // The request runs asynchronously; the id goes as a string alongside the path, and the
            // result comes back through DownloadCallback.
            ApiClient.getInstance().getService().downloadCourseFile(HealthEdApi.healthConnectName, String.valueOf(id), resourcePath)
            .enqueue(new DownloadCallback());
        }

    }

    private class DownloadCallback extends ApiCallback<ResponseBody>
    {
        @Override
        protected void onSuccess(Response<ResponseBody> apiResponse) {
            // Fetched before loadingFinished and checked after it, so the loading state ends even
            // when the dialog is gone.
            Context appContext = getContext();
            loadingFinished();
            // As in onError: the member may have closed the dialog while the file downloaded.
            if (!isContextValid(appContext)) {
                return;
            }

            File file = PdfReports.saveStreamToFile(appContext,
                    apiResponse.body(),
                    resourcePath);

            if(file != null) {
                DialogUtils.showShortToast(appContext, "Download success");
                // The extension is whatever follows the last dot. For "docs/guide.pdf" the dot is
                // at 10, so the substring from 11 is "pdf". With no dot, lastIndexOf gives -1 and
                // the whole path is compared. The comparison is case-sensitive, so "PDF" goes to
                // the web view branch.
                int index = resourcePath.lastIndexOf(".");
                if( resourcePath.substring( index + 1).equals("pdf")) {

                   openPdfViewer(file);

                } else {
                    // Shown as a child dialog over this one, with the saved file's absolute path
                    // as the last argument.
                    WebViewDialogFragment fragment =
                            WebViewDialogFragment.newInstance(14,
                                    0,
                                    2,
                                    "",
                                    file.getAbsolutePath());
                    fragment.show(getChildFragmentManager(), "web_view");
                }
            } else {
                DialogUtils.showShortToast(getContext(), "Failed to download" );
            }
        }

        @Override
        protected void onError(Throwable throwable, String errorCode, int statusCode) {

            // Ends the loading state before the context check, so it ends even if the dialog was
            // closed mid-download.
            loadingFinished();
            Context appContext = getContext();

            if(isContextValid(appContext))
                DialogUtils.showPrefixedLongToast(appContext, errorCode, statusCode);
        }

    }

    private void openPdfViewer(File file) {
        // The file comes from PdfReports.saveStreamToFile in onSuccess, after the context check
        // has passed.
        Intent intent = PdfViewerActivity.createPdfIntent(getContext(), file);
        startActivity(intent);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Course Resources";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureDialogWindow();
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked() {
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set. The unchecked cast assumes the
        // constructor's stored ArrayList.
        resources = (List<CourseResource>) requireArguments().getSerializable("resources");
        // Must run before the dialog is created; theme 0 keeps the default.
        setStyle(STYLE_NO_TITLE,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dialog_container, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        mTitleTv.setText(R.string.resources_title);

        LinearLayoutManager correspondenceLayoutManager = new LinearLayoutManager(getContext());
        mListRv.setLayoutManager(correspondenceLayoutManager);
        // Passing this as the listener sends taps on a resource row to onResourceSelected.
        mListRv.setAdapter(new CourseResourceAdapter(resources, this));
    }
}
