package home;

/**
 * What the daily free guess is taken for; it is tried again once the game token is renewed.
 */
public interface RefreshTarget {
}
