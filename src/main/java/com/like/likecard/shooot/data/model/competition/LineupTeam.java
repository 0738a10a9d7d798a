/*
 * Holds one team's starting list, its substitutes and its formation string.
 */
package com.like.likecard.shooot.data.model.competition;

import java.io.Serializable;
import java.util.List;

public class LineupTeam implements Serializable {
    private List<Player> basic;
    private List<Player> substitute;
    private String formation;

    public List<Player> getBasic() {
        return basic;
    }

    public String getFormation() {
        // Returns "4-3-3" when no formation is stored, but an empty string is returned as is.
        return formation == null ? "4-3-3" : formation;
    }

    public List<Player> getSubstitute() {
        return substitute;
    }
}
