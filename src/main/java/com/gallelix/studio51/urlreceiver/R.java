package com.gallelix.studio51.urlreceiver;

/**
 * Specifies all available resource IDs.
 */
public final class R {
    // Prevent instantation outside inner classes.
    private R() {}

    /**
     * All available string resource IDs.
     */
    public static final class string {
        private string() {}
        public static final int app_name                            = 0x7f0c001b;
    }
}
