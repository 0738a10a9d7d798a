/*
 * Routes a click on the My Competitions screen to one action, chosen by the mode given at
 * construction: 0 scrolls to the top, 1 clears the search text, 2 opens the team filter, and any
 * other value goes back.
 */
package app.home;

import android.view.View;

public final class MyCompetitionsClickListener implements View.OnClickListener {

    public final MyCompetitionsFragment fragment;
    public final int mode;

    public MyCompetitionsClickListener(final MyCompetitionsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                    this.fragment.binding.scrollAll.smoothScrollTo(0, 0);
                    return;
                }
            case 1: {
                    this.fragment.binding.editTextSearch.setText("");
                    return;
                }
            case 2: {
                final MyCompetitionsFragment fragment = this.fragment;
                fragment.filterHelper.show(fragment.activity, fragment, fragment.viewModel, fragment);
                return;
            }
            default: {
                // Unknown modes also end here, so a wrong mode navigates back instead of doing
                // nothing.
                this.fragment.activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
