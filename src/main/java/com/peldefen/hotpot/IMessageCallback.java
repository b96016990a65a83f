/*
 * Callback that receives a message string and returns a string.
 */
package com.peldefen.hotpot;

public interface IMessageCallback {
  String OnReceived(String message);
}
