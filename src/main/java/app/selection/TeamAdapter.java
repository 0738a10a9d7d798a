package app.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.ItemShTeamSelectBinding;
import com.like.likecard.shooot.data.model.competition.Team;

import adapters.ShListAdapter;
import app.banner.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Teams to tick in the game's filter; a tap on a row hands its team to onItemClick
 * (ItemClickListener case 4).
 */
public class TeamAdapter extends ShListAdapter {
    public final Function1<Object, Unit> onItemClick;

    public TeamAdapter(Function1<Object, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** The ItemClickListener case of this list's rows. */
    protected int clickType() {
        return 4;
    }

    @Override
    protected ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemShTeamSelectBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ViewBinding b, Object item, int position) {
        ItemShTeamSelectBinding binding = (ItemShTeamSelectBinding) b;
        Team team = (Team) item;
        binding.teamName.setText(team.getName());
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(team.select);
        binding.checkBox.setOnCheckedChangeListener((v, checked) -> team.select = checked);
        binding.getRoot().setOnClickListener(new ItemClickListener(this, position, clickType()));
        Glide.with(binding.teamAvatar).load(team.getLogo()).into(binding.teamAvatar);
    }
}
