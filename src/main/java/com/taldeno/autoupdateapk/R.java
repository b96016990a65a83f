package com.taldeno.autoupdateapk;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f02006f;
    }
    public static final class id {
        public static final int button1 = 0x7f0d0171;
        public static final int label = 0x7f0d014c;
    }
    public static final class layout {
        public static final int main = 0x7f030079;
    }
    public static final class string {
        public static final int Select_to_install = 0x7f070018;
        public static final int app_name = 0x7f070016;
        public static final int hello = 0x7f070017;
        public static final int update_available = 0x7f070019;
        public static final int update = 0x7f07001a;
    }
}
