package androidx.compose.foundation;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int compose_prefetch_scheduler = 2131362550;

        private id() {
        }
    }

    public static final class string {
        public static final int autofill = 2132017266;
        public static final int tooltip_description = 2132019243;
        public static final int tooltip_label = 2132019244;

        private string() {
        }
    }
}
