package app.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentMethodItem;

import java.util.ArrayList;

/**
 * The payment methods: name of each; a tap on an enabled one shows its fees and total to confirm
 * (AppUtilities.showExtraFeesDialog), a disabled one says why.
 */
public final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.Holder> {
    private final LCActivity activity;
    private final ArrayList items;

    public PaymentMethodsAdapter(LCActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.method_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_lc_payment_method_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PaymentMethodItem method = (PaymentMethodItem) items.get(position);
        holder.name.setText(method.methodName());
        holder.itemView.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(method.isDisabled())) {
                LikeCardUtilities.showMessageDialog(activity, 2, method.disabledMessage(), null);
                return;
            }
            AppUtilities.showExtraFeesDialog(activity, method, null);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
