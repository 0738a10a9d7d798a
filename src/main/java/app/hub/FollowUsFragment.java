/*
 * Shows the social-links screen. It does not override Fragment.onCreate. Instead it registers as
 * an observer of the host activity's lifecycle in onAttach and unregisters in onDetach, so its
 * onCreate(LifecycleOwner) sets homeActivity and the toolbar title. onCreateView then asks
 * SettingsRepository to load settings into HubCallbacks case 9 for this fragment.
 */
package app.hub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaFollowUsBinding;
import com.like.likecard.karaz.ui.activities.HomeActivity;


import repositories.SettingsRepository;

public class FollowUsFragment extends Fragment implements DefaultLifecycleObserver {

    public FragmentKaFollowUsBinding binding;
    public HomeActivity homeActivity;

    public FollowUsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

        homeActivity = (HomeActivity) getActivity();
        homeActivity.setToolbarTitle(getString(R.string.follow_us));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKaFollowUsBinding.inflate(inflater, container, false);

        // Listeners
        SettingsRepository.INSTANCE.load(homeActivity, new HubCallbacks(this, 9));


        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Without this removal the activity's lifecycle would keep a reference to this fragment
        // after detach.
        this.requireActivity().getLifecycle().removeObserver(this);
    }
}
