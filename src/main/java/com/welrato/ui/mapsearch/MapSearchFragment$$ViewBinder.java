/*
 * Binds MapSearchFragment's view fields to views looked up by id in the given source, attaches
 * click handlers that forward to the fragment's methods, and loads the maps key string into the
 * fragment. The base binder runs first, so inherited fields are set before these. unbind drops the
 * view references again.
 */
package com.welrato.ui.mapsearch;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

/**
 * Binder for MapSearchFragment and any subclass of it, chained onto the binder of BaseFragment.
 */
public class MapSearchFragment$$ViewBinder<T extends MapSearchFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The showList view serves as both a field and a click target. findRequiredView fails with
        // this description if the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.showList, "field 'mMapListTv' and method 'toggleListView'");
        target.mMapListTv = (FontTextView) finder.castView(view, R.id.showList, "field 'mMapListTv'");
        // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.toggleListView();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.imgGps, "field 'mGpsIv' and method 'onClickGPS'");
        target.mGpsIv = (ImageView) finder.castView(view, R.id.imgGps, "field 'mGpsIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickGPS();
            }
        });
        // imgList is wired to the same toggleListView method as showList, so tapping either one
        // flips between map and list.
        view = (View) finder.findRequiredView(source, R.id.imgList, "field 'mListIv' and method 'toggleListView'");
        target.mListIv = (ImageView) finder.castView(view, R.id.imgList, "field 'mListIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.toggleListView();
            }
        });
        // Tapping the search box only records its current text as the old query in the fragment.
        view = (View) finder.findRequiredView(source, R.id.searchBox, "field 'mSearchEditText' and method 'onSearchClicked'");
        target.mSearchEditText = (EditText) finder.castView(view, R.id.searchBox, "field 'mSearchEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
        // The results list and the count label are plain fields with no click handling.
        view = (View) finder.findRequiredView(source, R.id.rv_map_search, "field 'mMapSearchRv'");
        target.mMapSearchRv = (RecyclerView) finder.castView(view, R.id.rv_map_search, "field 'mMapSearchRv'");
        view = (View) finder.findRequiredView(source, R.id.numberOfDocs, "field 'mNumberOfDoctorsTv'");
        target.mNumberOfDoctorsTv = (FontTextView) finder.castView(view, R.id.numberOfDocs, "field 'mNumberOfDoctorsTv'");
        // The filter view is bound only for its click, so no field cast is made.
        view = (View) finder.findRequiredView(source, R.id.filter, "method 'onFilterClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onFilterClicked();
            }
        });
        // The key is read through the context of the source, so it needs no view.
        Context context = finder.getContext(source);
        target.mGoogleMapsApiKey = context.getResources().getString(R.string.google_maps_key);
    }

    /**
     * Clears what bind set, after the base binder has cleared the inherited fields.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling these lets async callbacks in the fragment detect a torn-down view; the string
        // key field is left as it is.
        target.mMapListTv = null;
        target.mGpsIv = null;
        target.mListIv = null;
        target.mSearchEditText = null;
        target.mMapSearchRv = null;
        target.mNumberOfDoctorsTv = null;
    }
}
