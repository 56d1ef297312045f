/*
 * Ad stand-in: no ad service is reached here. The options of an ad request, which carry nothing.
 */
package unnamed;

public final class AdRequestOptions {

    private AdRequestOptions() {
    }

    public static final class Builder {
        public AdRequestOptions build() {
            return new AdRequestOptions();
        }
    }
}
