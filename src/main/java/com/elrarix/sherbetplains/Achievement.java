package com.elrarix.sherbetplains;

/**
 * An achievement: its URL identifies it, its message is shown when its icon is tapped.
 */
public final class Achievement {
    public final String url;
    public final String message;

    public Achievement(final String url, final String message) {
        this.url = url;
        this.message = message;
    }
}
