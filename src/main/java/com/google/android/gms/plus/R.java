package com.google.android.gms.plus;

public final class R {

    public static final class drawable {
        public static final int ic_plusone_medium_off_client = 2131230953;
        public static final int ic_plusone_small_off_client = 2131230954;
        public static final int ic_plusone_standard_off_client = 2131230955;
        public static final int ic_plusone_tall_off_client = 2131230956;

        private drawable() {
        }
    }

    private R() {
    }
}
