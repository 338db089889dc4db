package com.samsung.sami.cloudconnector.api_v1;

/** api_v1 copy of the api enum of the same name.
 */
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
