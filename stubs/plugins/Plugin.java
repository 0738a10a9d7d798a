/* Stand-in for the session recorder SDK's plug-in service type, found through ServiceLoader (none are registered). */
package plugins;

public interface Plugin {
}
