/*
 * Interface exposing an ad configuration object and an ad session object to whoever reads ad data.
 */
package unnamed;

public interface AdDataSource {
    ads_mobile_sdk.gk2 getAdConfig();

    ads_mobile_sdk.t41 getAdSession();
}
