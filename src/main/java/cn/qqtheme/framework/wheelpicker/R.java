package cn.qqtheme.framework.wheelpicker;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int date_time_wheel_layout = 0x7f0a01e2;

        public static final int linkage_wheel_layout = 0x7f0a06b9;

        public static final int wheel_view = 0x7f0a0c00;

    }

    public static final class layout {

        private layout() {
        }

        public static final int popup_wheel_date_time = 0x7f0d0306;

        public static final int popup_wheel_linkage = 0x7f0d0307;

        public static final int popup_wheel_single = 0x7f0d0308;

    }

}
