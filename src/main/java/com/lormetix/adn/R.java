package com.lormetix.adn;

/**
 * Holds resource ids only; the private constructors keep this class and its nested classes from
 * being instantiated.
 */
public final class R
{
    private R() {
    }
    
    public static final class raw
    {
        private raw() {
        }
        
        /**
         * These fields are not final, so callers read the id at run time instead of having it
         * inlined as a constant.
         */
        public static int adapter_lormetix = 0x7F120000;
        public static int adapter_mraid = 0x7F120001;
    }
    
    public static final class string
    {
        private string() {
        }
        
        public static int exo_download_completed = 0x7F13010A;
        public static int exo_download_description = 0x7F13010B;
        public static int exo_download_downloading = 0x7F13010C;
        public static int exo_download_failed = 0x7F13010D;
        public static int exo_download_notification_channel_name = 0x7F13010E;
        public static int exo_download_paused = 0x7F13010F;
        public static int exo_download_paused_for_network = 0x7F130110;
        public static int exo_download_paused_for_wifi = 0x7F130111;
        public static int exo_download_removing = 0x7F130112;
    }
}
