package com.like.likecard.adapters;

import android.content.Context;

import com.like.likecard.items.BankItem;

import java.util.ArrayList;

/** BankAccountsAdapter under the name the bank-transfer screen imports. */
public class BanksAdapter extends BankAccountsAdapter {
    public BanksAdapter(Context context, ArrayList<BankItem> banks) {
        super(context, banks);
    }
}
