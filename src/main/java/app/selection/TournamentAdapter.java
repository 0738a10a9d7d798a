package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tournaments to pick from (ItemClickListener case 2).
 */
public class TournamentAdapter extends TeamAdapter {
    public TournamentAdapter(Function1<Object, Unit> onItemClick) {
        super(onItemClick);
    }

    @Override
    protected int clickType() {
        return 2;
    }
}
