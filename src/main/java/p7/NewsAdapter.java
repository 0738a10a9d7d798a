package p7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import com.like.likecard.databinding.ItemShNewsBinding;
import com.like.likecard.shooot.data.model.news.NewObj;

import adapters.ShListAdapter;

/**
 * News posts; a tap opens the post.
 */
public class NewsAdapter extends ShListAdapter {

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShNewsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShNewsBinding binding = (ItemShNewsBinding) b;
        NewObj news = (NewObj) item;
        binding.newsTitle.setText(Html.fromHtml(news.getTitle().getRendered(), Html.FROM_HTML_MODE_COMPACT));
        binding.newsDate.setText(news.getDate());
        if (news.getFeatured_media_src() != null && !news.getFeatured_media_src().isEmpty())
            Glide.with(binding.imageNews).load(news.getFeatured_media_src()).into(binding.imageNews);
        else
            Glide.with(binding.imageNews).clear(binding.imageNews);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.getLink()))));
    }
}
