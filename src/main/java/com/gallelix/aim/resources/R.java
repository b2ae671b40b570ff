package com.gallelix.aim.resources;

/**
 * Specifies all available resource IDs.
 */
public final class R {
    // Prevent instantation outside inner classes.
    private R() {}

    /**
     * All available drawable resource IDs.
     */
    public static final class drawable {
        private drawable() {}
        public static final int icon_0                                  = 0x7f06008b;
    }

    /**
     * All available xml resource IDs.
     */
    public static final class xml {
        private xml() {}
        public static final int filepaths = 0x7f0f0000;
    }
}
