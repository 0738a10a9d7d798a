package app.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.superapp.models.AppItem;

import java.util.List;
import java.util.function.Consumer;

/** The super-app grid: one tile (logo and title) per sub-app; a tap hands the app to onClick. */
public final class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.Tile> {

    private final Activity activity;
    private final List<AppItem> apps;
    private final Consumer<Object> onClick;

    public AppGridAdapter(Activity activity, List<AppItem> apps, Consumer<Object> onClick) {
        this.activity = activity;
        this.apps = apps;
        this.onClick = onClick;
    }

    @Override
    public Tile onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Tile(LayoutInflater.from(activity).inflate(R.layout.item_sa_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Tile tile, int position) {
        AppItem app = apps.get(position);
        tile.title.setText(app.appTitle);
        Glide.with(activity).load(app.appLogo).into(tile.logo);
        tile.itemView.setOnClickListener(v -> onClick.accept(app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static final class Tile extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView title;

        Tile(View view) {
            super(view);
            logo = view.findViewById(R.id.app_logo);
            title = view.findViewById(R.id.app_title);
        }
    }
}
