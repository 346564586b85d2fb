package common;

/**
 * What an action that gives nothing back returns.
 */
public final class NoResult {
    private NoResult() {
    }
}
