package app.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.likecard.activities.ReferralsActivity;
import com.like.likecard.likecard.activities.TutorialsActivity;
import com.like.likecard.likecard.models.ReferralItem;
import com.like.likecard.likecard.models.TutorialItem;

import java.util.ArrayList;

/**
 * The referrals log (or, built with the tutorials screen, its video titles): each friend's e-mail, the reward so far, and how far they went (installed,
 * registered, first order).
 */
public final class ReferralsAdapter extends BaseAdapter {
    public final ReferralsActivity activity;
    public final ArrayList items;
    /** Set when the list is the tutorial videos: each row shows a video's title. */
    public TutorialsActivity tutorialsActivity;

    public ReferralsAdapter(ReferralsActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public ReferralsAdapter(TutorialsActivity activity, ArrayList items) {
        this.activity = null;
        this.tutorialsActivity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (tutorialsActivity != null) {
            if (view == null) view = LayoutInflater.from(tutorialsActivity).inflate(R.layout.item_lc_tutorial, parent, false);
            ((TextView) view.findViewById(R.id.title)).setText(((TutorialItem) items.get(position)).title());
            return view;
        }
        if (view == null) view = LayoutInflater.from(activity).inflate(R.layout.item_lc_referral, parent, false);
        ReferralItem item = (ReferralItem) items.get(position);
        ((TextView) view.findViewById(R.id.txt_email)).setText(item.email());
        ((TextView) view.findViewById(R.id.amount)).setText(item.totalBounty() + " " + item.bounty_currency());
        boolean registered = item.is_register().equals("1");
        boolean ordered = item.is_first_order().equals("1");
        ((LinearProgressIndicator) view.findViewById(R.id.progress1)).setProgress(registered ? 100 : 0);
        ((LinearProgressIndicator) view.findViewById(R.id.progress2)).setProgress(ordered ? 100 : 0);
        view.findViewById(R.id.image1).setAlpha(item.is_install().equals("1") ? 1f : 0.3f);
        view.findViewById(R.id.image2).setAlpha(registered ? 1f : 0.3f);
        view.findViewById(R.id.image3).setAlpha(ordered ? 1f : 0.3f);
        return view;
    }
}
