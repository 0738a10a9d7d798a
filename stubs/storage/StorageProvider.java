/* Stand-in: the settings storage the session gate and gesture tracker read (session-recorder SDK internal, not served). Only the members app/recording calls. */
package storage;

public class StorageProvider {
}
