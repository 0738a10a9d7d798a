package com.like.likecard.ja;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.RewardTypeItem;

import java.util.List;

/**
 * The ways an order's reward points can be received: logo, title and amount. The selected one
 * asks for its phone when it needs one and offers remember-me; what is typed is kept in the item.
 */
public class RewardTypeAdapter extends ArrayAdapter<RewardTypeItem> {
    private final int resource;

    public RewardTypeAdapter(Context context, int resource, List<RewardTypeItem> types) {
        super(context, resource, types);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row each time: the phone watcher belongs to one item only.
        View row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        RewardTypeItem type = getItem(position);
        boolean selected = Boolean.TRUE.equals(type.isSelected);
        ((TextView) row.findViewById(R.id.title)).setText(type.optionTitle);
        ((TextView) row.findViewById(R.id.amount)).setText(type.optionAmount);
        ((TextView) row.findViewById(R.id.phone_label)).setText(type.phoneLabel);
        com.bumptech.glide.b_2.g(getContext()).l(type.optionLogo).O((ImageView) row.findViewById(R.id.image));
        row.setSelected(selected);
        row.findViewById(R.id.phone_layout).setVisibility(selected && Boolean.TRUE.equals(type.phoneRequired) ? View.VISIBLE : View.GONE);
        EditText phone = row.findViewById(R.id.phone);
        phone.setText(type.phoneValue);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                type.phoneValue = s.toString();
            }
        });
        CompoundButton rememberMe = row.findViewById(R.id.remember_me);
        rememberMe.setVisibility(selected && Boolean.TRUE.equals(type.rememberMeEnable) ? View.VISIBLE : View.GONE);
        rememberMe.setChecked(Boolean.TRUE.equals(type.isRememberMe));
        rememberMe.setOnCheckedChangeListener((button, checked) -> type.isRememberMe = checked);
        row.findViewById(R.id.powered_by_redeemly_layout).setVisibility(Boolean.TRUE.equals(type.isRedeemly) ? View.VISIBLE : View.GONE);
        return row;
    }
}
