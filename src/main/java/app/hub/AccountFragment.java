package app.hub;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.FragmentKaAccountBinding;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.likecard.models.UserItem;

import repositories.SettingsRepository;

/**
 * The coupons account tab: the signed-in user (or a sign-in button for a guest), favourites,
 * contact us, follow us, partnership, terms, about us and sharing the app.
 */
public class AccountFragment extends Fragment {

    public FragmentKaAccountBinding binding;
    public HomeActivity homeActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = (HomeActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaAccountBinding.inflate(inflater, container, false);
        homeActivity.setToolbarTitle(getString(R.string.account));
        binding.favLayout.setOnClickListener(v -> homeActivity.replaceFragment(HomeActivity.TAB_FAVORITES,
                homeActivity.tabFragment(HomeActivity.TAB_FAVORITES)));
        binding.tcBtn2.setOnClickListener(v -> homeActivity.openFragment(new ContactUsFragment()));
        binding.tcBtn3.setOnClickListener(v -> homeActivity.openFragment(new FollowUsFragment()));
        binding.tcBtn4.setOnClickListener(v -> homeActivity.openFragment(new PartnershipFragment()));
        binding.tcBtn5.setOnClickListener(v -> SettingsRepository.INSTANCE.load(homeActivity, s -> homeActivity.showWebPage(s.getTerms())));
        binding.aboutUsLayout.setOnClickListener(v -> SettingsRepository.INSTANCE.load(homeActivity, s -> homeActivity.showWebPage(s.getAboutus())));
        binding.shareApp.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)), getString(R.string.share))));
        binding.loginBtn.setOnClickListener(v -> startActivity(new Intent().setClassName(homeActivity,
                "com.like.likecard.superapp.activities.LoginActivity")));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserItem user = LikeCardUtilities.getCurrentUser();
        binding.loginBtn.setVisibility(user == null ? View.VISIBLE : View.GONE);
        binding.name.setText(user == null ? getString(R.string.guest) : user.userFirstName + " " + user.userLastName);
        if (user != null) Glide.with(this).load(user.userPicture).into(binding.avatar);
    }
}
