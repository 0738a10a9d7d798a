/*
 * Shows the contact-us screen inside HomeActivity. onCreate takes the host activity and a
 * fragment-scoped MainViewModel linked to it, and sets the toolbar title. onCreateView inflates
 * the binding, asks ContactUsRepository to load into a ContactUsObserver for this fragment, and
 * hooks the send button to ClickHandler case 5. onCreate must run first, because homeActivity is
 * passed to the repository.
 */
package app.hub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaContactUsBinding;
import com.like.likecard.karaz.ui.activities.HomeActivity;

import handlers.ClickHandler;
import repositories.ContactUsRepository;
import viewmodel.MainViewModel;

public class ContactUsFragment extends Fragment {

    public MainViewModel viewModel;
    public FragmentKaContactUsBinding binding;
    public HomeActivity homeActivity;

    public ContactUsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws when the fragment is not attached, and the cast fails unless the
        // host is a HomeActivity.
        homeActivity = (HomeActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.homeActivity = homeActivity;
        homeActivity.setToolbarTitle(getString(R.string.contact_us));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentKaContactUsBinding.inflate(inflater, container, false);

        // Listeners
        ContactUsRepository.INSTANCE.load(homeActivity, new ContactUsObserver(this));

        binding.sendBtn.setOnClickListener(new ClickHandler(this, 5));


        return binding.getRoot();
    }
}
