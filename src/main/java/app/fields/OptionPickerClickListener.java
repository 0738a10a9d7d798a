package app.fields;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;

/**
 * 3: an optional field with options: a tap lists its options, and the picked one fills the input
 * (its label) and the input's option id tag.
 */
public final class OptionPickerClickListener implements View.OnClickListener {
    public final OptionalFieldItem field;
    public final int kind;
    public final LCActivity activity;
    public final TextView input;

    public OptionPickerClickListener(OptionalFieldItem field, int kind, LCActivity activity, TextView input) {
        this.field = field;
        this.kind = kind;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        String[] labels = new String[field.options().size()];
        for (int i = 0; i < labels.length; i++) labels[i] = field.options().get(i).label();
        new AlertDialog.Builder(activity).setTitle(field.label()).setItems(labels, (dialog, which) -> {
            OptionalFieldOptionItem option = field.options().get(which);
            input.setText(option.label());
            input.setTag(R.id.ProductOptionalFieldOptionId, String.valueOf(option.id()));
        }).show();
    }
}
