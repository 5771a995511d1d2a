// Stand-in for the Google Mobile Ads SDK's AdValue (not served): a paid event's value in micros of its currency.
package app.ads.api;

public class AdRevenueValue {
    public final int precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public AdRevenueValue(int precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
