/*
 * Lists the phases a connector operation can be in; undef is the first constant, with ordinal 0.
 */
package com.samsung.sami.cloudconnector.api;

public enum Phase
{
	undef,
	subscribe,
	unsubscribe,
	fetch,
	refreshToken,
	getOauth2Code,
	getOauth2Token
}
