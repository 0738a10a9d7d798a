/*
 * Reacts to navigation destination changes, with kind choosing the behaviour. Kind 0 treats target
 * as the MainActivity and sets the bottom bar and support button in the static
 * MainActivity.binding from the new destination. Any other kind passes the new destination id to a
 * CurvedBottomNavigation target.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.yahala.MainActivity;
import com.qamar.curvedbottomnaviagtion.CurvedBottomNavigation;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {

    public final KeyEvent.Callback target;
    public final int kind;

    public DestinationChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination destination, @Nullable Bundle bundle) {
        switch (this.kind) {
            case 0: {
                var act = (MainActivity) this.target;
                switch (destination.getId()) {
                    case R.id.lcEsimMyPlansFragment:
                    case R.id.lcEsimShopFragment:
                        MainActivity.binding.bottomNav.setVisibility(View.VISIBLE);
                        // On the shop screen the support button is shown only when the current app
                        // exists and enables chat; otherwise its visibility is left as it was. On
                        // my plans it is hidden.
                        if (destination.getId() == R.id.lcEsimShopFragment) {
                            if (LikeActivity.currentApp != null && LikeActivity.currentApp.enableChat) {
                                MainActivity.binding.btnSupport.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MainActivity.binding.btnSupport.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.lcEsimProfileFragment:
                        MainActivity.binding.bottomNav.setVisibility(View.VISIBLE);
                        MainActivity.binding.btnSupport.setVisibility(View.GONE);
                        // The profile screen requires a signed-in user
                        if (LikeCardUtilities.getCurrentUser() == null) {
                            // Shows the login and leaves the profile destination at once by
                            // navigating up.
                            act.showLogin(false);
                            navController.navigateUp();
                        }
                        break;
                    default:
                        // Every other destination hides both the bottom bar and the support
                        // button.
                        MainActivity.binding.bottomNav.setVisibility(View.GONE);
                        MainActivity.binding.btnSupport.setVisibility(View.GONE);
                        break;
                }
            }
            break;
            default: {
                var navigation = (CurvedBottomNavigation) this.target;
                // Hands the new destination id, with true, to the navigation view's f method.
                navigation.f(destination.getId(), true);
            }

        }

    }

}
