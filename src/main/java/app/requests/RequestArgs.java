package app.requests;

/**
 * A request to send again once the store session is renewed: who sends it (handler), for which
 * screen, with which callback (SessionUploadHandler case 9).
 */
public interface RequestArgs {
    Object getHandler();

    Object getActivity();

    Object getQuery();
}
