/*
 * Lists the user's gifts from GiftsViewModel, using the same pattern as the other fragments.
 * onAttach registers the fragment on the activity lifecycle, whose onCreate(LifecycleOwner) builds
 * the view model, adapter and observer before onCreateView runs. onCreateView wires
 * MyGiftsScrollListener for paging and refresh. It loads only when no gifts value is held yet, so
 * a recreated view reuses data already loaded.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.like.likecard.R;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.databinding.FragmentShMyGiftsBinding;
import com.like.likecard.shooot.ui.activities.HomeActivity;

import adapters.GiftsAdapter;
import handlers.ViewClickHandler;
import ui.competition.GiftsViewModel;

/**
 * Shows the gifts of the user, with paging and swipe-to-refresh.
 */
public class MyGiftsFragment extends Fragment implements DefaultLifecycleObserver {

    public FragmentShMyGiftsBinding binding;
    public GiftsAdapter myGiftsAdapter;
    public GiftsViewModel viewModel;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        requireActivity().getLifecycle().addObserver((DefaultLifecycleObserver)this);
    }

    @Override
    public void onCreate(final LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(GiftsViewModel.class);

        // The host activity is expected to be a HomeActivity
        HomeActivity activity = (HomeActivity) requireActivity();

        // Made once per fragment, so a recreated view reattaches the same adapter and its items.
        myGiftsAdapter = new GiftsAdapter(this);

        // The fragment owns this observation; ScreenDataObserver with mode 10 applies each gifts
        // value.
        viewModel.gifts.observe(this, new ScreenDataObserver(this, 10));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        binding = (FragmentShMyGiftsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sh_my_gifts, viewGroup, false);
        binding.scrollAll.setOnScrollChangeListener(new MyGiftsScrollListener(this));

        binding.listOrders.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listOrders.setAdapter(myGiftsAdapter);

        // The spinner is shown at once and stays shown while the first page loads, if it is not yet held.
        binding.swipeRefresh.setRefreshing(viewModel.gifts.getValue() == null);
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#FD9521"));
        binding.swipeRefresh.setOnRefreshListener(new MyGiftsScrollListener(this));

        // A view recreated while the view model still holds gifts does not fetch again.
        if (viewModel.gifts.getValue() == null) {
            // The cast requires the host activity to be an SHActivity.
            viewModel.load((SHActivity)this.requireActivity());
        }

        binding.back.setOnClickListener(new ViewClickHandler(this, 4));

        return binding.getRoot();
    }

    /**
     * Removes the observer added in onAttach, so the activity lifecycle no longer calls into this
     * fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        requireActivity().getLifecycle().removeObserver((DefaultLifecycleObserver)this);
    }
}
