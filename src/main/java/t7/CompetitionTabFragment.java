package t7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShComListBinding;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;

import adapters.ShListAdapter;
import ui.competition.CompetitionViewModel;

/**
 * A list tab of the competition screen: it shows its adapter and asks the screen's view model for
 * its data; the observers (ScreenDataObserver) fill the adapter.
 */
public abstract class CompetitionTabFragment extends Fragment {
    public FragmentShComListBinding binding;
    public CompetitionViewModel viewModel;
    public CompetitionActivity activity;

    protected abstract ShListAdapter adapter();

    /** Observes the tab's data and asks for it. */
    protected abstract void load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShComListBinding.inflate(inflater, container, false);
        activity = (CompetitionActivity) requireActivity();
        viewModel = activity.viewModel;
        binding.guessesList.setLayoutManager(new LinearLayoutManager(activity));
        binding.guessesList.setAdapter(adapter());
        binding.scrollUp.setOnClickListener(v -> binding.scrollAll.smoothScrollTo(0, 0));
        binding.progressBar2.setVisibility(View.VISIBLE);
        load();
        return binding.getRoot();
    }
}
