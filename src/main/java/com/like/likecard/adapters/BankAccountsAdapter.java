package com.like.likecard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.items.BankItem;

import java.util.ArrayList;

/** The grid of the store's bank accounts: bank name and account number of each. */
public class BankAccountsAdapter extends BaseAdapter {
    protected final Context context;
    protected final ArrayList<BankItem> banks;

    public BankAccountsAdapter(Context context, ArrayList<BankItem> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public BankItem getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.list_item_bank, parent, false);
        BankItem bank = banks.get(position);
        ((TextView) view.findViewById(R.id.bank_name)).setText(bank.bankName);
        ((TextView) view.findViewById(R.id.account_number)).setText(bank.bankAccountNumber);
        return view;
    }
}
