/*
 * A callback that reports a request's JSON result on success, or an error code and message on
 * failure.
 */
package net.melsatia;

public interface RequestCallback {
    public void onRequestSuccess(String jsonStr);
    public void onRequestFail(int code, String msg);
}
