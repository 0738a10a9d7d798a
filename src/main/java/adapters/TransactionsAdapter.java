package adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.databinding.ItemLcTransactionBinding;
import com.like.likecard.likecard.models.TransactionItem;

import java.util.ArrayList;

/** The wallet's movements: amount, date and what it was (charge, order, refund ...). */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.Holder> {
    private final Activity activity;
    private final ArrayList items;

    public TransactionsAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemLcTransactionBinding binding;

        Holder(ItemLcTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemLcTransactionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TransactionItem item = (TransactionItem) items.get(position);
        holder.binding.amount.setText(item.amount());
        holder.binding.date.setText(item.logDate());
        holder.binding.type.setText(item.logStatus());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
