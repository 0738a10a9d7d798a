package utils;

/**
 * The game's addresses, preferences and date helpers (urls.BaseUrls) under the name this package's
 * callers import.
 */
public class BaseUrls extends urls.BaseUrls {
}
