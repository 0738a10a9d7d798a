package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Leagues to tick in the game's filter (ItemClickListener case 3).
 */
public class LeagueAdapter extends TeamAdapter {
    public LeagueAdapter(Function1<Object, Unit> onItemClick) {
        super(onItemClick);
    }

    @Override
    protected int clickType() {
        return 3;
    }
}
