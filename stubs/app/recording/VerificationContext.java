/* Stand-in: the session recorder SDK's context of a verify request (session-recorder SDK internal, not
 * served): what SessionInfoProvider gathers (environment, device, app, session, network type, limits,
 * whether a person asked for the session). Only the members app/recording calls. */
package app.recording;

public final class VerificationContext {
    public final Object environment;
    public final Object deviceInfo;
    public final Object appInfo;
    public final Object sessionInfo;
    public final Object networkType;
    public final Object limits;
    public final boolean fromUser;

    public VerificationContext(Object environment, Object deviceInfo, Object appInfo, Object sessionInfo,
            Object networkType, Object limits, boolean fromUser) {
        this.environment = environment;
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.sessionInfo = sessionInfo;
        this.networkType = networkType;
        this.limits = limits;
        this.fromUser = fromUser;
    }
}
