package handlers;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.like.likecard.R;

import app.hub.ContactUsFragment;
import app.hub.SearchFragment;

/**
 * Merged click handlers; the case picks the owner. 5: send the contact-us message, 6: clear the
 * coupon search.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 5: {
                ContactUsFragment fragment = (ContactUsFragment) owner;
                String name = fragment.binding.editTextTextName.getText().toString().trim();
                String email = fragment.binding.editTextTextEmail.getText().toString().trim();
                String message = fragment.binding.editTextTextMessage.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(message) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    fragment.homeActivity.showError(fragment.getString(R.string.fill_contact_form));
                    return;
                }
                fragment.viewModel.sendMessage(fragment.homeActivity, name, email, message, () -> {
                    fragment.binding.editTextTextMessage.setText("");
                    fragment.homeActivity.showSuccess(fragment.getString(R.string.message_sent));
                });
                return;
            }
            case 6: {
                // the search bar's close button empties the query and the results
                SearchFragment fragment = (SearchFragment) owner;
                fragment.binding.editTextSearch.setText("");
                return;
            }
            default:
        }
    }
}
