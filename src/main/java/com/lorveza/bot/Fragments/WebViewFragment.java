/*
 * Shows a JavaScript-enabled WebView that loads a map search for the first marker, a video call
 * URL, or both, taken from the fragment arguments. A loading bar is shown when a page starts and
 * hidden when it finishes. When both "MarkersList" and "VideoCallUrl" are present, both are loaded
 * in that order, so the video call URL is requested last. The close button removes the fragment
 * with slide animations.
 */
package com.lorveza.bot.Fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.Models.MarkersData;
import com.lorveza.bot.R;

import java.util.ArrayList;

public class WebViewFragment extends Fragment {

    private WebView webView;
    private WebViewFragment fragment;
    private ImageView close;
    private ArrayList<MarkersData> markersList;
    private ContentLoadingProgressBar loadingProgressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        fragment = this;
        webView = (WebView) view.findViewById(R.id.Map_webview);
        close = (ImageView) view.findViewById(R.id.webview_close);
        loadingProgressBar = (ContentLoadingProgressBar)view.findViewById(R.id.webviewLoading);

        // Setting any WebViewClient also keeps followed links inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingProgressBar.hide();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingProgressBar.show();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        GetArguments();

        return view;
    }

    private void GetArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("MarkersList")) {
                markersList = new ArrayList<>();
                // The empty list is replaced at once by the argument's list, which can be null.
                // The check that follows also keeps SetMapLocations from reading index 0 of an
                // empty list.
                markersList = getArguments().getParcelableArrayList("MarkersList");
                if (markersList != null && markersList.size() > 0) {
                    SetMapLocations(markersList);
                }
            }
            if (getArguments().containsKey("VideoCallUrl")) {
                OpenVideoCall(getArguments().getString("VideoCallUrl"));
            }
        }
    }

    private void OpenVideoCall(String url) {
        webView.loadUrl(url);
    }

    // only the first marker is shown on the map
    private void SetMapLocations(ArrayList<MarkersData> markerList) {
        // The location string is URL-encoded before it is appended to the query.
        String url = "http://maps.google.com/maps?q=";
        String Locations;
        // Example: a location of "Main St 5" is encoded to "Main%20St%205" before it is appended
        // to the query.
        Locations = markerList.get(0).getLocation();
        url +=  Uri.encode(Locations);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume; a new listener replaces the old one, and removal is skipped when the
        // fragment has no activity.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,R.anim.slide_down).remove(fragment).commit();
            }
        });
    }
}
