package app.overlay;

import androidx.fragment.app.Fragment;

/** A fragment laid over a screen; a modal one keeps the touches it gets. */
public class OverlayFragment extends Fragment {
    public boolean modal;
}
