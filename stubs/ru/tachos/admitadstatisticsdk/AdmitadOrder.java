/* Stand-in for the Admitad affiliate tracker (not served): an order as the tracker is handed it. */
package ru.tachos.admitadstatisticsdk;

public class AdmitadOrder {
    public final String id;
    public final String total;
    public final String currencyCode;

    AdmitadOrder(String id, String total, String currencyCode) {
        this.id = id;
        this.total = total;
        this.currencyCode = currencyCode;
    }

    public static class Builder {
        private final String id;
        private final String total;
        private String currencyCode = "";

        public Builder(String id, String total) {
            this.id = id;
            this.total = total;
        }

        public Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public AdmitadOrder build() {
            return new AdmitadOrder(id, total, currencyCode);
        }
    }
}
