package app.cart;

import app.home.AddressSelectionHost;

/**
 * The app's merged follow-up actions, one per case. 28: the gift's address was sent, so the gift
 * is shown again with it.
 */
public final class ActivityAction implements Runnable {
    public final Object host;
    public final int caseIndex;

    public ActivityAction(Object host, int caseIndex) {
        this.host = host;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 28: {
                AddressSelectionHost selection = (AddressSelectionHost) host;
                selection.fragment.viewModel.loadGiftOrder(selection.activity, selection.userId);
                return;
            }
            default:
        }
    }
}
