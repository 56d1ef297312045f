/*
 * Ad stand-in: no ad service is reached here. Told when a full-screen ad has closed.
 */
package unnamed;

public interface FullScreenAdListener {
    void onAdClosed();
}
