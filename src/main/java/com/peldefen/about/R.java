package com.peldefen.about;

public final class R {
    public static final class drawable {
        public static final int cube = 0x7f020068;
        public static final int icon = 0x7f020072;
        public static final int yifeng = 0x7f0200bd;
    }
    public static final class id {
        public static final int info_text = 0x7f0d0056;
        public static final int legal_text = 0x7f0d0057;
        public static final int logo = 0x7f0d0055;
    }
    public static final class layout {
        public static final int about = 0x7f030019;
        public static final int main = 0x7f030079;
    }
    public static final class raw {
        public static final int info = 0x7f060003;
        public static final int legal = 0x7f060005;
    }
    public static final class string {
        public static final int app_name = 0x7f070016;
    }
}
