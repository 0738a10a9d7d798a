/*
 * Shows the partnership screen. onCreate stores the host HomeActivity. onCreateView inflates the
 * layout, has SettingsRepository load settings into HubCallbacks case 11 for this fragment, and
 * refreshes the toolbar. ContactLinkClickListener reads homeActivity from this fragment.
 */
package app.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.like.likecard.databinding.FragmentKaPartnershipBinding;
import com.like.likecard.karaz.ui.activities.HomeActivity;


import repositories.SettingsRepository;

public class PartnershipFragment extends Fragment {

    public FragmentKaPartnershipBinding binding;
    public HomeActivity homeActivity;

    public PartnershipFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast fails unless the host is a HomeActivity.
        homeActivity = (HomeActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaPartnershipBinding.inflate(inflater, container, false);

        // Listeners
        SettingsRepository.INSTANCE.load(homeActivity, new HubCallbacks(this, 11));

        homeActivity.refreshToolbar();


        return binding.getRoot();
    }
}
