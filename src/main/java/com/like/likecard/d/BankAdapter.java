package com.like.likecard.d;

import android.content.Context;

import com.like.likecard.adapters.BankAccountsAdapter;
import com.like.likecard.items.BankItem;

import java.util.ArrayList;

/** BankAccountsAdapter under the name the older bank screens import. */
public class BankAdapter extends BankAccountsAdapter {
    public BankAdapter(Context context, ArrayList<BankItem> banks) {
        super(context, banks);
    }
}
