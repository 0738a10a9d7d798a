/*
 * Shows one full-screen image, given in the arguments as a URL or a drawable resource, and removes
 * itself when the image is tapped. The image is loaded on every resume; without arguments, the
 * fragment closes itself at once by simulating that tap.
 */
package com.lorveza.bot.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorveza.bot.R;

@SuppressWarnings( "deprecation" )
public class ImageFragment extends Fragment {
    ImageView imageView;
    /**
     * Kept so the anonymous listener can pass this fragment to remove().
     */
    ImageFragment fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image, container, false);
        fragment = this;
        imageView = view.findViewById(R.id.fragmentImage);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .remove(fragment).commit();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getImageUrl();
    }

    private void getImageUrl() {
        if (getActivity() != null) {
            // Missing keys fall back to an empty URL and resource 0, which setUrlToImageView
            // treats as nothing to load.
            if (getArguments() != null) {
                String urlImage;
                int resourceImage;
                urlImage = getArguments().getString("Imagedata", "");
                resourceImage = getArguments().getInt("ImageResource", 0);
                setUrlToImageView(urlImage, resourceImage);
            } else
                imageView.performClick();
        }
    }

    /**
     * A non-empty URL takes priority over the resource id; with neither, the view is left
     * unchanged. Glide loads the image into the view asynchronously.
     */
    private void setUrlToImageView(String url, int imageRef)
    {
        RequestBuilder<Drawable> requestBuilder;

        if(!url.isEmpty())
        {
            requestBuilder = Glide.with(getContext()).load(url);
        }
        else if(imageRef != 0)
        {
            requestBuilder = Glide.with(getContext()).load(imageRef);
        }
        else
            return;

        requestBuilder.into(imageView);
    }
}
