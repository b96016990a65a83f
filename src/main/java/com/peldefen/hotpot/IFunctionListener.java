/*
 * Callback with one method that receives an EventInfo for each event.
 */
package com.peldefen.hotpot;

public interface IFunctionListener
{
	public void OnEvent(EventInfo eventInfo);
}
