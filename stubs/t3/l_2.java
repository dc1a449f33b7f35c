/*
 * Stand-in for an ad service that is not served here: no ad server is reached; told what becomes
 * of a full screen ad.
 */
package t3;

public interface l_2 {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(a_2 adError);

    void onAdShowedFullScreenContent();
}
