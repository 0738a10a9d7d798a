package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.databinding.FragmentShGiftDetailsBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.hub.HubCallbacks;

import app.payments.results.ActivityResultHandler;

import p7.GoalScorerAdapter;
import ui.competition.ProfileViewModel;

/**
 * One gift the player won: the prize, the match, and its code or the address it is sent to.
 */
public class GiftDetailsFragment extends Fragment {
    public FragmentShGiftDetailsBinding binding;
    public ProfileViewModel viewModel;
    /** The home team's scorers (players1) and the away team's (players2). */
    public final GoalScorerAdapter goalScorerAdapter = new GoalScorerAdapter();
    public final GoalScorerAdapter awayScorerAdapter = new GoalScorerAdapter();
    /** 1 shows the gift's banner. */
    public int mode = 1;
    public int orderId;
    public HomeActivity activity;
    public ActivityResultLauncher launcher;

    /** Opens the gift orderId over "my gifts". */
    public static void open(Fragment from, int orderId) {
        GiftDetailsFragment fragment = new GiftDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        fragment.setArguments(args);
        Pages.show((HomeActivity) from.requireActivity(), fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomeActivity) requireActivity();
        orderId = requireArguments().getInt("orderId");
        // The chosen address comes back to ActivityResultHandler case 4, which sends it for this gift.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(new HubCallbacks(new AddressSelectionHost(this), 4), 4));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShGiftDetailsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.players1.setLayoutManager(new LinearLayoutManager(activity));
        binding.players1.setAdapter(goalScorerAdapter);
        binding.players2.setLayoutManager(new LinearLayoutManager(activity));
        binding.players2.setAdapter(awayScorerAdapter);
        viewModel.giftOrder.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 6));
        binding.back3.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        viewModel.loadGiftOrder(activity, orderId);
        return binding.getRoot();
    }
}
