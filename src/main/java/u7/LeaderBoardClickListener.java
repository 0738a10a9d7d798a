package u7;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.like.likecard.shooot.data.model.leaderboard.ResponseLeaderBoard;

/**
 * The leaderboard's buttons: 0 how the board works, 1 its banner's link.
 */
public final class LeaderBoardClickListener implements View.OnClickListener {
    public final LeaderBoardFragment fragment;
    public final ResponseLeaderBoard board;
    public final int action;

    public LeaderBoardClickListener(LeaderBoardFragment fragment, ResponseLeaderBoard board, int action) {
        this.fragment = fragment;
        this.board = board;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            new AlertDialog.Builder(fragment.requireContext()).setMessage(board.getLeaderBoardHowItWork()).setPositiveButton(android.R.string.ok, null).show();
        } else {
            fragment.activity.openRedirectUrl(board.getBannerDto().getRedirectUrl(), "", "leaderboard");
        }
    }
}
