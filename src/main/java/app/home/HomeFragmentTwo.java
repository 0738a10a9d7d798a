package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.like.likecard.databinding.FragmentShAccountBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import app.callbacks.SettingsFetcher;
import app.callbacks.UserRepository;
import p7.GiftImagesAdapter;
import ui.competition.ProfileViewModel;

/**
 * The game account tab: the player's name, guesses left, their guesses won, lost and pending, the
 * gifts they won, and the ways to "my gifts" and the guesses log.
 */
public class HomeFragmentTwo extends Fragment {
    public FragmentShAccountBinding binding;
    public ProfileViewModel viewModel;
    public final GiftImagesAdapter giftImagesAdapter = new GiftImagesAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShAccountBinding.inflate(inflater, container, false);
        HomeActivity activity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.listImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.listImages.setAdapter(giftImagesAdapter);
        viewModel.board.observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 5));
        binding.btn.setOnClickListener(v -> Pages.show(activity, new MyGiftsFragment()));
        binding.btn2.setOnClickListener(v -> Pages.show(activity, new GuessesLogFragment()));
        binding.terms.setOnClickListener(v -> SettingsFetcher.loadSettingsFor(activity, "terms"));
        binding.back.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());
        UserRepository.INSTANCE.reload(activity, user -> {
            binding.accountName.setText(user.getDisplayName());
            if (user.getPhotoUrl() != null) Glide.with(binding.avatar).load(user.getPhotoUrl()).into(binding.avatar);
        });
        viewModel.loadBoard(activity);
        return binding.getRoot();
    }
}
