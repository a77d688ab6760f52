/*
 * Stand-in for the UC game SDK's callback type, which can't be had here.
 */
package cn.uc.gamesdk.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
